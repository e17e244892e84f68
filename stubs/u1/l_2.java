// Stand-in for compose-ui's SemanticsModifierKt: the block's properties join the modifier chain.
package u1;

import O0.q_2;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    /** clearAndSetSemantics */
    public static ui.UiModifier a(q_2 m, Function1<Object, ?> block) {
        return b(m, true, block);
    }

    /** semantics */
    public static ui.UiModifier b(q_2 m, boolean mergeDescendants, Function1<Object, ?> block) {
        j receiver = new j(m);
        block.invoke(receiver);
        return (ui.UiModifier) receiver.chain;
    }
}
