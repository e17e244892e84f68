/*
 * One-argument function over an optional L0.l_2 validator. Kind 0 reports whether a value is
 * accepted, and any other kind builds a SavedValueRegistry from the validator and a Map argument.
 */
package app.coroutines;

import java.util.Map;

public final class MapWrapperFunction extends H4.k_2 implements G4.c_2 {
    public final int kind;
    public final L0.l_2 validator;

    public MapWrapperFunction(L0.l_2 validator, int kind) {
        super(1);
        this.kind = kind;
        this.validator = validator;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                L0.l_2 valueValidator = this.validator;
                // A null validator accepts every value.
                if (valueValidator == null) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(valueValidator.b(obj));
            default:
                // obj must be a Map, or the cast throws ClassCastException.
                return new SavedValueRegistry(this.validator, (Map) obj);
        }
    }
}
