/*
 * Groups unrelated static helpers: counting element width combinations with binomial coefficients,
 * parsing HTTP status lines and TLS sessions, building sign-in and approval URIs, camera viewport
 * crop math, range binary searches, index checks, logging gates, and two composable functions for
 * the update screen. UpdateContent reads the controller's InstallEvent state, chooses a
 * StatusMessage and buttons for each state type, and formats download sizes with formatMegabytes.
 * countPaths relies on binomialCoefficient, and forEachRangeInRange relies on binarySearchRange.
 * The only shared state is the public logLevel threshold, read by isLoggable, logError and
 * logFatal, and the lazily created mainHandler behind getMainHandler. The class is abstract only
 * because of five instance methods left to subclasses; every static helper works without an
 * instance.
 */
package app.util;

import B.z0_2;

import C0.Z_2;
import C0.l_2;
import C0.p0_2;
import C0.p_2;
import C0.r0_2;
import C0.w0_2;

import C1.A_2;

import D3.u_2;
import D3.y_2;

import G.j;

import H1.h_2;

import M0.v_2;

import O0.g_2;
import O0.n_2;
import O0.q_2;

import P4.m_2;

import V0.M_2;
import V0.O_2;

import Z4.r_2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;

import app.auth.ActivityAction;
import app.auth.ActivityActionLambda;
import app.auth.ComposeContent;
import app.signin.ActionRunner;
import app.auth.ui2.StatusMessageLambda;
import app.auth.ui2.VersionInfoContent;
import app.signin.AppServices;
import app.signin.AuthViewModel;
import app.signin.Available;
import app.signin.Checking;
import app.signin.Downloading;
import app.signin.Failed;
import app.signin.FailureReason;
import app.signin.Idle;
import app.signin.Installing;
import app.signin.Paused;
import app.signin.Ready;
import app.signin.UpToDate;
import app.signin.InstallEvent;
import app.theme.Typography;
import app.ui3.Components;
import app.update.UpdateInfo;

import auth.signin.Base64Url;

import com.talbenia.auth.MainActivity;

import j0.t_2;
import j0.w_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;
import n0.P_2;
import n0.Q_2;
import n0.S_2;

import n1.i_2;

import v4.s_2;

import w1.D_2;
import w1.E_2;
import w1.G_2;
import w1.H_2;
import w1.o_2;

