/*
 * Acts as both an L0.l_2 and an L0.c_2 by delegating. b, c and d go to an L0.m_2 built over the
 * given map, with a validator that wraps the source. a and e go to whatever L0.c_2 is currently
 * held in wrappedHolder, a MutableState that starts at null. Calls to a or e before something
 * stores a writer there throw IllegalArgumentException. registeredValues is read by MapFinalizer,
 * which forwards each entry to the held writer when saving.
 */
package app.coroutines;

import C0.Z_2;
import C0.d1_2;
import androidx.compose.runtime.MutableState;
import C0.w0_2;

import java.util.LinkedHashSet;
import java.util.Map;

import o1.m1_2;

public final class SavedValueRegistry implements L0.l_2, L0.c_2 {
    public final LinkedHashSet registeredValues;
    public final L0.m_2 map;
    public final MutableState wrappedHolder;

    public SavedValueRegistry(L0.l_2 savedValueSource, Map map) {
        // Kind 0 validates through savedValueSource, so a null source lets the map accept any
        // value.
        MapWrapperFunction validator = new MapWrapperFunction(savedValueSource, 0);
        d1_2 localRegistry = L0.n_2.a;
        this.map = new L0.m_2(map, validator);
        this.wrappedHolder = C0.d_2.J(null, Z_2.Q);
        // Insertion-ordered, so MapFinalizer forwards values in the order they were added, and a
        // duplicate add leaves the order unchanged.
        this.registeredValues = new LinkedHashSet();
    }

    @Override
    public final void a(Object value) {
        L0.c_2 valueWriter = (L0.c_2) this.wrappedHolder.getValue();
        if (valueWriter == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        valueWriter.a(value);
    }

    @Override
    public final boolean b(Object value) {
        return this.map.b(value);
    }

    @Override
    public final L0.k_2 c(String key, G4.a_2 valueProvider) {
        return this.map.c(key, valueProvider);
    }

    @Override
    public final Object d(String key) {
        return this.map.d(key);
    }

    @Override
    public final void e(Object value, K0.b_2 content, C0.p_2 composer, int i) {
        composer.S(-697180401);
        int flags;
        // Each argument has a 3-bit slot in i: value uses bits 0 to 2, content bits 3 to 5, and
        // this bits 6 to 8. When a slot is 0, composer.h decides between changed (4, 32, 256) and
        // same (2, 16, 128). For example, i = 0 with only value changed gives 4 | 16 | 128 = 148.
        if ((i & 6) == 0) {
            flags = (composer.h(value) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.h(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.h(this) ? 256 : 128;
        }
        // Mask 147 covers bits 0, 1, 4 and 7, and 146 means bit 0 is clear and all three slots
        // read same. So 146 can skip when composer.x() allows, while 148 & 147 = 144 runs the
        // body.
        if ((flags & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            L0.c_2 valueWriter = (L0.c_2) this.wrappedHolder.getValue();
            if (valueWriter == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // flags & 126 keeps only bits 1 to 6, dropping bit 0 and everything from bit 7 up.
            valueWriter.e(value, content, composer, flags & 126);
            boolean z = composer.h(this) | composer.h(value);
            Object methodReference = composer.G();
            // The cached m1_2 is rebuilt and stored with a0 when this or value has changed, or
            // when the slot still holds the C0.l_2.a marker. Otherwise the instance from the
            // previous pass is reused.
            if (z || methodReference == C0.l_2.a) {
                methodReference = new m1_2(this, 1, value);
                composer.a0(methodReference);
            }
            C0.d_2.c(value, (G4.c_2) methodReference, composer);
        }
        w0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The captured K0.a_2 receives the original i, not the computed flags, together with
            // this, value, content and 7.
            recomposeScope.d = new K0.a_2(this, value, content, i, 7);
        }
    }
}
