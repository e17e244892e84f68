/*
 * Routes each single-argument call to one of ten branches chosen by the kind fixed at
 * construction. The branches move focus between a hosting Android view and its surroundings,
 * forward a throwable, register a callback, and turn scanned text into a screen and notice on the
 * AuthViewModel. Others record draft text and activity time, persist two vault toggles, and turn
 * hardware key events into text commits or editing commands. Every branch casts both the argument
 * and this.M to the types its kind expects, so pairing a kind with the wrong receiver fails with a
 * ClassCastException. Any throwable from a branch leaves j unchanged through rethrow$.
 */
package app.vault;

import C1.A_2;

import Q4.b0_2;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.W_2;

import app.accounts.LinkInfo;
import app.manifest.Counter;
import app.signin.AddCode;
import app.signin.Approve;
import app.signin.AuthViewModel;
import app.signin.ChooseAccount;
import app.signin.LinkName;
import app.signin.MessageLevel;
import app.signin.Notice;
import app.signin.ProgressState;
import app.signin.ScannerState;
import app.signin.SecurityCommand;
import app.signin.SigninErrorCoroutine;
import app.vault2.VaultSession;

import auth.signin.ApprovalMessage;
import auth.signin.AuthPatterns;
import auth.signin.HmacAlgorithm;
import auth.signin.InvalidCode;
import auth.signin.LinkMessage;
import auth.signin.NotACode;
import auth.signin.OtpAccount;
import auth.signin.OtpMessage;
import auth.signin.SigninMessage;

import biometric.Availability;

import com.talbenia.auth.R;

import codec.Base32;

import device.api.Approval;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import o1.t_2;

import t0.D_2;
import t0.r0_2;

import text.Labels;

import w1.G_2;

import x0.S_2;

// Function reference that dispatches on kind to one of several wrapped functions.
public final class VaultAction extends H4.h_2 implements G4.Function1 {
    /**
     * Values 0 to 8 select their own branch in j; every other value falls into the default
     * key-event branch.
     */
    public final int kind;

