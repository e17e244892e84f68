/*
 * Draws one of two parts of a block settings screen from a single VaultSession, chosen by index.
 * Index 0 fills a Panel with a status icon beside a column holding a title and a caption, both
 * chosen by whether the session reports itself available. Any other index fills a ListCard with
 * two option rows whose values come from the session's blockPaste and showWarnings states. Each
 * row's toggle goes back to the session through a VaultAction handler that is cached in the
 * composer between calls.
 */
package app.auth.ui2;

import G4.Function1;
import G4.Function3;
import app.ui.KeySetter;
import app.ui2.UiUtils;
import app.ui3.Components;
import app.ui.AppUiHelper;
import app.vault.VaultAction;
import app.vault2.VaultSession;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class BlockSettingsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 gives the panel, and any other value gives the list card.
     */
    public final int index;
    public final VaultSession viewModel;

    /**
     * The session comes first in the arguments and the index second, which is the reverse of the
     * field order.
     */
    public BlockSettingsContent(VaultSession session, int index) {
        this.index = index;
        viewModel = session;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (index) {
            case 0: {
                n0.u_2 panel = (n0.u_2) p0;
                C0.p_2 composer = (C0.p_2) p1;
                // This is the flags value tested against the mask 17: 16 or 18 give 16 and may
                // skip, while 0 or 17 always draw.
                int i = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                // skip only when nothing changed and the composer allows skipping
                if ((i & 17) != 16 || !composer.x()) {
                    O0.h_2 verticalAlignment = O0.b_2.V;
                    n0.g_2 spacing = n0.j.g(12);
                    O0.n_2 modifier = O0.n_2.a;
                    // The spacing and the vertical alignment go into the measure policy used by
                    // the row node emitted below.
                    n0.Q_2 measurePolicy = n0.P_2.a(spacing, verticalAlignment, composer, 54);
                    int groupId = composer.P;
                    C0.r0_2 localMap = composer.m();
                    O0.q_2 materialized = O0.a_2.d(composer, modifier);
                    n1.j.K.getClass();
                    n1.n_2 factory = n1.i_2.b;
                    // emit the row node
                    composer.U();
                    // composer.O chooses between composer.l(factory) and composer.d0(). The nested
                    // column below makes the same choice with the same factory.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    n1.h_2 setMeasurePolicy = n1.i_2.e;
                    C0.d_2.Q(composer, setMeasurePolicy, measurePolicy);
                    n1.h_2 setLocalMap = n1.i_2.d;
                    C0.d_2.Q(composer, setLocalMap, localMap);
                    n1.h_2 setKeyHash = n1.i_2.f;
                    // The key setter runs only on the composer.O path, or when the value from
                    // composer.G() differs from groupId, so an unchanged key is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), groupId)) {
                        KeySetter.setKey(groupId, composer, groupId, setKeyHash);
                    }
                    n1.h_2 setModifier = n1.i_2.c;
                    C0.d_2.Q(composer, setModifier, materialized);
                    n0.S_2 rowScope = n0.S_2.a;
                    // The icon is emitted before the column, so it comes first in the row.
                    Components.statusIcon(2131230880, null, 0L, 0L, 0.0F, 0.0F, composer, 0, 62);
                    // The column's modifier is derived through rowScope from the plain modifier.
                    O0.q_2 columnModifier = n0.S_2.a(rowScope, modifier);
                    n0.t_2 columnPolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
                    int groupId2 = composer.P;
                    C0.r0_2 localMap2 = composer.m();
                    O0.q_2 materialized2 = O0.a_2.d(composer, columnModifier);
                    // emit the nested column node
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
                    C0.d_2.Q(composer, setLocalMap, localMap2);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), groupId2)) {
                        KeySetter.setKey(groupId2, composer, groupId2, setKeyHash);
                    }
                    C0.d_2.Q(composer, setModifier, materialized2);
                    VaultSession session = viewModel;
                    // The title and the caption each read getAvailable() separately. True picks
                    // the first resource id of each pair and false picks the second.
                    String title = UiUtils.getStringResource(((Boolean) session.getAvailable().getValue()).booleanValue() ? 2131821254 : 2131821252, composer);
                    w1.H_2 textStyle = ((m1_2) composer.k(n1_2.a)).h;
                    h1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    Components.captionText(UiUtils.getStringResource(((Boolean) session.getAvailable().getValue()).booleanValue() ? 2131821255 : 2131821253, composer), null, 0L, composer, 0, 6);
                    // There is one composer.p(true) for each composer.U() block above, closing the
                    // nested column first and then the row.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.u_2 card = (n0.u_2) p0;
                C0.p_2 composer = (C0.p_2) p1;
                int i = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$ListCard");
                if ((i & 17) != 16 || !composer.x()) {
                    String blockPasteTitle = UiUtils.getStringResource(2131821225, composer);
                    String blockPasteSummary = UiUtils.getStringResource(2131821226, composer);
                    VaultSession session = viewModel;
                    // Unboxing throws if the state holds null, so blockPaste must always carry a
                    // Boolean; the same holds for showWarnings below.
                    boolean blockPaste = (Boolean) session.blockPaste.getValue();
                    // The handler lookup sits in its own group, opened with a key unique to this
                    // toggle and closed by composer.p(false) below.
                    composer.Q(566581497);
                    VaultSession receiver = viewModel;
                    boolean changed = composer.h(receiver);
                    Object blockPasteHandler = composer.G();
                    C0.Z_2 empty = C0.l_2.a;
                    // The object from composer.G() is reused unless composer.h reports the session
                    // changed or the slot still holds the C0.l_2.a marker. Only then is a new
                    // VaultAction for changeBlockPaste built and stored with composer.a0; that
                    // method takes a boolean and returns void.
                    if (changed || blockPasteHandler == empty) {
                        blockPasteHandler = new VaultAction(1, receiver, VaultSession.class, "changeBlockPaste", "changeBlockPaste(Z)V", 0, 7);
                        composer.a0(blockPasteHandler);
                    }
                    H4.h_2 onBlockPasteChange = (H4.h_2) blockPasteHandler;
                    composer.p(false);
                    // The current flag and the cached handler feed one OptionRow, with the handler
                    // as its Function1 callback.
                    AppUiHelper.OptionRow(2131230832, blockPasteTitle, blockPasteSummary, blockPaste, (Function1) onBlockPasteChange, composer, 0);
                    // A spacer separates the two option rows.
                    Components.spacerHeight(0.0F, composer, 0, 1);
                    String warningsTitle = UiUtils.getStringResource(2131821227, composer);
                    String warningsSummary = UiUtils.getStringResource(2131821228, composer);
                    boolean warnings = (Boolean) session.showWarnings.getValue();
                    composer.Q(566592343);
                    VaultSession receiver2 = viewModel;
                    boolean changed2 = composer.h(receiver2);
                    Object warningsHandler = composer.G();
                    // This follows the same caching rule as the block-paste handler, under its own
                    // group key, and builds a handler for changeWarnings instead.
                    if (changed2 || warningsHandler == empty) {
                        warningsHandler = new VaultAction(1, receiver2, VaultSession.class, "changeWarnings", "changeWarnings(Z)V", 0, 8);
                        composer.a0(warningsHandler);
                    }
                    H4.h_2 onWarningsChange = (H4.h_2) warningsHandler;
                    composer.p(false);
                    AppUiHelper.OptionRow(2131230883, warningsTitle, warningsSummary, warnings, (Function1) onWarningsChange, composer, 0);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
