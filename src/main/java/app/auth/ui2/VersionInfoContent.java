/*
 * Draws version information in one of two forms, chosen by which constructor built the instance.
 * Kind 0 fills a ListCard with one action row: a formatted string containing the update's
 * versionName, a second string, and a click handler wired to the AuthViewModel through a cached
 * ActionRunner. Kind 1 fills a Panel with an uppercase heading and a fixed version string. When
 * update info is present, it adds an uppercase label, the update's name and code, and a caption
 * combining the publish time with the size.
 */
package app.auth.ui2;

import C0.d1_2;
import G4.Function0;
import G4.Function3;
import app.signin.ActionRunner;
import app.signin.AuthViewModel;
import app.theme.Typography;
import app.ui2.UiUtils;
import app.ui3.Components;
import app.update.UpdateInfo;
import app.text.StringBuilderUtils;
import app.util.AppHelpers;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;

public final class VersionInfoContent implements Function3 {
    /**
     * Either 0 or 1, fixed by which constructor ran; invoke treats any value other than 0 as the
     * panel form.
     */
    public final int kind;
    public final AuthViewModel viewModel;
    public final UpdateInfo versionInfo;

    /**
     * Putting the view model first sets kind 1, the panel form, which accepts a null versionInfo.
     */
    public VersionInfoContent(AuthViewModel viewModel, UpdateInfo versionInfo) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.versionInfo = versionInfo;
    }

    /**
     * Putting the update info first sets kind 0, the list-card form, which dereferences
     * versionInfo and so needs it non-null.
     */
    public VersionInfoContent(UpdateInfo versionInfo, AuthViewModel viewModel) {
        this.kind = 0;
        this.versionInfo = versionInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                n0.u_2 listItem = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int generation = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(listItem, "$this$ListCard");
                // skip only when nothing changed and the composer allows skipping
                if ((generation & 17) != 16 || !composer.x()) {
                    String version = UiUtils.getFormattedStringResource(2131821119, new Object[]{this.versionInfo.versionName}, composer);
                    String checkUpdateText = UiUtils.getStringResource(2131821118, composer);
                    composer.Q(-270811096);
                    AuthViewModel authViewModel = this.viewModel;
                    boolean changed = composer.h(authViewModel);
                    Object clickHandler = composer.G();
                    // The ActionRunner is rebuilt only when composer.h reports the view model
                    // changed or the slot holds the C0.l_2.a marker; otherwise the object from
                    // composer.G() is used again.
                    if (changed || clickHandler == C0.l_2.a) {
                        clickHandler = new ActionRunner(authViewModel, 26);
                        composer.a0(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    composer.p(false);
                    // The cached handler is passed in the fifth position as the row's click
                    // action.
                    Components.actionRow(2131230848, version, null, checkUpdateText, onClick, false, false, null, composer, 0, 228);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.u_2 panel = (n0.u_2)object;
                C0.p_2 composer = (C0.p_2)object2;
                int generation = ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((generation & 17) != 16 || !composer.x()) {
                    String title = UiUtils.getStringResource(2131821114, composer);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the uppercasing independent of the device language, so
                    // letters such as i map the same way everywhere.
                    String upperTitle = title.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
                    w1.H_2 labelStyle = Typography.headlineSmall;
                    d1_2 colorSchemeLocal = z0.G_2.a;
                    h1_2.b(upperTitle, null, ((z0.E_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 1572864, 65530);
                    this.viewModel.getClass();
                    w1.H_2 valueStyle = Typography.titleMedium;
                    // The installed version shown here is a fixed literal and is not read from the
                    // view model.
                    h1_2.b("0.6.0 (6)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 1572864, 65534);
                    UpdateInfo update = this.versionInfo;
                    // Without update info, only the heading and the fixed version string are
                    // drawn.
                    if (update != null) {
                        String updateLabel = UiUtils.getStringResource(2131821095, composer).toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(updateLabel, "toUpperCase(...)");
                        long labelColor = ((z0.E_2) composer.k(colorSchemeLocal)).s;
                        // Only this label gets a layout modifier. It reuses the heading's color
                        // and style.
                        h1_2.b(updateLabel, androidx.compose.foundation.layout.b_2.k(O0.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13), labelColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 1572864,
                                65528);
                        // The text comes from passing StringBuilderUtils.appendAndBuild a builder
                        // that already holds versionName and " (", together with versionCode and
                        // ")".
                        h1_2.b(StringBuilderUtils.appendAndBuild(new StringBuilder().append(update.versionName).append(" ("), update.versionCode, ")"), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 1572864,
                                65534);
                        String details = AppHelpers.formatMegabytes(update.sizeBytes);
                        // This group wraps the branch below, whose formatted-resource call happens
                        // only when details is non-empty.
                        composer.Q(1395859690);
                        int length = details.length();
                        String releaseTime = update.publishedAt;
                        // An empty size string leaves just formatTimestamp(publishedAt). Otherwise
                        // the timestamp and the size go into one formatted resource, in that
                        // order.
                        String summary = length == 0 ? Components.formatTimestamp(releaseTime) : UiUtils.getFormattedStringResource(2131821128, new Object[]{Components.formatTimestamp(releaseTime), details}, composer);
                        composer.p(false);
                        Components.captionText(summary, null, 0L, composer, 0, 6);
                    }
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
