/*
 * Draws one of three panel bodies, chosen by the constructor used: a DeviceSession summary (kind
 * 0), an Approval (kind 1), or the field rows of a vault ListEntry (kind 2). Each constructor
 * stores its arguments in the same four Object slots plus flag, and g casts the slots back
 * according to kind. Kinds 0 and 1 can add an action button. Its click handler comes from
 * composer.G() and is rebuilt and passed to composer.a0 only when an input is reported changed.
 * Kind 2 picks a field list from the entry's category, filters it against the entry's values and
 * the SecretStore, and hands each remaining field to FieldRows.FieldRow.
 */
package app.auth.ui2;

import C0.d1_2;

import com.talbenia.auth.MainActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class ConfigPanelContent implements G4.f_2 {
    /**
     * Fixed by the constructor used: 0 for the String/DeviceSession one, 1 for the Approval one, 2
     * for the ListEntry one. g treats every value other than 0 and 1 like 2.
     */
    public final int kind;
    /**
     * Kind 0 keeps the panel title String here, kind 1 the Approval, kind 2 the ListEntry whose
     * fields are listed.
     */
    public final Object data;
    /**
     * Kind 0 keeps the DeviceSession, kind 1 a LinkInfo that may be null, and kind 2 a
     * SecretStore. A null SecretStore makes every drawn row locked.
     */
    public final Object extra;
    /**
     * Kinds 0 and 1 draw their action button only when this is true; kind 2 passes it unchanged to
     * each FieldRow.
     */
    public final boolean flag;
    public final Object handler;
    /**
     * MainActivity for kinds 0 and 2, but the ClientParts for kind 1, so its cast differs by
     * branch.
     */
    public final Object value;

    public ConfigPanelContent(device.api.Approval approval, app.accounts.LinkInfo linkInfo, auth.signin.ClientParts clientParts, boolean flag, app.signin.AuthViewModel authViewModel) {
        this.kind = 1;
        this.data = approval;
        this.extra = linkInfo;
        this.value = clientParts;
        this.flag = flag;
        this.handler = authViewModel;
    }

    public ConfigPanelContent(String str, device.api.DeviceSession deviceSession, boolean flag, app.signin.AuthViewModel authViewModel, MainActivity mainActivity) {
        this.kind = 0;
        this.data = str;
        this.extra = deviceSession;
        this.flag = flag;
        this.handler = authViewModel;
        this.value = mainActivity;
    }

    /**
     * Argument order differs from the other constructors: flag comes last, and the VaultSession
     * (third) and MainActivity (fourth) land in handler and value, as g's default branch casts
     * them.
     */
    public ConfigPanelContent(app.manifest.ListEntry listEntry, app.manifest.SecretStore access, app.vault2.VaultSession vaultSession, MainActivity mainActivity, boolean flag) {
        this.kind = 2;
        this.data = listEntry;
        this.extra = access;
        this.handler = vaultSession;
        this.value = mainActivity;
        this.flag = flag;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // Each branch casts the slots to the types its constructor stored. A new kind needs a
        // constructor and a branch that agree on slot types, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    n0.u_2 scope = (n0.u_2) scopeArg;
                    C0.p_2 composer = (C0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    // Only composer.L() runs when changed masked by 0x11 equals 16 and
                    // composer.x() is true. For example, changed 0x10 gives 16 and can skip, while
                    // 0x11 gives 17 and always draws.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d1_2 typographyLocal = n1_2.a;
                        w1.H_2 titleStyle = ((m1_2) composer.k(typographyLocal)).h;
                        h1_2.b((String) this.data, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 65534);
                        device.api.DeviceSession deviceSession = (device.api.DeviceSession) this.extra;
                        // byQr is tested first, so a session with both byQr and byThisDevice set
                        // shows only the byQr text.
                        if (deviceSession.byQr) {
                            composer.Q(-683394229);
                            app.ui3.Components.bodyText(app.ui2.UiUtils.getStringResource(2131821021, composer), null, composer, 0);
                            composer.p(false);
                        } else if (deviceSession.byThisDevice) {
                            composer.Q(-683253179);
                            h1_2.b(app.ui2.UiUtils.getStringResource(2131821020, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((m1_2) composer.k(typographyLocal)).n, composer, 0, 0, 65534);
                            composer.p(false);
                        } else {
                            // Neither flag is set, so nothing is drawn, but the Q and p calls are
                            // still made as in the other two branches, each with its own key.
                            composer.Q(-683104224);
                            composer.p(false);
                        }
                        composer.Q(-1961697277);
                        String detail = deviceSession.ip;
                        // The IP row is left out only when ip is null; an empty string would still
                        // be drawn.
                        if (detail != null) {
                            app.ui3.Components.iconLabel(2131230854, detail, composer, 0);
                        }
                        composer.p(false);
                        app.ui3.Components.iconLabel(2131230860, app.ui2.UiUtils.getFormattedStringResource(2131821031, new Object[]{app.ui3.Components.formatTimestamp(deviceSession.createdTime)}, composer), composer, 0);
                        app.ui3.Components.iconLabel(2131230842, app.ui2.UiUtils.getFormattedStringResource(2131821029, new Object[]{app.ui3.Components.formatTimestamp(deviceSession.lastActivityTime)}, composer), composer, 0);
                        if (this.flag) {
                            String label = app.ui2.UiUtils.getStringResource(2131821017, composer);
                            composer.Q(-1961669963);
                            app.signin.AuthViewModel authViewModel = (app.signin.AuthViewModel) this.handler;
                            boolean viewModelChanged = composer.h(authViewModel);
                            MainActivity activity = (MainActivity) this.value;
                            // The non-short-circuit | makes every composer.h and composer.f check
                            // run on each pass; with || the later checks would be skipped once one
                            // reported true.
                            boolean anyChanged = viewModelChanged | composer.h(activity) | composer.f(deviceSession);
                            String name = (String) this.data;
                            boolean allChanged = anyChanged | composer.f(name);
                            Object rememberedValue = composer.G();
                            // A new DeviceActionTask (mode 1) is built only when an input changed
                            // or composer.G() returned C0.l_2.a. Otherwise the object already
                            // returned by G() is used as the handler.
                            if (allChanged || rememberedValue == C0.l_2.a) {
                                DeviceActionTask action = new DeviceActionTask(authViewModel, activity, deviceSession, name, 1);
                                composer.a0(action);
                                rememberedValue = action;
                            }
                            G4.a_2 onClick = (G4.a_2) rememberedValue;
                            composer.p(false);
                            app.ui3.Components.textButton(label, onClick, null, true, composer, 3072, 4);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    n0.u_2 scope = (n0.u_2) scopeArg;
                    C0.p_2 composer = (C0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        device.api.Approval approval = (device.api.Approval) this.data;
                        // The title resource id is not fixed; statusLabelRes computes it from the
                        // approval's kind.
                        String title = app.ui2.UiUtils.getStringResource(app.ui2.UiUtils.statusLabelRes(approval.kind), composer);
                        d1_2 typographyLocal = n1_2.a;
                        h1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((m1_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                        composer.Q(325505751);
                        app.accounts.LinkInfo linkInfo = (app.accounts.LinkInfo) this.extra;
                        if (linkInfo != null) {
                            app.links.LinkViews.LinkInfoRow(linkInfo, null, composer, 0);
                        }
                        composer.p(false);
                        auth.signin.ClientParts clientParts = (auth.signin.ClientParts) this.value;
                        String second = clientParts.system;
                        app.ui3.Components.captionText(app.links.LinkViews.formatClientParts(clientParts.browser, second, composer), null, 0L, composer, 0, 6);
                        // Resource 2131820629 is shown either way. When flag is true it is a tonal
                        // button wired to a StateUpdateAction (mode 6); when flag is false it is
                        // plain text in typography style m.
                        if (this.flag) {
                            composer.Q(1500861336);
                            String label = app.ui2.UiUtils.getStringResource(2131820629, composer);
                            composer.Q(325512993);
                            app.signin.AuthViewModel authViewModel = (app.signin.AuthViewModel) this.handler;
                            // Again | rather than ||, so both change checks always run.
                            boolean anyChanged = composer.h(authViewModel) | composer.h(approval);
                            Object rememberedValue = composer.G();
                            if (anyChanged || rememberedValue == C0.l_2.a) {
                                rememberedValue = new app.auth.StateUpdateAction(authViewModel, approval, 6);
                                composer.a0(rememberedValue);
                            }
                            G4.a_2 onClick = (G4.a_2) rememberedValue;
                            composer.p(false);
                            app.ui3.Components.tonalButton(label, onClick, null, false, null, composer, 0, 28);
                            composer.p(false);
                        } else {
                            composer.Q(1501051490);
                            h1_2.b(app.ui2.UiUtils.getStringResource(2131820629, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((m1_2) composer.k(typographyLocal)).m, composer, 0, 0, 65534);
                            composer.p(false);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    n0.u_2 scope = (n0.u_2) scopeArg;
                    C0.p_2 composer = (C0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ListCard");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(-235490243);
                        app.manifest.ListEntry listEntry = (app.manifest.ListEntry) this.data;
                        // category must not be null, because a Java switch on a null String throws
                        // NullPointerException.
                        String type = listEntry.category;
                        // Fields shown for each entry type
                        List list;
                        // database lists six specs, server five and note one; the list order is
                        // the order in which rows are drawn.
                        switch (type) {
                            case "database":
                                list = v4.l_2.O(new FieldSpec[]{new FieldSpec("engine", 2131821162, false, false, 12),
                                        new FieldSpec("host", 2131821163, false, false, 12),
                                        new FieldSpec("port", 2131821166, false, false, 12),
                                        new FieldSpec("database", 2131821161, false, false, 12),
                                        new FieldSpec("username", 2131821170, false, false, 12),
                                        new FieldSpec("password", 2131821165, true, false, 8)});
                                break;
                            case "note":
                                list = f1.c_2.C(new FieldSpec("text", 2131821168, true, false, 8));
                                break;
                            case "server":
                                list = v4.l_2.O(new FieldSpec[]{new FieldSpec("host", 2131821163, false, false, 12),
                                        new FieldSpec("port", 2131821166, false, false, 12),
                                        new FieldSpec("protocol", 2131821167, false, false, 12),
                                        new FieldSpec("username", 2131821170, false, false, 12),
                                        new FieldSpec("password", 2131821165, true, false, 8)});
                                break;
                            // Any other category, including an unknown one, gets the three-spec
                            // username, url and password list.
                            default:
                                list = v4.l_2.O(new FieldSpec[]{new FieldSpec("username", 2131821170, false, false, 12),
                                        new FieldSpec("url", 2131821169, false, true, 4),
                                        new FieldSpec("password", 2131821165, true, false, 8)});
                                break;
                        }
                        boolean isFirst = true;
                        // On every path through this body, the composer.Q at the top is matched by
                        // exactly one composer.p(false), including both continue paths; keep that
                        // pairing when adding branches.
                        for (FieldSpec spec : (List<FieldSpec>) list) {
                            composer.Q(1289773579);
                            String key = spec.title;
                            String fieldValue = (String) listEntry.fields.get(key);
                            char[] secret = null;
                            app.manifest.SecretStore secretStore = (app.manifest.SecretStore) this.extra;
                            boolean sensitive = spec.sensitive;
                            // Secrets are looked up only for sensitive specs and only when a store
                            // exists; plain specs keep secret null.
                            if (sensitive && secretStore != null) {
                                secret = (char[]) secretStore.entries.get(spec.title);
                            }
                            // Skip plain fields without a value and secrets that are not available
                            if (!sensitive && (fieldValue == null || fieldValue.length() == 0)) {
                                composer.p(false);
                                continue;
                            }
                            // With no store, sensitive specs are never skipped here and are drawn
                            // as locked rows even though secret is null.
                            if (sensitive && secretStore != null && (secret == null || secret.length == 0)) {
                                composer.p(false);
                                continue;
                            }
                            composer.Q(-235478570);
                            // A 16 spacer goes before every drawn row except the first, so skipped
                            // specs leave no gaps.
                            if (!isFirst) {
                                app.ui3.Components.spacerHeight(16, composer, 6, 0);
                            }
                            composer.p(false);
                            // locked depends only on the store being absent, not on the individual
                            // field.
                            boolean locked = secretStore == null;
                            app.fields.FieldRows.FieldRow((app.vault2.VaultSession) this.handler, (MainActivity) this.value, spec, fieldValue, secret, locked, this.flag, composer, 0);
                            composer.p(false);
                            // Cleared only after a row is actually drawn, which is what the check
                            // after the loop relies on.
                            isFirst = false;
                        }
                        composer.p(false);
                        // Nothing was shown
                        if (isFirst) {
                            app.ui3.Components.captionText(app.ui2.UiUtils.getStringResource(2131821197, composer), androidx.compose.foundation.layout.b_2.g(O0.n_2.a, 16),
                                    0L, composer, 48, 4);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
