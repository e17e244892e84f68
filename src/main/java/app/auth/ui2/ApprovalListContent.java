/*
 * Compose content lambdas, picked by kind, each called with a column scope, the composer and the
 * changed flags. Kind 0 lists accounts and remembers one ActionCallback of kind 0 per row, so
 * tapping a row starts sign-in with that account. Kind 1 draws a countdown panel for a claimed
 * sign-in from a remaining-count state out of 120, with warnings about the request. Every other
 * kind renders one action row that is disabled while the view model is loading. Each branch skips
 * its body when the flags and composer allow it.
 */
package app.auth.ui2;

import java.util.ArrayList;

import C0.Composer;
import C0.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import G4.Function0;
import G4.Function3;
import app.ui2.UiUtils;
import app.signin.AuthViewModel;
import app.signin.ChooseAccount;
import device.api.ClaimedSignin;
import app.accounts.LinkInfo;
import kotlin.jvm.internal.Intrinsics;
import n0.ColumnScope;
import app.ui3.Components;
import app.theme.Typography;
import kotlin.Unit;
import v4.CollectionsKt__CollectionsKt;
import w1.TextStyle;
import z0.ColorScheme;
import z0.ColorSchemeKt;
import z0.DividerKt;
import z0.TextKt;

public final class ApprovalListContent implements Function3 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public ApprovalListContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope $this$ListCard = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$ListCard, "$this$ListCard");
                // When the changed flags masked by 17 equal 16 and the composer is skipping, the
                // previous output is kept and the body is not run.
                if ((changedFlags & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The index is tracked by hand. The negative check throws via
                    // throwIndexOverflow if the count passes the int range.
                    int index = 0;
                    for (Object item : (ArrayList) this.first) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt__CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LinkInfo account = (LinkInfo) item;
                        // Replaceable groups wrap the optional divider and the remembered
                        // callback, so the slot layout stays consistent whether or not a divider
                        // is drawn.
                        $composer.startReplaceableGroup(479153525);
                        // A divider goes only before rows after the first, so n accounts get n-1
                        // dividers. For example, 3 accounts draw 2.
                        if (index > 0) {
                            DividerKt.HorizontalDivider(null, 0.0f, ((ColorScheme) $composer.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant, $composer, 0, 3);
                        }
                        $composer.end(false);
                        $composer.startReplaceableGroup(1833116636);
                        AuthViewModel authViewModel = (AuthViewModel) this.second;
                        boolean viewModelChanged = $composer.changed(authViewModel);
                        ChooseAccount holder = (ChooseAccount) this.third;
                        // The callback is rebuilt when the view model, the holder or the account
                        // instance changes, or when the slot is still Empty. Otherwise the same
                        // ActionCallback is reused.
                        boolean changed = viewModelChanged | $composer.changed(holder) | $composer.changedInstance(account);
                        Object rememberedAccount = $composer.rememberedValue();
                        if (changed || rememberedAccount == ComposerCompanion.Empty) {
                            rememberedAccount = new ActionCallback(authViewModel, holder, account, 0);
                            $composer.updateRememberedValue(rememberedAccount);
                        }
                        Function0 onClick = (Function0) rememberedAccount;
                        $composer.end(false);
                        AuthScreensKt.AccountItem(account, onClick, null, false, $composer, 0, 12);
                        index = nextIndex;
                    }
                }
                break;
            case 1:
                ColumnScope $this$Panel = (ColumnScope) obj;
                Composer $composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Panel, "$this$Panel");
                if ((changedFlags2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    MutableIntState remaining = (MutableIntState) this.third;
                    // Progress is the remaining count divided by 120. For example, 60 gives 0.5,
                    // and values above 120 give more than 1.
                    float countProgress = remaining.getIntValue() / 120.0f;
                    // At 20 or fewer the divider gets its warning flag, matching the error colour
                    // chosen for the timer text below.
                    Components.accentDivider(countProgress, remaining.getIntValue() <= 20, null, $composer2, 0);
                    Object[] formatArgs = {Components.formatDuration(remaining.getIntValue())};
                    String timerText = UiUtils.getFormattedStringResource(2131820612, formatArgs, $composer2);
                    TextStyle timerStyle = Typography.titleMedium;
                    long color;
                    if (remaining.getIntValue() <= 20) {
                        // Each colour branch has its own group key, so reading the colour scheme
                        // lands in a distinct slot per branch.
                        $composer2.startReplaceableGroup(-548020531);
                        color = ((ColorScheme) $composer2.consume(ColorSchemeKt.LocalColorScheme)).error;
                    } else {
                        $composer2.startReplaceableGroup(-548019343);
                        color = ((ColorScheme) $composer2.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                    }
                    $composer2.end(false);
                    TextKt.Text(timerText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timerStyle, $composer2, 0, 1572864, 65530);
                    Components.iconLabel(2131230863, (String) this.first, $composer2, 0);
                    ClaimedSignin claimed = (ClaimedSignin) this.second;
                    $composer2.startReplaceableGroup(-548015140);
                    String name = claimed.browser;
                    // A null browser name falls back to a string resource.
                    String clientName = name == null ? UiUtils.getStringResource(2131820602, $composer2) : name;
                    $composer2.end(false);
                    Components.iconLabel(2131230854, clientName, $composer2, 0);
                    Components.iconLabel(2131230842, Components.formatTimestamp(claimed.createdTime), $composer2, 0);
                    $composer2.startReplaceableGroup(-548010241);
                    // One header row appears when the request has no IP, and another when it is
                    // not from the same network. Both can show at once.
                    if (claimed.ip == null) {
                        UiUtils.HeaderRow(UiUtils.getStringResource(2131820949, $composer2), $composer2, 0);
                    }
                    $composer2.end(false);
                    if (!claimed.sameNetwork) {
                        UiUtils.HeaderRow(UiUtils.getStringResource(2131820957, $composer2), $composer2, 0);
                    }
                }
                break;
            default:
                ColumnScope $this$ListCard2 = (ColumnScope) obj;
                Composer $composer3 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$ListCard2, "$this$ListCard");
                if ((changedFlags3 & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    LinkInfo account2 = (LinkInfo) this.first;
                    Object[] titleArgs = {account2.account};
                    String title = UiUtils.getFormattedStringResource(2131820572, titleArgs, $composer3);
                    // The row is disabled while the view model reports loading.
                    boolean enabled = !((AuthViewModel) this.second).isLoading();
                    $composer3.startReplaceableGroup(1359682956);
                    Object rememberedScreens = $composer3.rememberedValue();
                    if (rememberedScreens == ComposerCompanion.Empty) {
                        // Created only when the slot is Empty. Later recompositions reuse it
                        // without comparing against the current third.
                        rememberedScreens = new StateUpdater((MutableState) this.third, 21);
                        $composer3.updateRememberedValue(rememberedScreens);
                    }
                    Function0 onClick2 = (Function0) rememberedScreens;
                    $composer3.end(false);
                    Components.actionRow(2131230861, title, null, null, onClick2, enabled, true, ComposableCacheJ.contentLambda1, $composer3, 14180352, 12);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