import z0.V_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public abstract class AppHelpers {
    /**
     * Assigned inside getMainHandler under the class lock; volatile so a thread taking the
     * unlocked fast path sees a fully published Handler.
     */
    public static volatile Handler mainHandler;
    /**
     * Threshold read by isLoggable: a level at or above it passes without asking android.util.Log.
     * The value 3 equals Log.DEBUG, so by default DEBUG through ASSERT pass at once, while VERBOSE
     * (2) falls back to Log.isLoggable. It is public and non-final, so any caller can change it
     * for every later check.
     */
    public static int logLevel = 3;

    // Counts the element width combinations that precede the given widths.
    public static int countPaths(int[] widths, int maxWidth, boolean noNarrow) {
        // remainingWidth starts as the sum of all widths and shrinks by each fixed element's
        // width, so at each bar it is the total still shared by this element and those after it.
        // Example: widths {2,1}, maxWidth 8, noNarrow false gives a total of 3; at bar 0 width 1
        // is tried, rest is 2, one element follows, C(1,0) is 1 and 2 is not above 8, so value
        // becomes 1, and bar 1 returns 1 because {1,2} is the only smaller pattern.
        int remainingWidth = 0;
        for (int width : widths) {
            remainingWidth += width;
        }
        int length = widths.length;
        int bar = 0;
        int value = 0;
        int narrowMask = 0;
        while (true) {
            // The last element is never iterated: once all earlier widths are fixed it must take
            // whatever total is left, so it adds no further choices.
            int lastBar = length - 1;
            if (bar >= lastBar) {
                return value;
            }
            // The current bar's bit is set before width 1 is tried and cleared after the first
            // trial, so a bit stays set only for bars whose actual width is 1. narrowMask is
            // therefore zero only when trying a width of 2 or more and no earlier element had
            // width 1.
            int barMask = 1 << bar;
            narrowMask |= barMask;
            int elementWidth = 1;
            while (elementWidth < widths[bar]) {
                // For each candidate width below the actual one, the remaining rest is split among
                // the remainingElements - 1 following elements, each at least 1, which gives
                // C(rest - 1, remainingElements - 2) combinations.
                int rest = remainingWidth - elementWidth;
                int remainingElements = length - bar;
                int chosen = remainingElements - 2;
                int subValue = binomialCoefficient(rest - 1, chosen);
                // With noNarrow and no width-1 element so far, combinations where every following
                // element is 2 or more would leave no width-1 element at all; C(rest -
                // remainingElements, chosen) counts exactly those and is subtracted, but only when
                // rest leaves at least 2 for each following element, since otherwise there are
                // none.
                if (noNarrow && narrowMask == 0) {
                    int lastElements = remainingElements - 1;
                    if (rest - lastElements >= lastElements) {
                        subValue -= binomialCoefficient(rest - remainingElements, chosen);
                    }
                }
                // Drops combinations where a following element exceeds maxWidth. With two or more
                // following elements, each too-large width maxElement leaves rest - maxElement for
                // the others, counted by C(rest - maxElement - 1, remainingElements - 3) and
                // multiplied by lastBar - bar, the number of positions the wide element can take.
                // With one following element it must take all of rest, so one combination is
                // dropped when rest exceeds maxWidth.
                if (remainingElements - 1 > 1) {
                    int lessValue = 0;
                    for (int maxElement = rest - chosen; maxElement > maxWidth; maxElement--) {
                        lessValue += binomialCoefficient(rest - maxElement - 1, remainingElements - 3);
                    }
                    subValue -= (lastBar - bar) * lessValue;
                } else if (rest > maxWidth) {
                    subValue--;
                }
                value += subValue;
                elementWidth++;
                narrowMask &= ~barMask;
            }
            // After the inner loop elementWidth equals widths[bar], so the actual width is removed
            // from the remaining total before moving to the next bar.
            remainingWidth -= elementWidth;
            bar++;
        }
    }

    public static final h_2 selectAffinity(E_2 layoutResult, int offset) {
        // For empty text the line lookup is skipped and i(offset) is returned directly.
        D_2 layoutInput = layoutResult.a;
        if (layoutInput.a.L.length() == 0) {
            return layoutResult.i(offset);
        }
        // a(offset) is chosen when e gives the same result for offset and for the offset just
        // before it, or for the offset just after it; the checks at 0 and at the text length avoid
        // looking past either end. Only when neither neighbour matches is i(offset) returned.
        int line = layoutResult.e(offset);
        return ((offset != 0 && line == layoutResult.e(offset + (-1))) || (offset != layoutInput.a.L.length() && line == layoutResult.e(offset + 1))) ? layoutResult.a(offset) : layoutResult.i(offset);
    }

    public static void initNotificationDelegation(Context context) {
        // Once the stored proxy_notification_initialized flag is true, the method returns at once
        // and neither reads the manifest nor runs anything below.
        if (j.R(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        boolean delegationEnabled;
        // delegationEnabled ends up true in every fallback: no PackageManager, no ApplicationInfo,
        // no meta-data bundle, a missing key, or NameNotFoundException. Only an explicit meta-data
        // value can make it false. The flag 128 is PackageManager.GET_META_DATA, without which
        // metaData is not filled in.
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    } else {
                        delegationEnabled = true;
                    }
                } else {
                    delegationEnabled = true;
                }
            } else {
                delegationEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
        }
        // On API 29 and later, u_2 is built with the context, the resolved flag and a new g3.h_2,
        // and its run() is called directly on the current thread; older versions ignore the
        // resolved flag and call h5.d_2.E(null).
        if (Build.VERSION.SDK_INT >= 29) {
            g3.h_2 taskSource = new g3.h_2();
            new u_2(context, delegationEnabled, taskSource).run();
        } else {
            h5.d_2.E(null);
        }
    }

    public static boolean isLoggable(String tag, int level) {
        // When level is at least logLevel, Log.isLoggable is not called. With the default 3, level
        // 6 returns true immediately, while level 2 returns whatever Log.isLoggable(tag, 2)
        // reports.
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public static final String formatMegabytes(long bytes) {
        // 1048576 is 1024 * 1024, so 1572864 bytes gives 1.5 and prints as 1.5 MB, and 1,000,000
        // bytes rounds to 1.0 MB. Locale.getDefault() chooses the decimal separator, so some
        // locales print 1,5 MB.
        return String.format(Locale.getDefault(), "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1));
    }

    public static String interleave(String first, String second) {
        // Only two length relations are allowed: first as long as second, or exactly one character
        // longer; anything else, including a longer second, throws.
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(second.length() + first.length());
        // One character is taken from first and then one from second while second still has a
        // character at that index, so the extra character of a longer first lands at the end.
        // Example: ace and bd give abcde; ab and cd give acbd.
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    public static v_2 parseStatusLine(String statusLine) throws ProtocolException {
        r_2 protocol;
        int codeStart;
        Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        // In the HTTP/1. branch the line needs a space at index 8 and a minor version digit of 0
        // or 1 at index 7, and the code starts at index 9. Example: HTTP/1.1 404 Not Found yields
        // HTTP_1_1, 404 and Not Found.
        if (m_2.n0(statusLine, "HTTP/1.", false)) {
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion == 0) {
                protocol = r_2.HTTP_1_0;
            } else {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = r_2.HTTP_1_1;
            }
            codeStart = 9;
        } else {
            // Lines accepted by the ICY test are given HTTP_1_0 and their code starts right after
            // the four-character prefix, so ICY 200 OK gives code 200.
            if (!m_2.n0(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            protocol = r_2.HTTP_1_0;
            codeStart = 4;
        }
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        try {
            String codeText = statusLine.substring(codeStart, codeStart + 3);
            Intrinsics.checkNotNullExpressionValue(codeText, "this as java.lang.String…ing(startIndex, endIndex)");
            int code = Integer.parseInt(codeText);
            String message = "";
            // The reason phrase is optional: a line ending right after the three code characters
            // gives an empty message, but any further character must be a space, so HTTP/1.1 200OK
            // is rejected.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                message = statusLine.substring(codeStart + 4);
                Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
            }
            return new v_2(protocol, code, message);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
    }

    public static String buildQrSigninUri(String origin, String signinId, String challenge, String deviceId, String number) {
        // Fields are joined with colons after the fixed prefix, with an n marker before number:
        // origin o, signinId s, challenge c, deviceId d and number 42 give the prefix followed by
        // o:s:c:d:n:42. challenge is the only parameter not checked for null.
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(signinId, "signinId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(number, "number");
        return "acme-qr-signin:v3:" + origin + ":" + signinId + ":" + challenge + ":" + deviceId + ":n:" + number;
    }

    public static void setLightStatusBars(Window window, boolean enabled) {
        // Three paths by API level: 35 and up call F.d_2.h, 30 to 34 call F.d_2.g, and earlier
        // levels edit the decor view's visibility bits. In that last path enabled clears the 0x700
        // bits and false sets them, leaving every other bit as it was.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            F.d_2.h(window, enabled);
        } else if (sdk >= 30) {
            F.d_2.g(window, enabled);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(enabled ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /**
     * These three helpers always throw and never return; the two IllegalStateException variants
     * behave identically.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static final ExtractedText toExtractedText(A_2 value) {
        // The whole text is reported: startOffset 0, partialEndOffset at the text length and
        // partialStartOffset -1, which ExtractedText treats as a full replacement rather than a
        // changed range.
        String text = value.a.L;
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        // selectionStart and selectionEnd both come from the single long value.b, through G_2.e
        // and G_2.d.
        long selection = value.b;
        extractedText.selectionStart = G_2.e(selection);
        extractedText.selectionEnd = G_2.d(selection);
        // flags is 1, ExtractedText.FLAG_SINGLE_LINE, when P4.f_2.r0 returns false for the newline
        // character, and 0 otherwise.
        extractedText.flags = !P4.f_2.r0(value.a.L, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final w_2 textStyleOf(float width, long color) {
        return new w_2(width, new O_2(color));
    }

    public static final void StatusMessage(int iconRes, String text, boolean isError, p_2 composer, int changed, int defaultsMask) {
        composer.S(-446457617);
        int dirty;
        // dirty records each parameter in its own bit group: iconRes in the bits of 6, text in
        // those of 0x30, isError in those of 0x180. When the caller left a group at zero,
        // composer.d, f or g decides between the higher and lower value (4 or 2, 32 or 16, 256 or
        // 128); nonzero groups from changed are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        // The 4 bit of defaultsMask marks isError as not supplied: its dirty group is forced to
        // 0x180 and, in the body, isError becomes false, so such a caller always gets the
        // non-error colour whatever it passed.
        int errorDefault = defaultsMask & 4;
        if (errorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(isError) ? 256 : 128;
        }
        // 0x93 keeps bits 1, 2, 16 and 128; the comparison with 146 passes only when the 1 bit is
        // clear and the three groups show 2, 16 and 128. Only then, and if composer.x() is true,
        // composer.L() runs instead of the body. The 0x180 forced by defaultsMask includes 128, so
        // it never blocks this branch.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            if (errorDefault != 0) {
                isError = false;
            }
            long color;
            // The colour is field w of what composer.k(z0.G_2.a) returns when isError, field q
            // otherwise; the same colour is passed to both the icon and the text.
            if (isError) {
                composer.Q(-2061926137);
                color = ((z0.E_2) composer.k(z0.G_2.a)).w;
            } else {
                composer.Q(-2061924949);
                color = ((z0.E_2) composer.k(z0.G_2.a)).q;
            }
            composer.p(false);
            n_2 companion = n_2.a;
            q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.Q(-2061922616);
            // A new Q4.r_2(18) is built and handed to composer.a0 only when composer.G() returns
            // l_2.a; otherwise the returned object is used as is.
            Object cached = composer.G();
            if (cached == l_2.a) {
                cached = new Q4.r_2(18);
                composer.a0(cached);
            }
            G4.c_2 semantics = (G4.c_2) cached;
            composer.p(false);
            q_2 rowModifier = u1.l_2.b(fillWidth, false, semantics);
            O0.h_2 alignment = O0.b_2.U;
            Q_2 measurePolicy = P_2.a(n0.j.g(8), alignment, composer, 54);
            // keyHash, localMap and the materialized modifier are read before composer.U();
            // composer.O picks between composer.l(constructor) and composer.d0(), and the keyHash
            // setter runs only when composer.O is true or composer.G() differs from keyHash.
            // UpdateContent repeats this same sequence for each of its four layouts.
            int keyHash = composer.P;
            r0_2 localMap = composer.m();
            q_2 materialized = O0.a_2.d(composer, rowModifier);
            n1.j.K.getClass();
            n1.n_2 constructor = i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, i_2.e, measurePolicy);
            C0.d_2.Q(composer, i_2.d, localMap);
            n1.h_2 setKeyHash = i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, i_2.c, materialized);
            // dirty & 0xe passes iconRes's flags to J4.a_2.I, and dirty >> 3 & 0xe shifts text's
            // flags into that same position for h1_2.b.
            V_2.a(J4.a_2.I(iconRes, composer, dirty & 0xe), null,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.k(companion, 0.0F, 2, 0.0F,
                    0.0F, 13), 20), color, composer, 432, 0);
            h1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m1_2) composer.k(n1_2.a)).j_2, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        // composer.r() may return null, in which case nothing is stored; otherwise field d
        // receives a StatusMessageLambda with the original changed and defaultsMask, not dirty,
        // and with isError as possibly reset to false by defaultsMask.
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StatusMessageLambda(iconRes, changed, defaultsMask, text, isError);
        }
    }

    public static final void UpdateContent(AuthViewModel controller, MainActivity activity, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        composer.S(-139744604);
        int dirty;
        // controller uses the bits of 6 and activity those of 48; composer.h decides 4 or 2 and 32
        // or 16 when the caller left them at zero. The skip test (dirty & 19) == 18 needs the 1
        // bit clear and the two groups at 2 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.h(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(activity) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // Five states carry an UpdateInfo: Available, Downloading, Ready, Installing and
            // Failed. Every other state, such as Idle, Checking, UpToDate and Paused, leaves info
            // null, which later hides the second clickableBox.
            InstallEvent state = controller.getState();
            boolean isAvailable = state instanceof Available;
            UpdateInfo info;
            if (isAvailable) {
                info = ((Available) state).info;
            } else if (state instanceof Downloading) {
                info = ((Downloading) state).info;
            } else if (state instanceof Ready) {
                info = ((Ready) state).info;
            } else if (state instanceof Installing) {
                info = ((Installing) state).info;
            } else if (state instanceof Failed) {
                info = ((Failed) state).info;
            } else {
                info = null;
            }
            n_2 companion = n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 arrangement = n0.j.c;
            g_2 horizontalAlignment = O0.b_2.X;
            n0.t_2 columnPolicy = n0.r_2.a(arrangement, horizontalAlignment, composer, 0);
            int keyHash = composer.P;
            r0_2 localMap = composer.m();
            q_2 columnModifier = O0.a_2.d(composer, fillMaxSize);
            n1.j.K.getClass();
            n1.n_2 constructor = i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            n1.h_2 setMeasurePolicy = i_2.e;
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            n1.h_2 setLocalMap = i_2.d;
            C0.d_2.Q(composer, setLocalMap, localMap);
            n1.h_2 setKeyHash = i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            n1.h_2 setModifier = i_2.c;
            C0.d_2.Q(composer, setModifier, columnModifier);
            // Title and subtitle come from string resources through a.a_2.P. The back action is an
            // ActionRunner(controller, 29), rebuilt and passed to composer.a0 only when
            // composer.h(controller) is true or composer.G() returns l_2.a.
            String title = a.a_2.P(2131821129, composer);
            String subtitle = a.a_2.P(2131820589, composer);
            composer.Q(-952745115);
            boolean controllerChanged = composer.h(controller);
            Object backAction = composer.G();
            Z_2 empty = l_2.a;
            if (controllerChanged || backAction == empty) {
                backAction = new ActionRunner(controller, 29);
                composer.a0(backAction);
            }
            G4.a_2 onBack = (G4.a_2) backAction;
            composer.p(false);
            Components.topBar(title, subtitle, onBack, composer, 0);
            // padding is 16 and is used again below for the actions column.
            q_2 scrolled = a.a_2.S(n0.u_2.b(), a.a_2.O(composer));
            float padding = 16;
            q_2 padded = androidx.compose.foundation.layout.b_2.i(scrolled, padding, 0.0F, 2);
            n0.t_2 contentPolicy = n0.r_2.a(n0.j.g(12), horizontalAlignment, composer, 6);
            int contentKeyHash = composer.P;
            r0_2 contentLocalMap = composer.m();
            q_2 contentModifier = O0.a_2.d(composer, padded);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, contentPolicy);
            C0.d_2.Q(composer, setLocalMap, contentLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.G(), contentKeyHash)) {
                t_2.f(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, contentModifier);
            Components.clickableBox(null, null, K0.g_2.b(150232023, new VersionInfoContent(controller, info), composer), composer, 384, 3);
            // Idle and Checking share one message; UpToDate, Paused, Available, Ready, Installing
            // and Failed each get their own icon and text, and Downloading shows progress instead.
            // Any other InstallEvent type throws Q4.p_2(0). Each branch pairs its composer.Q call
            // with composer.p(false) before leaving, the throwing branch included; a new branch
            // needs the same pairing.
            boolean isIdle = Intrinsics.areEqual(state, Idle.INSTANCE);
            Paused paused = Paused.INSTANCE;
            UpToDate upToDate = UpToDate.INSTANCE;
            AppServices container = controller.container;
            if (!isIdle && !Intrinsics.areEqual(state, Checking.INSTANCE)) {
                if (Intrinsics.areEqual(state, upToDate)) {
                    composer.Q(573455482);
                    // defaultsMask 4 makes StatusMessage treat isError as not supplied, so this
                    // call and the similar ones below are always non-error.
                    StatusMessage(2131230840, a.a_2.P(2131821130, composer), false, composer, 0, 4);
                    composer.p(false);
                } else if (Intrinsics.areEqual(state, paused)) {
                    composer.Q(573459443);
                    StatusMessage(2131230855, a.a_2.P(2131821117, composer), false, composer, 0, 4);
                    composer.p(false);
                } else if (isAvailable) {
                    composer.Q(597489305);
                    StatusMessage(2131230848, a.a_2.P(2131821094, composer), false, composer, 0, 4);
                    Components.captionText(a.a_2.P(2131821116, composer), null, 0L, composer, 0, 6);
                    composer.p(false);
                } else if (state instanceof Downloading) {
                    composer.Q(597743877);
                    Downloading downloading = (Downloading) state;
                    // progress is bytes over sizeBytes in float. Example: 5,242,880 of 10,485,760
                    // bytes gives 0.5, so 50 is passed with 0 and 100 to i3.b_2.o, and the size
                    // line shows 5.0 MB and 10.0 MB. A sizeBytes of 0 gives Infinity, or NaN when
                    // bytes is also 0, which the int cast turns into Integer.MAX_VALUE or 0.
                    float downloadedBytes = downloading.bytes;
                    UpdateInfo downloadInfo = downloading.info;
                    float progress = downloadedBytes / downloadInfo.sizeBytes;
                    Components.horizontalDivider(progress, 0, composer, null);
                    q_2 rowWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                    composer.Q(573476629);
                    Object rowCached = composer.G();
                    if (rowCached == empty) {
                        rowCached = new Q4.r_2(17);
                        composer.a0(rowCached);
                    }
                    G4.c_2 rowSemantics = (G4.c_2) rowCached;
                    composer.p(false);
                    q_2 rowModifier = u1.l_2.b(rowWidth, false, rowSemantics);
                    Q_2 rowPolicy = P_2.a(n0.j.a, O0.b_2.U, composer, 0);
                    int rowKeyHash = composer.P;
                    r0_2 rowLocalMap = composer.m();
                    q_2 rowMaterialized = O0.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
                    C0.d_2.Q(composer, setLocalMap, rowLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                        t_2.f(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    C0.d_2.Q(composer, setModifier, rowMaterialized);
                    S_2 rowScope = S_2.a;
                    String percentText = a.a_2.Q(2131821104, new Object[]{i3.b_2.o((int) (progress * 100), 0, 100)}, composer);
                    H_2 percentStyle = ((m1_2) composer.k(n1_2.a)).k;
                    h1_2.b(percentText, S_2.a(rowScope, companion), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle,
                            composer, 0, 0, 65532);
                    h1_2.b(a.a_2.Q(2131821096, new Object[]{formatMegabytes(downloading.bytes), formatMegabytes(downloadInfo.sizeBytes)}, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, Typography.headlineLarge, composer, 0, 1572864, 65534);
                    composer.p(true);
                    composer.p(false);
                } else if (state instanceof Ready) {
                    composer.Q(598701157);
                    StatusMessage(2131230840, a.a_2.P(2131821123, composer), false, composer, 0, 4);
                    // The same canRequestPackageInstalls check decides this caption and, in the
                    // actions below, whether an install button or a settings button appears.
                    if (((Application) container.appContext.value).getPackageManager().canRequestPackageInstalls()) {
                        composer.Q(598840471);
                        Components.captionText(a.a_2.P(2131821100, composer), null, 0L, composer, 0, 6);
                        composer.p(false);
                    } else {
                        composer.Q(598937966);
                        Components.captionText(a.a_2.P(2131821122, composer), null, 0L, composer, 0, 6);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (state instanceof Installing) {
                    composer.Q(599104188);
                    StatusMessage(2131230848, a.a_2.P(2131821115, composer), false, composer, 0, 4);
                    Components.captionText(a.a_2.P(2131821100, composer), null, 0L, composer, 0, 6);
                    composer.p(false);
                } else {
                    if (!(state instanceof Failed)) {
                        composer.Q(573451907);
                        composer.p(false);
                        throw new Q4.p_2(0);
                    }
                    composer.Q(599329620);
                    Failed failed = (Failed) state;
                    int messageRes;
                    // Messages follow FailureReason's ordinal, so reordering or inserting enum
                    // constants changes which message each reason shows; an ordinal above 6 throws
                    // Q4.p_2(0).
                    switch (failed.reason.ordinal()) {
                        case 0:
                            messageRes = 2131821107;
                            break;
                        case 1:
                            messageRes = 2131821106;
                            break;
                        case 2:
                            messageRes = 2131821111;
                            break;
                        case 3:
                            messageRes = 2131821109;
                            break;
                        case 4:
                            messageRes = 2131821097;
                            break;
                        case 5:
                            messageRes = 2131821105;
                            break;
                        case 6:
                            messageRes = 2131821108;
                            break;
                        default:
                            throw new Q4.p_2(0);
                    }
                    // Passing 384 as changed presets isError's group, and defaultsMask 0 keeps
                    // isError true, so this is the only error-coloured status on the screen.
                    StatusMessage(2131230883, a.a_2.P(messageRes, composer), true, composer, 384, 0);
                    // Only the SIGNATURE reason adds an extra caption.
                    if (failed.reason == FailureReason.SIGNATURE) {
                        Components.captionText(a.a_2.P(2131821110, composer), null, 0L, composer, 0, 6);
                    }
                    composer.p(false);
                }
            } else {
                composer.Q(573451770);
                StatusMessage(2131230869, a.a_2.P(2131821099, composer), false, composer, 0, 4);
                composer.p(false);
            }
            composer.Q(573534516);
            // Shown after the status block for every state that carried an UpdateInfo, built from
            // ComposeContent(7, info).
            if (info != null) {
                Components.clickableBox(null, null, K0.g_2.b(-1550962446, new ComposeContent(7, info), composer), composer, 384, 3);
            }
            composer.p(false);
            composer.p(true);
            // Buttons by state: Available gets downloadUpdate, Downloading gets cancelDownload,
            // Ready gets installUpdate or a settings action, Failed gets an optional retry and
            // always checkUpdate, UpToDate and Paused get checkUpdate, and Idle and Checking get
            // none.
            q_2 actionsPadding = androidx.compose.foundation.layout.b_2.g(companion, padding);
            n0.t_2 actionsPolicy = n0.r_2.a(n0.j.g(8), horizontalAlignment, composer, 6);
            int actionsKeyHash = composer.P;
            r0_2 actionsLocalMap = composer.m();
            q_2 actionsModifier = O0.a_2.d(composer, actionsPadding);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, actionsPolicy);
            C0.d_2.Q(composer, setLocalMap, actionsLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.G(), actionsKeyHash)) {
                t_2.f(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, actionsModifier);
            if (isAvailable) {
                composer.Q(573550892);
                String downloadLabel = a.a_2.P(2131821102, composer);
                composer.Q(573552937);
                boolean downloadChanged = composer.h(controller);
                Object downloadAction = composer.G();
                if (downloadChanged || downloadAction == empty) {
                    // The T0.e_2 reference binds controller to its downloadUpdate method and is
                    // rebuilt only when composer.h(controller) is true or composer.G() returns
                    // l_2.a. The last constructor argument differs at each call site, 14 through
                    // 19.
                    T0.e_2 reference = new T0.e_2(0, controller, AuthViewModel.class, "downloadUpdate", "downloadUpdate()V", 0, 14);
                    composer.a0(reference);
                    downloadAction = reference;
                }
                H4.h_2 downloadReference = (H4.h_2) downloadAction;
                composer.p(false);
                Components.badgeButton(downloadLabel, (G4.a_2) downloadReference, null, false, null, composer, 0, 28);
                composer.p(false);
            } else if (state instanceof Downloading) {
                composer.Q(573556012);
                String cancelLabel = a.a_2.P(2131820590, composer);
                composer.Q(573558057);
                boolean cancelChanged = composer.h(controller);
                Object cancelAction = composer.G();
                if (cancelChanged || cancelAction == empty) {
                    T0.e_2 reference = new T0.e_2(0, controller, AuthViewModel.class, "cancelDownload", "cancelDownload()V", 0, 15);
                    composer.a0(reference);
                    cancelAction = reference;
                }
                H4.h_2 cancelReference = (H4.h_2) cancelAction;
                composer.p(false);
                Components.tonalButton(cancelLabel, (G4.a_2) cancelReference, null, false, null, composer, 0, 28);
                composer.p(false);
            } else if (state instanceof Ready) {
                composer.Q(573561420);
                if (((Application) container.appContext.value).getPackageManager().canRequestPackageInstalls()) {
                    composer.Q(600561405);
                    String installLabel = a.a_2.P(2131821112, composer);
                    // The install button is enabled only while controller.isLoading() is false.
                    // Other badgeButton calls pass false in this slot with 28 as the last
                    // argument; this one passes installEnabled with 20.
                    boolean installEnabled = !controller.isLoading();
                    composer.Q(573568552);
                    boolean installChanged = composer.h(controller);
                    Object installAction = composer.G();
                    if (installChanged || installAction == empty) {
                        T0.e_2 reference = new T0.e_2(0, controller, AuthViewModel.class, "installUpdate", "installUpdate()V", 0, 16);
                        composer.a0(reference);
                        installAction = reference;
                    }
                    H4.h_2 installReference = (H4.h_2) installAction;
                    composer.p(false);
                    Components.badgeButton(installLabel, (G4.a_2) installReference, null, installEnabled, null, composer, 0, 20);
                    composer.p(false);
                } else {
                    composer.Q(600842358);
                    String settingsLabel = a.a_2.P(2131821120, composer);
                    composer.Q(573576189);
                    // Both controller and activity are checked for changes, since
                    // ActivityAction(controller, activity, 8) captures both.
                    boolean settingsChanged = composer.h(controller) | composer.h(activity);
                    Object settingsAction = composer.G();
                    if (settingsChanged || settingsAction == empty) {
                        settingsAction = new ActivityAction(controller, activity, 8);
                        composer.a0(settingsAction);
                    }
                    G4.a_2 onOpenSettings = (G4.a_2) settingsAction;
                    composer.p(false);
                    Components.badgeButton(settingsLabel, onOpenSettings, null, false, null, composer, 0, 28);
                    composer.p(false);
                }
                composer.p(false);
            } else if (state instanceof Failed) {
                composer.Q(601142748);
                Failed failed = (Failed) state;
                composer.Q(573587504);
                // Retry appears only when the failure kept its UpdateInfo and the reason is
                // NETWORK or NO_SPACE, and it calls downloadUpdate again. The check-again button
                // after it appears for every Failed state.
                if (failed.info != null && (failed.reason == FailureReason.NETWORK || failed.reason == FailureReason.NO_SPACE)) {
                    String retryLabel = a.a_2.P(2131821103, composer);
                    composer.Q(573590953);
                    boolean retryChanged = composer.h(controller);
                    Object retryAction = composer.G();
                    if (retryChanged || retryAction == empty) {
                        T0.e_2 reference = new T0.e_2(0, controller, AuthViewModel.class, "downloadUpdate", "downloadUpdate()V", 0, 17);
                        composer.a0(reference);
                        retryAction = reference;
                    }
                    H4.h_2 retryReference = (H4.h_2) retryAction;
                    composer.p(false);
                    Components.badgeButton(retryLabel, (G4.a_2) retryReference, null, false, null, composer, 0, 28);
                }
                composer.p(false);
                String checkLabel = a.a_2.P(2131821098, composer);
                composer.Q(573595302);
                boolean checkChanged = composer.h(controller);
                Object checkAction = composer.G();
                if (checkChanged || checkAction == empty) {
                    T0.e_2 reference = new T0.e_2(0, controller, AuthViewModel.class, "checkUpdate", "checkUpdate()V", 0, 18);
                    composer.a0(reference);
                    checkAction = reference;
                }
                H4.h_2 checkReference = (H4.h_2) checkAction;
                composer.p(false);
                Components.textButton(checkLabel, (G4.a_2) checkReference, null, false, composer, 0, 12);
                composer.p(false);
            } else if (Intrinsics.areEqual(state, upToDate) || Intrinsics.areEqual(state, paused)) {
                composer.Q(573599630);
                String checkLabel = a.a_2.P(2131821098, composer);
                composer.Q(573601830);
                boolean checkChanged = composer.h(controller);
                Object checkAction = composer.G();
                if (checkChanged || checkAction == empty) {
                    T0.e_2 reference = new T0.e_2(0, controller, AuthViewModel.class, "checkUpdate", "checkUpdate()V", 0, 19);
                    composer.a0(reference);
                    checkAction = reference;
                }
                H4.h_2 checkReference = (H4.h_2) checkAction;
                composer.p(false);
                Components.tonalButton(checkLabel, (G4.a_2) checkReference, null, false, null, composer, 0, 28);
                composer.p(false);
            } else {
                composer.Q(573603379);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        // As in StatusMessage, the scope may be null; when present it receives an
        // ActivityActionLambda with controller, activity, the original changed and 11.
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActivityActionLambda(controller, activity, changed, 11);
        }
    }

    public static String buildApprovalUri(String origin, String requestId, String deviceId, String qrSecret) throws NoSuchAlgorithmException {
        // The URI never contains qrSecret itself, only the SHA-256 digest of approval_qr| followed
        // by qrSecret. The 32-byte digest is encoded by Base64Url.encode and placed after a q
        // marker, following the prefix and origin, requestId and deviceId, all joined by colons.
        // requestId and deviceId are not checked for null.
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(qrSecret, "qrSecret");
        String payload = "approval_qr|".concat(qrSecret);
        Base64.Encoder encoder = Base64Url.encoder;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = payload.getBytes(P4.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return "acme-approval:v2:" + origin + ":" + requestId + ":" + deviceId + ":q:" + Base64Url.encode(digest);
    }

    public static HashMap computeViewportCropRects(Rect sensorRect, boolean isFrontCamera, Rational aspectRatio, int rotationDegrees, int scaleType, int layoutDirection, HashMap useCaseSizes) {
        // f1.c_2.j receives the message and whether the sensor rect has both width and height
        // above zero.
        f1.c_2.j("Cannot compute viewport crop rects zero sized sensor rect.", sensorRect.width() > 0 && sensorRect.height() > 0);
        RectF sensorRectF = new RectF(sensorRect);
        HashMap useCaseMatrices = new HashMap<>();
        RectF cropRect = new RectF(sensorRect);
        // Each use case gets a matrix mapping its own size rect onto the sensor rect with
        // ScaleToFit.CENTER, which keeps its aspect ratio. cropRect shrinks to the area covered by
        // every mapped rect; RectF.intersect leaves it unchanged when a mapped rect does not
        // overlap it. Example: a 4000x3000 sensor and one 1920x1080 use case scale by 4000/1920
        // and map to (0, 375, 4000, 2625), which becomes the crop rect.
        for (Map.Entry entry : (Set<Map.Entry>) useCaseSizes.entrySet()) {
            Matrix matrix = new Matrix();
            RectF sizeRect = new RectF(0.0f, 0.0f, ((D.k_2) entry.getValue()).a.getWidth(), ((D.k_2) entry.getValue()).a.getHeight());
            matrix.setRectToRect(sizeRect, sensorRectF, Matrix.ScaleToFit.CENTER);
            useCaseMatrices.put((z0_2) entry.getKey(), matrix);
            RectF mappedRect = new RectF();
            matrix.mapRect(mappedRect, sizeRect);
            cropRect.intersect(mappedRect);
        }
        // Scale type 3 skips the viewport fit and keeps the common area. Types 0, 1 and 2 place a
        // rect with the ratio returned by W2.a_2.z inside cropRect at the start, centre or end
        // through Matrix.ScaleToFit, and any other value throws IllegalStateException.
        Rational rotatedRatio = W2.a_2.z(rotationDegrees, aspectRatio);
        if (scaleType != 3) {
            Matrix viewPortMatrix = new Matrix();
            RectF ratioRect = new RectF(0.0f, 0.0f, rotatedRatio.getNumerator(), rotatedRatio.getDenominator());
            if (scaleType == 0) {
                viewPortMatrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.START);
            } else if (scaleType == 1) {
                viewPortMatrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.CENTER);
            } else {
                if (scaleType != 2) {
                    throw new IllegalStateException(t_2.e("Unexpected scale type: ", scaleType));
                }
                viewPortMatrix.setRectToRect(ratioRect, cropRect, Matrix.ScaleToFit.END);
            }
            RectF viewPortRect = new RectF();
            viewPortMatrix.mapRect(viewPortRect, ratioRect);
            // mirrored is true when exactly one of isFrontCamera and layoutDirection == 1 holds.
            // The viewport rect is then reflected about the crop centre: no flip for 0 unmirrored
            // or 90 mirrored, horizontal for 0 mirrored or 270 unmirrored, vertical for 90
            // unmirrored or 180 mirrored, both for 180 unmirrored or 270 mirrored. Any other
            // rotation throws IllegalArgumentException.
            boolean mirrored = isFrontCamera != (layoutDirection == 1);
            if ((rotationDegrees == 0 && !mirrored) || (rotationDegrees == 90 && mirrored)) {
                cropRect = viewPortRect;
            } else if ((rotationDegrees == 0 && mirrored) || (rotationDegrees == 270 && !mirrored)) {
                // Subtracting from twice centerX reflects x about the crop centre. Example: a crop
                // spanning 0 to 4000 with the viewport fitted at START from 0 to 3000 becomes 1000
                // to 4000.
                float doubleCenterX = cropRect.centerX() * 2.0f;
                cropRect = new RectF(doubleCenterX - viewPortRect.right, viewPortRect.top, doubleCenterX - viewPortRect.left, viewPortRect.bottom);
            } else if ((rotationDegrees == 90 && !mirrored) || (rotationDegrees == 180 && mirrored)) {
                float doubleCenterY = cropRect.centerY() * 2.0f;
                cropRect = new RectF(viewPortRect.left, doubleCenterY - viewPortRect.bottom, viewPortRect.right, doubleCenterY - viewPortRect.top);
            } else {
                if ((rotationDegrees != 180 || mirrored) && (rotationDegrees != 270 || !mirrored)) {
                    throw new IllegalArgumentException("Invalid argument: mirrored " + mirrored + " rotation " + rotationDegrees);
                }
                float doubleCenterY = cropRect.centerY() * 2.0f;
                float doubleCenterX = cropRect.centerX() * 2.0f;
                cropRect = new RectF(doubleCenterX - viewPortRect.right, doubleCenterY - viewPortRect.bottom, doubleCenterX - viewPortRect.left, doubleCenterY - viewPortRect.top);
            }
        }
        HashMap cropRects = new HashMap<>();
        RectF useCaseCrop = new RectF();
        Matrix inverted = new Matrix();
        // Inverting each use case's matrix maps the final crop rect back into that use case's own
        // coordinates, then it is rounded to an integer Rect. In the 1920x1080 example, (0, 375,
        // 4000, 2625) maps back to (0, 0, 1920, 1080). useCaseCrop and inverted are reused across
        // iterations, while each stored Rect is new.
        for (Map.Entry entry : (Set<Map.Entry>) useCaseMatrices.entrySet()) {
            ((Matrix) entry.getValue()).invert(inverted);
            inverted.mapRect(useCaseCrop, cropRect);
            Rect rounded = new Rect();
            useCaseCrop.round(rounded);
            cropRects.put((z0_2) entry.getKey(), rounded);
        }
        return cropRects;
    }

    public static final void checkElementIndex(int index, int size) {
        // Element indexes run from 0 to size - 1; with size 3, index 3 throws here but passes
        // checkPositionIndex, which allows 0 to size.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(t_2.d(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(t_2.d(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order, so fromIndex -1 with toIndex 0 gives
        // IndexOutOfBoundsException, while (2, 1) with size 3 passes the bounds test and then
        // throws IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(t_2.d(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final int binarySearchRange(int index, List list) {
        // Each o_2 is treated as the half-open range from b to c, and the list must be sorted with
        // non-overlapping ranges. The result is the index of the range holding index, or
        // -(insertion point + 1). Example with ranges [0,5), [5,9), [9,12): index 5 returns 1,
        // index 12 returns -4, and an empty list returns -1.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            o_2 paragraph = (o_2) list.get(mid);
            int start = paragraph.b;
            int end = paragraph.c;
            int comparison = start > index ? 1 : end <= index ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final int binarySearchRangeByDuration(int index, ArrayList list) {
        // Same search as binarySearchRange, but over fields d and e of each o_2, with the same
        // half-open rule and negative result when no range holds index.
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            o_2 paragraph = (o_2) list.get(mid);
            int start = paragraph.d;
            int end = paragraph.e;
            int comparison = start > index ? 1 : end <= index ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final int findIndexForFraction(ArrayList list, float position) {
        // Positions at or below 0 return 0 at once, and positions at or beyond field g of the
        // element from v4.k_2.e0(list) return v4.l_2.N(list); anything in between is found where f
        // <= position < g, or gets the negative insertion result.
        if (position <= 0.0f) {
            return 0;
        }
        if (position >= ((o_2) v4.k_2.e0(list)).g) {
            return v4.l_2.N(list);
        }
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            o_2 paragraph = (o_2) list.get(mid);
            float top = paragraph.f;
            float bottom = paragraph.g;
            int comparison = top > position ? 1 : bottom <= position ? -1 : 0;
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final void forEachRangeInRange(ArrayList list, long range, G4.c_2 action) {
        // The walk starts at the range holding G_2.e(range) and stops at the first o_2 whose b
        // reaches G_2.d(range); entries whose b equals c are skipped, so action.j sees only
        // non-empty ranges. Example: ranges [0,5), [5,5), [5,9), [9,12) with G_2.e(range) 3 and
        // G_2.d(range) 9 call action for [0,5) and [5,9) and stop at [9,12).
        int startIndex = binarySearchRange(G_2.e(range), list);
        int size = list.size();
        for (int index = startIndex; index < size; index++) {
            o_2 paragraph = (o_2) list.get(index);
            if (paragraph.b >= G_2.d(range)) {
                return;
            }
            if (paragraph.b != paragraph.c) {
                action.j(paragraph);
            }
        }
    }

    public static Z4.j handshakeFromSession(SSLSession session) throws IOException {
        List peerCertificatesList;
        List localCertificatesList;
        // A null cipher suite or protocol throws IllegalStateException, while the two NULL cipher
        // suites and the protocol NONE throw IOException. Peer certificates fall back to the list
        // s_2.L when the peer is unverified or returns null, and local certificates fall back to
        // it when null; non-null arrays are copied with Arrays.copyOf before a5.b_2.l is applied.
        List emptyList = s_2.L;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        Z4.f_2 suite = Z4.f_2.b.c(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        Z4.w_2 tlsVersion = a.a_2.C(protocol);
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            peerCertificatesList = peerCertificates != null ? a5.b_2.l(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException e) {
            peerCertificatesList = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            localCertificatesList = a5.b_2.l(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            localCertificatesList = emptyList;
        }
        // Version, suite and local certificates go to Z4.j directly, while the peer list is passed
        // inside p0_2(10, ...).
        return new Z4.j(tlsVersion, suite, localCertificatesList, new p0_2(10, peerCertificatesList));
    }

    public static String errorMessageFor(Context context, int errorCode) {
        // A null context yields an empty string. Codes 7 and 9 share one message, since case 9
        // breaks out of the switch into the same return as 7. Code 1 has its own message, 10, 11
        // and 12 each have one, and every other code, including 0 and negatives, gets 2131820715.
        if (context == null) {
            return "";
        }
        if (errorCode != 1) {
            if (errorCode != 7) {
                switch (errorCode) {
                    case 9:
                        break;
                    case 10:
                        return context.getString(2131820760);
                    case 11:
                        return context.getString(2131820759);
                    case 12:
                        return context.getString(2131820757);
                    default:
                        return context.getString(2131820715);
                }
            }
            return context.getString(2131820758);
        }
        return context.getString(2131820756);
    }

    public static N1.l_2 buildRequest(N1.j resolver) {
        // completer and future reference each other before resolver runs, and completer.a starts
        // as the resolver's class, so it is set even when m returns null or throws; a non-null
        // result from m replaces it. An Exception from m goes to future.M.k instead of
        // propagating, so the caller always gets the future back.
        N1.i_2 completer = new N1.i_2();
        completer.c = new N1.m_2();
        N1.l_2 future = new N1.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.m(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.M.k(e);
        }
        return future;
    }

    public abstract boolean handleInput(m1.h_2 input);

    public abstract void onClose();

    public abstract void onError(Throwable throwable);

    public abstract void onEvent(y_2 event);

    public abstract Object resolveInput(m1.h_2 input);

    public static final q_2 withGraphicsLayer(q_2 modifier, M_2 shape) {
        // Both wrappers call androidx.compose.ui.graphics.a_2.b with 0, 0 and true; they differ
        // only in the shape, null in withDefaultGraphicsLayer, and in the final int, 124927
        // against 126975.
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, shape, true, 124927);
    }

    public static final q_2 withDefaultGraphicsLayer(q_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, null, true, 126975);
    }

    public static int binomialCoefficient(int n, int r) {
        // n choose r is built as a falling product from n down to the larger of r and n - r,
        // dividing by 1, 2, 3 and so on after each multiply; each division is exact because a
        // product of k consecutive integers is divisible by k!. Example C(5,2): the smaller
        // denominator is 2, value goes 5, then 5 * 4 / 2 = 10. For r = 0 or r = n the loops do not
        // run and 1 is returned.
        int minDenominator = n - r;
        if (minDenominator > r) {
            int swap = minDenominator;
            minDenominator = r;
            r = swap;
        }
        int value = 1;
        int divisor = 1;
        for (; n > r; n--) {
            value *= n;
            if (divisor <= minDenominator) {
                value /= divisor;
                divisor++;
            }
        }
        for (; divisor <= minDenominator; divisor++) {
            value /= divisor;
        }
        return value;
    }

    public static final boolean rectContains(U0.d_2 rect, float x, float y) {
        // All four edges are inclusive: x must lie from a to c and y from b to d. For a 0, b 0, c
        // 10, d 10, the corner (10, 10) is inside and (10.01, 5) is not.
        float left = rect.a;
        float right = rect.c;
        if (x <= right) {
            if (left <= x && y <= rect.d) {
                float top = rect.b;
                if (top <= y) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void logFormatted(String tag, String format, Object arg) {
        // The tag is prefixed with TRuntime. before the DEBUG-level check, so tag Upload checks
        // TRuntime.Upload; format and arg are used only when that check passes.
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            String.format(format, arg);
        }
    }

    // Picks the other of cameras "0" and "1" when the requested lens facing matches it.
    public static String findCameraId(v.p_2 cameraManager, Integer lensFacing, List cameraIds) throws v.a_2 {
        // Both ids 0 and 1 must be present, otherwise null is returned. For lensFacing 1
        // (LENS_FACING_BACK) the result is 1 only if camera 0 reports facing 1; for lensFacing 0
        // (LENS_FACING_FRONT) it is 0 only if camera 1 reports facing 0. Every other combination,
        // and a null lensFacing, returns null.
        String cameraId = null;
        if (lensFacing == null) {
            return null;
        }
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                if (((Integer) cameraManager.b("0").a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    cameraId = "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer) cameraManager.b("1").a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }

    public static void logError(String tag) {
        // Evaluates isLoggable at level 6, Log.ERROR, and returns nothing; with the default
        // logLevel of 3 the check returns true without consulting Log. logFatal below does the
        // same.
        isLoggable(tag, 6);
    }

    public static void logFatal(String tag) {
        isLoggable(tag, 6);
    }

    public static Handler getMainHandler() {
        // Double-checked initialization: the unlocked read returns an existing handler at once;
        // otherwise the class lock is taken and the field checked again, so concurrent first
        // callers assign only one Handler built by W2.a_2.t from the main Looper.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (AppHelpers.class) {
            if (mainHandler == null) {
                mainHandler = W2.a_2.t(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
}
