/*
 * Compose panel and card contents for the authenticator screens, picked by kind and all bound to
 * one AuthViewModel. Each branch builds its texts from string resources. Its click handlers are
 * remembered in the composer and rebuilt only when the view model instance changes, so recomposing
 * does not allocate new lambdas. Kind 0 offers sign-in and link rows bound to view model methods,
 * kind 1 a heading, caption and button, kind 2 the version and server, kind 4 three theme options,
 * and kind 3 and the default render action rows.
 */
package app.auth.ui2;

import B.ThemeOptions;
import C0.Composer;
import C0.ComposerCompanion;
import G4.Function0;
import G4.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui2.UiUtils;
import app.signin.ActionRunner;
import app.signin.AuthViewModel;
import app.accounts.LinkInfo;
import app.accounts.ThemeMode;
import n0.ColumnScope;
import app.ui3.Components;
import kotlin.Unit;
import z0.TextKt;
import z0.Typography;
import z0.TypographyKt;

public final class AuthScreenContent implements Function3 {

    /**
     * Six branches; every value above 4 takes the default branch.
     */
    public final int kind;

    /**
     * Shared by every branch, and the key that decides whether each remembered handler is rebuilt.
     */
    public final AuthViewModel viewModel;

    public AuthScreenContent(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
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
                // previous output is kept.
                if ((changedFlags & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    String signinTitle = UiUtils.getStringResource(2131821279, $composer);
                    String signinSubtitle = UiUtils.getStringResource(2131820579, $composer);
                    $composer.startReplaceableGroup(1255158658);
                    AuthViewModel authViewModel = this.viewModel;
                    boolean changed = $composer.changed(authViewModel);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        // A function reference bound to startSignin on this view model, rebuilt
                        // only when the view model changes or the slot is Empty.
                        remembered = new T0.e_2(0, authViewModel, AuthViewModel.class, "startSignin", "startSignin()V", 0, 8);
                        $composer.updateRememberedValue(remembered);
                    }
                    FunctionReference signinReference = (FunctionReference) remembered;
                    $composer.end(false);
                    Components.actionRow(2131230882, signinTitle, null, signinSubtitle, (Function0) signinReference, false, false, null, $composer, 0, 228);
                    // Spacer separating the sign-in row from the link row.
                    Components.spacerHeight(0.0f, $composer, 0, 1);
                    String linkTitle = UiUtils.getStringResource(2131821277, $composer);
                    String linkSubtitle = UiUtils.getStringResource(2131820578, $composer);
                    $composer.startReplaceableGroup(1255169312);
                    AuthViewModel authViewModel2 = this.viewModel;
                    boolean changed2 = $composer.changed(authViewModel2);
                    Object remembered2 = $composer.rememberedValue();
                    if (changed2 || remembered2 == ComposerCompanion.Empty) {
                        // Same pattern as above, bound to startLink instead.
                        remembered2 = new T0.e_2(0, authViewModel2, AuthViewModel.class, "startLink", "startLink()V", 0, 9);
                        $composer.updateRememberedValue(remembered2);
                    }
                    FunctionReference linkReference = (FunctionReference) remembered2;
                    $composer.end(false);
                    Components.actionRow(2131230868, linkTitle, null, linkSubtitle, (Function0) linkReference, false, false, null, $composer, 0, 228);
                    break;
                }
            case 1:
                ColumnScope $this$Panel = (ColumnScope) obj;
                Composer $composer2 = (Composer) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Panel, "$this$Panel");
                if ((changedFlags2 & 17) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    break;
                } else {
                    String heading = UiUtils.getStringResource(2131820890, $composer2);
                    TextKt.Text(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer2.consume(TypographyKt.LocalTypography)).titleMedium, $composer2, 0, 0, 65534);
                    String caption = UiUtils.getStringResource(2131820889, $composer2);
                    Components.captionText(caption, null, 0L, $composer2, 0, 6);
                    String buttonText = UiUtils.getStringResource(2131820888, $composer2);
                    $composer2.startReplaceableGroup(-270874998);
                    AuthViewModel authViewModel3 = this.viewModel;
                    boolean changed3 = $composer2.changed(authViewModel3);
                    Object remembered3 = $composer2.rememberedValue();
                    if (changed3 || remembered3 == ComposerCompanion.Empty) {
                        // The button handler is an ActionRunner of kind 25 over the view model,
                        // remembered under the same key rule.
                        remembered3 = new ActionRunner(authViewModel3, 25);
                        $composer2.updateRememberedValue(remembered3);
                    }
                    Function0 onClick = (Function0) remembered3;
                    $composer2.end(false);
                    Components.tonalButton(buttonText, onClick, null, false, null, $composer2, 0, 28);
                    break;
                }
            case 2:
                ColumnScope $this$Panel2 = (ColumnScope) obj;
                Composer $composer3 = (Composer) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Panel2, "$this$Panel");
                if ((changedFlags3 & 17) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    break;
                } else {
                    String versionLabel = UiUtils.getStringResource(2131820745, $composer3);
                    AuthViewModel authViewModel4 = this.viewModel;
                    // The version text is a fixed literal. The default branch repeats it in the
                    // about subtitle, so an update means editing both places.
                    Components.labelValueRow(versionLabel, "0.6.0 (6)", null, $composer3, 0);
                    String serverLabel = UiUtils.getStringResource(2131820809, $composer3);
                    LinkInfo selected = authViewModel4.getCurrentAccount();
                    // A missing account, or a null origin, falls back to the view model's server
                    // URL.
                    String linkOrigin = selected != null ? selected.origin : null;
                    if (linkOrigin == null) {
                        linkOrigin = authViewModel4.getServerUrl();
                    }
                    String serverText = StringsKt.removePrefix(linkOrigin, "https://");
                    Components.labelValueRow(serverLabel, serverText, null, $composer3, 0);
                    break;
                }
            case 3:
                ColumnScope $this$ListCard2 = (ColumnScope) obj;
                Composer $composer4 = (Composer) obj2;
                int changedFlags4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$ListCard2, "$this$ListCard");
                if ((changedFlags4 & 17) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                    break;
                } else {
                    String rowTitle = UiUtils.getStringResource(2131821038, $composer4);
                    $composer4.startReplaceableGroup(623568513);
                    AuthViewModel authViewModel5 = this.viewModel;
                    boolean changed4 = $composer4.changed(authViewModel5);
                    Object remembered4 = $composer4.rememberedValue();
                    if (changed4 || remembered4 == ComposerCompanion.Empty) {
                        // AuthActionCallback of kind 10 over the view model handles this row's
                        // tap.
                        remembered4 = new AuthActionCallback(authViewModel5, 10);
                        $composer4.updateRememberedValue(remembered4);
                    }
                    Function0 onClick2 = (Function0) remembered4;
                    $composer4.end(false);
                    Components.actionRow(2131230855, rowTitle, null, null, onClick2, false, false, null, $composer4, 0, 236);
                    break;
                }
            case 4:
                ColumnScope $this$Panel3 = (ColumnScope) obj;
                Composer $composer5 = (Composer) obj2;
                int changedFlags5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$Panel3, "$this$Panel");
                if ((changedFlags5 & 17) == 16 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                    break;
                } else {
                    AuthViewModel authViewModel6 = this.viewModel;
                    // Three theme rows in the order system, light, dark. Each receives the view
                    // model, which handles the selection.
                    ThemeOptions.themeOption(authViewModel6, ThemeMode.SYSTEM, 2131821053, $composer5, 48);
                    ThemeOptions.themeOption(authViewModel6, ThemeMode.LIGHT, 2131821052, $composer5, 48);
                    ThemeOptions.themeOption(authViewModel6, ThemeMode.DARK, 2131821051, $composer5, 48);
                    break;
                }
            default:
                ColumnScope $this$ListCard3 = (ColumnScope) obj;
                Composer $composer6 = (Composer) obj2;
                int changedFlags6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$ListCard3, "$this$ListCard");
                if ((changedFlags6 & 17) == 16 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                    break;
                } else {
                    String firstTitle = UiUtils.getStringResource(2131821050, $composer6);
                    $composer6.startReplaceableGroup(1359639994);
                    AuthViewModel authViewModel7 = this.viewModel;
                    boolean changed5 = $composer6.changed(authViewModel7);
                    Object remembered5 = $composer6.rememberedValue();
                    if (changed5 || remembered5 == ComposerCompanion.Empty) {
                        // The first row's handler is AuthActionCallback kind 18, and the about row
                        // below uses kind 19. Both are keyed on the same view model.
                        remembered5 = new AuthActionCallback(authViewModel7, 18);
                        $composer6.updateRememberedValue(remembered5);
                    }
                    Function0 onClick3 = (Function0) remembered5;
                    $composer6.end(false);
                    Components.actionRow(2131230881, firstTitle, null, null, onClick3, false, false, null, $composer6, 0, 236);
                    // An empty group is started and ended here, and it is part of the group layout
                    // the composer compares between runs.
                    $composer6.startReplaceableGroup(1359642280);
                    $composer6.end(false);
                    Components.spacerHeight(0.0f, $composer6, 0, 1);
                    String aboutTitle = UiUtils.getStringResource(2131821034, $composer6);
                    // The subtitle is formatted with the same fixed version literal as in kind 2.
                    String aboutSubtitle = UiUtils.getFormattedStringResource(2131821113, new Object[]{"0.6.0 (6)"}, $composer6);
                    $composer6.startReplaceableGroup(1359671253);
                    boolean changed6 = $composer6.changed(authViewModel7);
                    Object remembered6 = $composer6.rememberedValue();
                    if (changed6 || remembered6 == ComposerCompanion.Empty) {
                        remembered6 = new AuthActionCallback(authViewModel7, 19);
                        $composer6.updateRememberedValue(remembered6);
                    }
                    Function0 onClick4 = (Function0) remembered6;
                    $composer6.end(false);
                    Components.actionRow(2131230855, aboutTitle, null, aboutSubtitle, onClick4, false, false, null, $composer6, 0, 228);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