    /**
     * The constructor hands the arity, flags, owner, receiver, name and signature to the
     * superclass in that class's parameter order and keeps only id itself, as kind.
     */
    public VaultAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        kind = id;
    }

    /**
     * The branch is chosen by kind on every call, so the same instance always behaves the same
     * way; return values differ by branch: T0.p_2 values, kotlin.Unit, or a Boolean.
     */
    @Override
    public final Object j(Object obj) {
            // Every exception, checked or not, passes through rethrow$ so it reaches the caller as
            // thrown, without a wrapper.
            try {
                switch (this.kind) {
                    case 0:
                        // The focus direction arrives boxed in T0.b_2 and is unpacked from its a
                        // field.
                        int i = ((T0.b_2) obj).a;
                        L1.o_2 node = (L1.o_2) this.M;
                        node.getClass();
                        View hostView = L1.j.c(node);
                        // If the host view already has focus or contains it, T0.p_2.b is returned
                        // at once; otherwise T0.d_2.E gets the host, the direction mapped by J,
                        // and the bounds from L1.j.b, and its result chooses b or c.
                        return (hostView.isFocused() || hostView.hasFocus()) ? T0.p_2.b : (T0.d_2.E(hostView, T0.d_2.J(i), L1.j.b(((t_2) n1.f_2.u(node)).getFocusOwner(), (View) n1.f_2.u(node), hostView))) ? T0.p_2.b : T0.p_2.c;
                    case 1:
                        int i2 = ((T0.b_2) obj).a;
                        L1.o_2 node2 = (L1.o_2) this.M;
                        node2.getClass();
                        View hostView2 = L1.j.c(node2);
                        // A host that holds no focus gives T0.p_2.b without searching anything.
                        if (!hostView2.hasFocus()) {
                            return T0.p_2.b;
                        }
                        T0.h_2 focusOwner = ((t_2) n1.f_2.u(node2)).getFocusOwner();
                        View view = (View) n1.f_2.u(node2);
                        // A host that is not a ViewGroup has no children to search, so focus goes
                        // back to the root view, and a refusal throws instead of returning.
                        if (!(hostView2 instanceof ViewGroup)) {
                            if (view.requestFocus()) {
                                return T0.p_2.b;
                            }
                            throw new IllegalStateException("host view did not take focus");
                        }
                        Rect bounds = L1.j.b(focusOwner, view, hostView2);
                        Integer J = T0.d_2.J(i2);
                        // When J maps the direction to null, 130 is used as the FocusFinder
                        // direction instead.
                        int intValue = J != null ? J.intValue() : 130;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View view2 = node2.Y;
                        // With node2.Y set, the search starts from that view; without it, it
                        // starts from the rectangle computed above.
                        View findNextFocus = view2 != null ? focusFinder.findNextFocus((ViewGroup) view, view2, intValue) : focusFinder.findNextFocusFromRect((ViewGroup) view, bounds, intValue);
                        // A result is used only when L1.j.a accepts it for this host; a null
                        // result or a rejected one sends focus back to the root view as in the
                        // non-ViewGroup case.
                        if (findNextFocus == null || !L1.j.a(hostView2, findNextFocus)) {
                            if (view.requestFocus()) {
                                return T0.p_2.b;
                            }
                            throw new IllegalStateException("host view did not take focus");
                        }
                        // The same direction and rectangle that found the view are passed on, so
                        // the found view gets the context of the search.
                        findNextFocus.requestFocus(intValue, bounds);
                        return T0.p_2.c;
                    case 2:
                        ((b0_2) this.M).l((Throwable) obj);
                        return kotlin.Unit.INSTANCE;
                    case 3:
                        G4.a_2 callback = (G4.a_2) obj;
                        E0.d_2 callbacks = ((t_2) this.M).b1;
                        // callbacks.b runs only when callbacks.h(callback) is false, so a callback
                        // for which h reports true is not added again.
                        if (!callbacks.h(callback)) {
                            callbacks.b(callback);
                        }
                        return kotlin.Unit.INSTANCE;
                    case 4:
                        int i3 = ((T0.b_2) obj).a;
                        t_2 composeView = (t_2) this.M;
                        composeView.getClass();
                        // Directions 7 and 8 return false before any lookup; every other direction
                        // must map through J or the call throws.
                        if (T0.b_2.a(i3, 7) || T0.b_2.a(i3, 8)) {
                            return false;
                        }
                        Integer J2 = T0.d_2.J(i3);
                        if (J2 == null) {
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int intValue2 = J2.intValue();
                        U0.d_2 t = composeView.t();
                        // The rectangle is present only when composeView.t() returns a value;
                        // otherwise the search below starts from the currently focused descendant.
                        Rect rect = t != null ? V0.I_2.A(t) : null;
                        FocusFinder focusFinder2 = FocusFinder.getInstance();
                        View findNextFocus2 = rect == null ? focusFinder2.findNextFocus(composeView, composeView.findFocus(), intValue2) : focusFinder2.findNextFocusFromRect(composeView, rect, intValue2);
                        // True only when a next view exists and T0.d_2.E also succeeds for it with
                        // the same direction and rectangle.
                        return findNextFocus2 != null && T0.d_2.E(findNextFocus2, intValue2, rect);
                    case 5: {
                        String text = (String) obj;
                        Intrinsics.checkNotNullParameter(text, "p0");
                        AuthViewModel authViewModel = (AuthViewModel) this.M;
                        authViewModel.getClass();
                        SecurityCommand command = authViewModel.getScreen();
                        ScannerState scannerState = command instanceof ScannerState ? (ScannerState) command : null;
                        // Scanned text is ignored unless the current screen is a ScannerState; the
                        // scanner state is needed later for its forApproval.
                        if (scannerState == null) {
                            return kotlin.Unit.INSTANCE;
                        }
                        String trimmed = P4.f_2.N0(text).toString();
                        InvalidCode invalidCode = InvalidCode.INSTANCE;
                        NotACode notACode = NotACode.INSTANCE;
                        // authMessage starts as invalidCode and keeps that value whenever no
                        // branch below replaces it.
                        Object authMessage = invalidCode;
                        // Empty text and text over 1024 characters skip all parsing, so for
                        // example a 2000-character scan ends as invalidCode.
                        if (trimmed.length() != 0 && trimmed.length() <= 1024) {
                            if (P4.m_2.n0(trimmed, "inko-link:v1:", false)) {
                                // payload is <ids>@<server>
                                String payload = trimmed.substring(13);
                                int at = P4.f_2.w0(payload, '@', 0, false, 6);
                                // at must be above 0, so a payload such as "@host" with an empty
                                // ids part stays invalidCode; the server part after the separator
                                // must also pass isHttpsUrl.
                                if (at > 0) {
                                    String server = payload.substring(at + 1);
                                    kotlin.Pair ids = AuthPatterns.parseIds(payload.substring(0, at));
                                    if (ids != null && AuthPatterns.isHttpsUrl(server)) {
                                        authMessage = new LinkMessage((String) ids.getFirst(), (String) ids.getSecond(), server);
                                    }
                                }
                            } else if (P4.m_2.n0(trimmed, "inko-approval:", false)) {
                                // The 14 characters of "inko-approval:" are dropped and the rest
                                // must parse as ids; no server part is carried by this kind.
                                kotlin.Pair ids = AuthPatterns.parseIds(trimmed.substring(14));
                                if (ids != null) {
                                    authMessage = new ApprovalMessage((String) ids.getFirst(), (String) ids.getSecond());
                                }
                            } else if (P4.m_2.n0(trimmed, "inko-signin:v1:", false)) {
                                // payload is <ids>@<server>
                                String payload = trimmed.substring(15);
                                int at = P4.f_2.w0(payload, '@', 0, false, 6);
                                if (at > 0) {
                                    String server = payload.substring(at + 1);
                                    kotlin.Pair ids = AuthPatterns.parseIds(payload.substring(0, at));
                                    if (ids != null && AuthPatterns.isHttpsUrl(server)) {
                                        authMessage = new SigninMessage((String) ids.getFirst(), (String) ids.getSecond(), server);
                                    }
                                }
                            } else if (AuthPatterns.nonCodePattern.L.matcher(trimmed).find()) {
                                authMessage = notACode;
                            } else {
                                OtpAccount account = null;
                                String uri = P4.f_2.N0(trimmed).toString();
                                // Every break otp leaves account null, so any failed check in this
                                // block ends the scan as invalidCode.
                                otp:
                                if (uri.length() <= 1024 && P4.m_2.n0(uri, "otpauth://totp/", true)) {
                                    String rest = uri.substring(15);
                                    String label = P4.f_2.L0(rest, '?');
                                    String query = P4.f_2.I0(rest, '?', "");
                                    String decodedLabel = null;
                                    try {
                                        decodedLabel = URLDecoder.decode(P4.m_2.l0(label, "+", "%2B"), "UTF-8");
                                    } catch (IllegalArgumentException e) {
                                        // malformed escape: rejected below
                                    }
                                    if (decodedLabel == null) {
                                        break otp;
                                    }
                                    HashMap<String, String> params = new HashMap<>();
                                    for (Object item : P4.f_2.H0(query, new char[]{'&'})) {
                                        String part = (String) item;
                                        // Empty pieces, as between the two '&' in "a=1&&b=2", are
                                        // skipped rather than rejected.
                                        if (part.length() == 0) {
                                            continue;
                                        }
                                        // Keys are lowercased with Locale.ROOT, so
                                        // "Secret=x&secret=y" counts as a repeat of one key and
                                        // rejects the URI.
                                        String key = P4.f_2.L0(part, '=').toLowerCase(Locale.ROOT);
                                        String value = null;
                                        try {
                                            value = URLDecoder.decode(P4.m_2.l0(P4.f_2.I0(part, '=', ""), "+", "%2B"), "UTF-8");
                                        } catch (IllegalArgumentException e) {
                                            // malformed escape: rejected below
                                        }
                                        // a malformed or repeated parameter rejects the whole URI
                                        if (value == null || params.put(key, value) != null) {
                                            break otp;
                                        }
                                    }
                                    String rawSecret = params.get("secret");
                                    String secret = null;
                                    if (rawSecret != null) {
                                        StringBuilder builder = new StringBuilder();
                                        for (int k = 0; k < rawSecret.length(); k++) {
                                            char c = rawSecret.charAt(k);
                                            // Spaces, hyphens and '=' padding are removed and the
                                            // rest uppercased, so "ab cd-ef==" becomes "ABCDEF";
                                            // it must then be non-empty and decodable by Base32.
                                            if (c != ' ' && c != '-' && c != '=') {
                                                builder.append(c);
                                            }
                                        }
                                        secret = builder.toString().toUpperCase(Locale.ROOT);
                                    }
                                    if (secret == null || secret.length() == 0 || Base32.decode(secret) == null) {
                                        break otp;
                                    }
                                    String algorithmName = params.get("algorithm");
                                    HmacAlgorithm algorithm;
                                    // A missing algorithm means SHA1; a present one is matched
                                    // without regard to case, and any other name rejects the URI.
                                    if (algorithmName == null) {
                                        algorithm = HmacAlgorithm.SHA1;
                                    } else {
                                        switch (algorithmName.toUpperCase(Locale.ROOT)) {
                                            case "SHA1":
                                                algorithm = HmacAlgorithm.SHA1;
                                                break;
                                            case "SHA256":
                                                algorithm = HmacAlgorithm.SHA256;
                                                break;
                                            case "SHA512":
                                                algorithm = HmacAlgorithm.SHA512;
                                                break;
                                            default:
                                                break otp;
                                        }
                                    }
                                    String digitsParam = params.get("digits");
                                    // digits defaults to "6" and must lie in 6 to 8; "9" or a
                                    // value o0 returns null for rejects the URI.
                                    Integer digits = P4.m_2.o0(digitsParam == null ? "6" : digitsParam);
                                    if (digits == null || digits < 6 || digits > 8) {
                                        break otp;
                                    }
                                    String periodParam = params.get("period");
                                    // period defaults to "30" seconds and must lie in 5 to 300, so
                                    // "period=1" rejects the URI.
                                    Integer period = P4.m_2.o0(periodParam == null ? "30" : periodParam);
                                    if (period == null || period < 5 || period > 300) {
                                        break otp;
                                    }
                                    // label is either "name" or "issuer:name"
                                    String labelIssuer = "";
                                    if (P4.f_2.r0(decodedLabel, ':')) {
                                        labelIssuer = P4.f_2.N0(P4.f_2.L0(decodedLabel, ':')).toString();
                                    }
                                    String accountName = P4.f_2.N0(P4.f_2.r0(decodedLabel, ':') ? P4.f_2.I0(decodedLabel, ':', decodedLabel) : decodedLabel).toString();
                                    String issuerParam = params.get("issuer");
                                    String issuer = issuerParam != null ? P4.f_2.N0(issuerParam).toString() : null;
                                    // An empty issuer parameter counts as absent, so for the label
                                    // "issuer:user" with "issuer=" the issuer taken from the label
                                    // is used.
                                    if (issuer == null || issuer.length() == 0) {
                                        issuer = null;
                                    }
                                    // A non-empty issuer parameter takes precedence over the
                                    // issuer in the label; both issuer and name go through
                                    // Labels.normalize.
                                    account = new OtpAccount(Labels.normalize(issuer != null ? issuer : labelIssuer), Labels.normalize(accountName), secret, algorithm, digits, period);
                                }
                                if (account != null) {
                                    authMessage = new OtpMessage(account);
                                }
                            }
                        }
                        // While locked, only link and one-time-password results are stopped, with
                        // an informational notice; approvals and sign-ins continue below.
                        if (authViewModel.getLocked() && ((authMessage instanceof LinkMessage) || (authMessage instanceof OtpMessage))) {
                            authViewModel.setScreen(ProgressState.INSTANCE);
                            authViewModel.setMessage(new Notice(R.string.biometric_required_warning, MessageLevel.INFO, null));
                            return kotlin.Unit.INSTANCE;
                        }
                        if (authMessage instanceof LinkMessage) {
                            LinkMessage linkMessage = (LinkMessage) authMessage;
                            authViewModel.setScreen(ProgressState.INSTANCE);
                            Notice notice;
                            // The checks run in order: room for another account, then a matching
                            // server URL, then biometric availability; the first failure sets its
                            // error notice.
                            if (!authViewModel.getCanAddAccount()) {
                                notice = new Notice(R.string.warning_max_accounts, MessageLevel.ERROR, null);
                            } else if (!linkMessage.origin.equals(authViewModel.getServerUrl())) {
                                notice = new Notice(R.string.warning_link_server_mismatch, MessageLevel.ERROR, P4.f_2.E0(linkMessage.origin, "https://"));
                            } else {
                                // 0 means ready, 11 means nothing enrolled
                                int status = a0.t_2.i(authViewModel.getApplication()).b(15);
                                Availability availability = status != 0 ? status != 11 ? Availability.UNSUPPORTED : Availability.NONE_ENROLLED : Availability.READY;
                                if (availability != Availability.READY) {
                                    notice = new Notice(R.string.warning_lock_screen_required, MessageLevel.ERROR, null);
                                } else {
                                    // Only the success path moves to LinkName, and notice stays
                                    // null so setMessage clears any earlier message.
                                    authViewModel.setScreen(new LinkName(linkMessage));
                                    notice = null;
                                }
                            }
                            authViewModel.setMessage(notice);
                        } else if (authMessage instanceof ApprovalMessage) {
                            ApprovalMessage approvalMessage = (ApprovalMessage) authMessage;
                            String approvalId = approvalMessage.approvalId;
                            Approval approval = scannerState.forApproval;
                            // A scanner opened for a specific approval uses that approval;
                            // otherwise the approvals list is searched for one whose id matches
                            // the scanned id.
                            if (approval == null) {
                                Iterator it = authViewModel.getApprovals().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        approval = null;
                                        break;
                                    }
                                    approval = (Approval) it.next();
                                    if (approval.id.equals(approvalId)) {
                                        break;
                                    }
                                }
                            }
                            // When the scanner's own approval has a different id, its Approve
                            // screen is shown again without a secret and the request is reported
                            // as already handled.
                            if (approval == null || !approval.id.equals(approvalId)) {
                                authViewModel.setScreen(approval != null ? new Approve(approval, null) : ProgressState.INSTANCE);
                                authViewModel.setMessage(new Notice(R.string.request_already_handled, MessageLevel.ERROR, null));
                            } else {
                                // The secret from the scan goes into Approve only when the ids
                                // match.
                                authViewModel.setScreen(new Approve(approval, approvalMessage.secret));
                            }
                        } else if (authMessage instanceof SigninMessage) {
                            SigninMessage signinMessage = (SigninMessage) authMessage;
                            Iterator it2 = authViewModel.getAccounts().entries.iterator();
                            ArrayList arrayList = new ArrayList();
                            while (it2.hasNext()) {
                                LinkInfo next = (LinkInfo) it2.next();
                                if (Intrinsics.areEqual(next.origin, signinMessage.origin)) {
                                    arrayList.add(next);
                                }
                            }
                            // The screen falls back before any check, so every failing path below
                            // leaves the user on the approval or progress screen with its notice.
                            authViewModel.setScreen(scannerState.forApproval != null ? new Approve(scannerState.forApproval, null) : ProgressState.INSTANCE);
                            // Having no accounts at all gives a different notice from having
                            // accounts on other servers only.
                            if (authViewModel.getAccounts().entries.isEmpty()) {
                                authViewModel.setMessage(new Notice(R.string.warning_signin_no_accounts, MessageLevel.ERROR, null));
                                return kotlin.Unit.INSTANCE;
                            }
                            if (arrayList.isEmpty()) {
                                authViewModel.setMessage(new Notice(R.string.warning_signin_server_mismatch, MessageLevel.ERROR, P4.f_2.E0(signinMessage.origin, "https://")));
                                return kotlin.Unit.INSTANCE;
                            }
                            // A sign-in already in progress blocks a new one with an invalid-state
                            // notice.
                            if (authViewModel.isLoading()) {
                                authViewModel.setMessage(new Notice(R.string.warning_invalid_state, MessageLevel.ERROR, null));
                                return kotlin.Unit.INSTANCE;
                            }
                            if (arrayList.size() == 1) {
                                LinkInfo first = (LinkInfo) v4.k_2.h0(arrayList);
                                // Loading is set before the coroutine is handed to Q4.z.q, so a
                                // second scan arriving meanwhile hits the isLoading check above.
                                authViewModel.setLoading(true);
                                Q4.z.q(W_2.h(authViewModel), null, null, new SigninErrorCoroutine(authViewModel, first, signinMessage, null), 3);
                                return kotlin.Unit.INSTANCE;
                            }
                            // With two or more accounts on the same server the user picks one on
                            // ChooseAccount.
                            authViewModel.setScreen(new ChooseAccount(signinMessage));
                        } else if (authMessage instanceof OtpMessage) {
                            authViewModel.setScreen(new AddCode(((OtpMessage) authMessage).account));
                        } else if (authMessage.equals(notACode)) {
                            authViewModel.setScreen(scannerState.forApproval != null ? new Approve(scannerState.forApproval, null) : ProgressState.INSTANCE);
                            authViewModel.setMessage(new Notice(R.string.warning_not_a_code, MessageLevel.ERROR, null));
                        } else {
                            if (!authMessage.equals(invalidCode)) {
                                // Any result other than invalidCode that reaches here throws
                                // Q4.p_2 instead of showing a notice.
                                throw new Q4.p_2(0);
                            }
                            authViewModel.setScreen(scannerState.forApproval != null ? new Approve(scannerState.forApproval, null) : ProgressState.INSTANCE);
                            authViewModel.setMessage(new Notice(R.string.warning_invalid_code, MessageLevel.ERROR, null));
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    case 6:
                        String text2 = (String) obj;
                        Intrinsics.checkNotNullParameter(text2, "p0");
                        VaultSession vaultSession = (VaultSession) this.M;
                        vaultSession.getClass();
                        app.session.UnlockedSession session = vaultSession.getCurrentSession();
                        if (session != null) {
                            // keeps the latest activity time
                            Counter counter = session.counter;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // current only moves forward: with current at 5000 and elapsedRealtime
                            // 4000, it stays 5000.
                            if (elapsedRealtime > counter.current) {
                                counter.current = elapsedRealtime;
                            }
                        }
                        // The stored draft is derived from the text through M0 with 80 as its
                        // second argument.
                        vaultSession.draftText.setValue(P4.f_2.M0(text2, 80));
                        return kotlin.Unit.INSTANCE;
                    case 7:
                        Boolean bool = (Boolean) obj;
                        boolean booleanValue = bool.booleanValue();
                        VaultSession vaultSession2 = (VaultSession) this.M;
                        // The toggle is written under "vault_block_paste" before blockPaste is
                        // updated, so the stored value and the observed value carry the same
                        // Boolean.
                        vaultSession2.settings.prefs.edit().putBoolean("vault_block_paste", booleanValue).apply();
                        vaultSession2.blockPaste.setValue(bool);
                        return kotlin.Unit.INSTANCE;
                    case 8:
                        Boolean bool2 = (Boolean) obj;
                        boolean booleanValue2 = bool2.booleanValue();
                        VaultSession vaultSession3 = (VaultSession) this.M;
                        // As in the paste toggle, the preference "vault_warnings" is written first
                        // and showWarnings updated after.
                        vaultSession3.settings.prefs.edit().putBoolean("vault_warnings", booleanValue2).apply();
                        vaultSession3.showWarnings.setValue(bool2);
                        return kotlin.Unit.INSTANCE;
                    default: {
                        KeyEvent keyEvent = ((f1.b_2) obj).a;
                        t0.f0_2 keyInput = (t0.f0_2) this.M;
                        keyInput.getClass();
                        C1.a_2 commitCommand = null;
                        // Only key-down events (action 0) whose character is not an ISO control
                        // character can produce text; others go on to the command lookup.
                        if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                            D_2 deadKeys = keyInput.i;
                            int unicodeChar = keyEvent.getUnicodeChar();
                            Integer codePoint;
                            // A high bit set in the character marks a dead key; its masked value
                            // waits in deadKeys.a and nothing is committed for this key.
                            if ((0x80000000 & unicodeChar) != 0) {
                                // dead key: remember it for the next character
                                deadKeys.a = unicodeChar & 0x7fffffff;
                                codePoint = null;
                            } else if (deadKeys.a != null) {
                                int pending = deadKeys.a;
                                deadKeys.a = null;
                                // The pending dead key is cleared whether or not it combines; when
                                // getDeadChar returns 0 the plain character is committed alone.
                                int combined = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                codePoint = combined != 0 ? combined : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                            if (codePoint != null) {
                                commitCommand = new C1.a_2(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                            }
                        }
                        S_2 selection = keyInput.f;
                        boolean editable = keyInput.d;
                        boolean handled = false;
                        if (commitCommand != null) {
                            // In a read-only field a typed character is not handled and is not
                            // tried as a command either, since the else branch is skipped.
                            if (editable) {
                                keyInput.a(f1.c_2.C(commitCommand));
                                // Committing text clears selection.a.
                                selection.a = null;
                                handled = true;
                            }
                        } else if (J4.a_2.s(f1.c_2.y(keyEvent), 2)) {
                            int keyCommand = keyInput.j.u(keyEvent);
                            // A key command of 0 means no mapping and leaves the event unhandled.
                            if (keyCommand != 0) {
                                boolean editsText;
                                // Commands 18 to 25 and 44 to 48 change text; the rest of 1 to 43
                                // do not; any other value throws a NullPointerException.
                                if ((keyCommand >= 18 && keyCommand <= 25) || (keyCommand >= 44 && keyCommand <= 48)) {
                                    editsText = true;
                                } else if (keyCommand >= 1 && keyCommand <= 43) {
                                    editsText = false;
                                } else {
                                    throw null;
                                }
                                // Commands that do not change text run even in a read-only field;
                                // text-changing ones need editable.
                                if (!editsText || editable) {
                                    H4.q_2 consumed = new H4.q_2();
                                    // consumed.L starts true and is read back after action.j runs,
                                    // so the action decides whether the event counts as handled.
                                    consumed.L = true;
                                    C0.v0_2 action = new C0.v0_2(keyCommand, keyInput, consumed);
                                    r0_2 layout = keyInput.a.d();
                                    A_2 value = keyInput.c;
                                    C1.t_2 offsetMapping = keyInput.g;
                                    // The action works on this prepared copy of value, the offset
                                    // mapping, the layout and the selection rather than on value
                                    // itself.
                                    x0.I_2 prepared = new x0.I_2(value, offsetMapping, layout, selection);
                                    w1.f_2 annotated = prepared.g;
                                    action.j(prepared);
                                    // A new value is sent through keyInput.k only when the
                                    // selection or the text differs from what came in, so a no-op
                                    // command triggers no update.
                                    if (!G_2.a(prepared.f, value.b) || !Intrinsics.areEqual(annotated, value.a)) {
                                        A_2 updated = A_2.a(value, annotated, prepared.f, 4);
                                        keyInput.k.j(updated);
                                    }
                                    t0.t0_2 state = keyInput.h;
                                    if (state != null) {
                                        // f on the state is set whenever a command ran and a state
                                        // exists, whether or not the value changed.
                                        state.f = true;
                                    }
                                    handled = consumed.L;
                                }
                            }
                        }
                        return handled;
                    }
                }
            } catch (Throwable th) {
                throw rethrow$(th);
            }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception is thrown without being declared
     * or wrapped; the method never returns normally, and its RuntimeException return type lets
     * callers write "throw rethrow$(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
