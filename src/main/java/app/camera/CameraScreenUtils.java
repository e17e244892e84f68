/*
 * Collects unrelated static helpers on one abstract class. sampleGrid maps every cell centre of a
 * width-by-height grid through a perspective transform and reads the source bit matrix at the
 * mapped point. buildCaptureRequest and buildWithoutTarget turn a capture configuration into a
 * Camera2 CaptureRequest, and both run applyCaptureIntent and then applyImplementationOptions on
 * the builder. accountScreen, countdownScreen and setupScreen emit nested layout nodes in the same
 * fixed order and cache their callbacks between passes. The remaining helpers map vault failures
 * to statuses, plan claim and release requests for sync entries, encode a byte-string trie
 * recursively, and pack, test or adjust plain values.
 */
package app.camera;

import C0.Z_2;
import C0.j0_2;
import C0.p_2;
import C0.r0_2;
import C0.w0_2;

import D.L_2;

import O0.q_2;

import auth.signin.OtpAccount;

import app.auth.ui2.ActionCallback;
import app.auth.ui2.ApprovalCountdown;
import app.auth.ui2.AuthActionCallback;
import app.auth.ui2.DeviceActionTask;
import actions.SetupScreenSingletons;
import app.auth.ui2.TextInputCallback;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.opengl.Matrix;
import android.os.Build;
import android.os.SystemClock;
import android.util.Range;
import android.view.Surface;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.FillElement;

import app.manifest.VaultFailure;
import app.manifest.VaultStatus;

import com.talbenia.auth.MainActivity;

import app.ui3.Components;
import components.ScreenBlock;

import h1.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import k0.o_2;

import kotlin.jvm.internal.Intrinsics;
import l1.F_2;

import app.signin.ActionRunner;
import app.signin.AddCode;
import app.signin.AuthViewModel;
import app.signin.LinkCode;
import app.signin.LinkName;

import n0.r_2;
import n0.t_2;

import o1.m1_2;

import biometric.KeySlot;

import sync.Binding;
import sync.ClaimRequest;
import sync.ReleaseRequest;
import sync.SyncEntry;

import t0.P_2;

import app.theme.Typography;

import app.auth.ComposeActionLambda;
import app.auth.ComposeContent;
import app.auth.TestTagSetter;

import v4.u_2;
import v4.v_2;

import w1.H_2;

import z0.E_2;
import z0.G_2;
import z0.h1_2;
import z0.n1_2;
import z0.z0_2;

/**
 * Abstract only because of filter at the end; every other member is static and is called without
 * an instance.
 */
public abstract class CameraScreenUtils {
    /**
     * Static and shared by every caller; no method in this class assigns or reads these three
     * fields.
     */
    public static V0.g_2 cachedImage;
    public static V0.c_2 cachedCanvas;
    public static X0.b_2 cachedDrawScope;

    /**
     * Flips texture coordinates about the line y = 0.5. Matrix.translateM and scaleM
     * post-multiply, so a coordinate is first moved by -0.5, then mirrored, then moved back by
     * +0.5. For example, y = 0.2 becomes -0.3, then 0.3, then 0.8, which is 1 - y. x and z are
     * unchanged.
     */
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
        Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
    }

    // Maps the centre of every grid cell through the perspective transform and samples the image there.
    public static M3.b_2 sampleGrid(M3.b_2 image, int width, int height, M3.f_2 transform) throws I3.i_2 {
        // A zero or negative dimension raises the same exception type as an out-of-image point, so
        // callers handle a single failure type.
        if (width <= 0 || height <= 0) {
            throw I3.i_2.a();
        }
        // The result has one cell per grid position: column x / 2 and row y. It starts with no
        // cells set.
        M3.b_2 bits = new M3.b_2(width, height);
        // points holds interleaved (x, y) pairs for one row at a time, so its length is twice the
        // grid width. The same array is refilled for each row.
        int max = width * 2;
        float[] points = new float[max];
        for (int y = 0; y < height; y++) {
            // Each row is sampled through the centre of its cells, so row 0 uses y = 0.5.
            float yValue = y + 0.5F;
            for (int x = 0; x < max; x += 2) {
                // x steps by 2 over the interleaved array, so x / 2 is the column. For example,
                // index 4 is column 2 and gets 2.5.
                points[x] = x / 2 + 0.5F;
                points[x + 1] = yValue;
            }
            // Stepping by 2 while i < max - 1 visits every pair exactly once, because the last
            // pair starts at max - 2.
            int last = max - 1;
            for (int i = 0; i < last; i += 2) {
                float px = points[i];
                int yIndex = i + 1;
                float py = points[yIndex];
                // Applies the projective mapping x' = (a*x + d*y + g) / (c*x + f*y + i) and y' =
                // (b*x + e*y + h) / (c*x + f*y + i). Both share one denominator, and both are
                // written back into the same slots. With a = e = i = 1 and every other coefficient
                // 0, each point maps to itself.
                float cx = transform.c * px;
                float denominator = transform.f * py + cx + transform.i;
                float ax = transform.a * px;
                points[i] = (transform.d * py + ax + transform.g) / denominator;
                float bx = transform.b * px;
                points[yIndex] = (transform.e * py + bx + transform.h) / denominator;
            }
            int imageWidth = image.L;
            int imageHeight = image.M;
            // Points lying just outside the image are nudged back onto its edge, scanning from the start
            int nudged = 1;
            for (int offset = 0; offset < last && nudged != 0; offset += 2) {
                // The cast truncates toward zero. A mapped -0.5 becomes 0 and passes unchanged,
                // while anything from -1.99 up to -1.0 becomes -1 and is clamped to 0. Anything
                // below that throws.
                int ix = (int) points[offset];
                int yOffset = offset + 1;
                int iy = (int) points[yOffset];
                // A point that is more than one pixel outside the image ends sampling with the
                // exception rather than being clamped.
                if (ix < -1 || ix > imageWidth || iy < -1 || iy > imageHeight) {
                    throw I3.i_2.a();
                }
                if (ix == -1) {
                    points[offset] = 0.0F;
                    nudged = 1;
                } else if (ix != imageWidth) {
                    nudged = 0;
                } else {
                    points[offset] = imageWidth - 1;
                    nudged = 1;
                }
                if (iy == -1) {
                    points[yOffset] = 0.0F;
                } else {
                    if (iy != imageHeight) {
                        continue;
                    }
                    points[yOffset] = imageHeight - 1;
                }
                nudged = 1;
            }
            // and from the end
            int nudgedBack = 1;
            // Mirrors the forward scan from the last pair backwards, stopping at the first fully
            // interior point from that end. Points between the two stopping places are not
            // bounds-checked here.
            for (int offset = max - 2; offset >= 0 && nudgedBack != 0; offset -= 2) {
                int ix = (int) points[offset];
                int yOffset = offset + 1;
                int iy = (int) points[yOffset];
                if (ix < -1 || ix > imageWidth || iy < -1 || iy > imageHeight) {
                    throw I3.i_2.a();
                }
                if (ix == -1) {
                    points[offset] = 0.0F;
                    nudgedBack = 1;
                } else if (ix != imageWidth) {
                    nudgedBack = 0;
                } else {
                    points[offset] = imageWidth - 1;
                    nudgedBack = 1;
                }
                if (iy == -1) {
                    points[yOffset] = 0.0F;
                } else {
                    if (iy != imageHeight) {
                        continue;
                    }
                    points[yOffset] = imageHeight - 1;
                }
                nudgedBack = 1;
            }
            // Reads the source at each truncated mapped point and marks column x / 2 of row y when
            // the read returns true. An index that falls outside the source during the read is
            // turned into the same exception as the explicit bounds checks.
            for (int x = 0; x < max; x += 2) {
                try {
                    if (image.b((int) points[x], (int) points[x + 1])) {
                        bits.h(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw I3.i_2.a();
                }
            }
        }
        return bits;
    }

    /**
     * Builds a read-only view in three shapes. No arguments returns the shared u_2.L instance. One
     * argument returns Collections.singleton, which rejects modification. Two or more return a
     * mutable LinkedHashSet that keeps first-seen order and drops duplicates, so setOf(a, b, a)
     * yields [a, b]. Callers must not rely on being able to mutate the result.
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        Set set;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                // The initial capacity comes from v_2.g0 of the element count, not from the count
                // itself.
                set = new LinkedHashSet<>(v_2.g0(elements.length));
                int count = elements.length;
                for (; i < count; i++) {
                    set.add(elements[i]);
                }
            } else {
                set = Collections.singleton(elements[0]);
                Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
            }
        } else {
            set = u_2.L;
        }
        return set;
    }

    /**
     * Any value other than a kotlin.Result.Failure returns silently. A Failure has its stored
     * exception rethrown as is, checked exceptions included, because sneakyThrow bypasses Java's
     * checked-exception rules.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                // The throw sits inside the try, so the catch below receives this same exception
                // and passes it on through sneakyThrow without wrapping it.
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same behaviour as throwOnFailure under a second name; it adds no checks.
     */
    public static final void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /**
     * Inverse of packInts. It splits the long into its high and low 32-bit halves and passes them
     * to B.e_2.j. For example, 0x0000000500000003 gives 5 and 3, and 0x00000005FFFFFFFF gives 5
     * and -1.
     */
    public static final long fromPackedInts(long packed) {
        return B.e_2.j((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Emits three nested nodes: an outer column filling the screen with a top bar, then an inner
     * column that takes padding 16 with the account box and two captions, then a padded row with
     * the confirm button. Each node is started with U(), then given a measure policy, a local map,
     * a key hash and a modifier in that order.
     */
    public static final void accountScreen(AuthViewModel controller, MainActivity activity, AddCode screen, p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        $composer.S(-120531921);
        int $dirty;
        // Each parameter has its own bits in $changed: 6 for controller, 0x30 for activity, 0x180
        // for screen. When the caller left a parameter's bits at 0, they are filled here from
        // $composer.h(...), giving 4, 32 or 256 for true and 2, 16 or 128 for false.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(activity) ? 32 : 16;
        }
        // The mask 0x93 keeps bit 0 and the 2, 16 and 128 bits. The result equals 146 (0x92) only
        // when all three parameters carry their 2, 16 and 128 values and bit 0 is clear. The whole
        // body is skipped only in that case, and only if $composer.x() also returns true; any
        // parameter reading 4, 32 or 256 forces the body to run.
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.h(screen) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.x()) {
            $composer.L();
        } else {
            O0.n_2 modifier = O0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 arrangement = n0.j.c;
            O0.g_2 alignment = O0.b_2.X;
            t_2 measurePolicy = r_2.a(arrangement, alignment, $composer, 0);
            int keyHash = $composer.P;
            r0_2 localMap = $composer.m();
            q_2 materialized = O0.a_2.d($composer, fillMaxSize);
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            // $composer.O chooses between l(constructor) and d0(). The same choice is repeated
            // before each of the three nodes.
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy);
            n1.h_2 setLocalMap = n1.i_2.d;
            C0.d_2.Q($composer, setLocalMap, localMap);
            n1.h_2 setKeyHash = n1.i_2.f;
            // The key hash is written only when $composer.O is true or when the value held by
            // $composer.G() differs from keyHash, so an unchanged hash is not set again.
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) {
                j0.t_2.f(keyHash, $composer, keyHash, setKeyHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q($composer, setModifier, materialized);
            String stringResource = a.a_2.P(2131820661, $composer);
            String stringResource2 = a.a_2.P(2131820589, $composer);
            $composer.Q(555423154);
            // The ActionRunner is created and stored only when $composer.h(controller) is true or
            // the slot holds the empty marker. Otherwise the stored instance is reused, so onBack
            // keeps the same object across passes.
            boolean invalid$iv = $composer.h(controller);
            Object value$iv = $composer.G();
            Z_2 empty = C0.l_2.a;
            if (invalid$iv || value$iv == empty) {
                value$iv = new ActionRunner(controller, 29);
                $composer.a0(value$iv);
            }
            G4.a_2 onBack = (G4.a_2) value$iv;
            $composer.p(false);
            Components.topBar(stringResource, stringResource2, onBack, $composer, 0);
            q_2 scrollModifier = a.a_2.S(n0.u_2.b(), a.a_2.O($composer));
            float padding = 16;
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, padding, 0.0F, 2);
            t_2 measurePolicy2 = r_2.a(n0.j.g(padding), alignment, $composer, 6);
            int keyHash2 = $composer.P;
            r0_2 localMap2 = $composer.m();
            q_2 materialized2 = O0.a_2.d($composer, paddedModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy2);
            C0.d_2.Q($composer, setLocalMap, localMap2);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash2)) {
                j0.t_2.f(keyHash2, $composer, keyHash2, setKeyHash);
            }
            C0.d_2.Q($composer, setModifier, materialized2);
            OtpAccount account;
            // account is captured here from screen.account and used again as one of the cache keys
            // for onConfirm below.
            Components.clickableBox(null, null, K0.g_2.b(477799010, new ComposeContent(2, account = screen.account), $composer), $composer, 384, 3);
            Components.captionText(a.a_2.P(2131820660, $composer), null, 0L, $composer, 0, 6);
            Components.captionText(a.a_2.P(2131820674, $composer), null, 0L, $composer, 0, 6);
            // This p(true) matches the U() of the inner column. The two p(true) calls at the end
            // match the button row and the outer column. Adding or removing a node requires
            // keeping these pairs balanced.
            $composer.p(true);
            q_2 buttonModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding);
            t_2 measurePolicy3 = r_2.a(arrangement, alignment, $composer, 0);
            int keyHash3 = $composer.P;
            r0_2 localMap3 = $composer.m();
            q_2 materialized3 = O0.a_2.d($composer, buttonModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy3);
            C0.d_2.Q($composer, setLocalMap, localMap3);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash3)) {
                j0.t_2.f(keyHash3, $composer, keyHash3, setKeyHash);
            }
            C0.d_2.Q($composer, setModifier, materialized3);
            // Both the label and the enabled flag come from controller.isLoading(). While it is
            // loading, the button shows a different string and cannot be pressed.
            String stringResource3 = a.a_2.P(controller.isLoading() ? 2131820600 : 2131820659, $composer);
            boolean enabled = !controller.isLoading();
            $composer.Q(2127575589);
            // The bitwise | evaluates all three $composer.h calls instead of stopping at the first
            // true one. A change to any of controller, activity or account rebuilds the callback.
            boolean invalid$iv2 = $composer.h(controller) | $composer.h(activity) | $composer.h(account);
            Object value$iv2 = $composer.G();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new ActionCallback(controller, activity, account, 4);
                $composer.a0(value$iv2);
            }
            G4.a_2 onConfirm = (G4.a_2) value$iv2;
            $composer.p(false);
            Components.badgeButton(stringResource3, onConfirm, null, enabled, null, $composer, 0, 20);
            $composer.p(true);
            $composer.p(true);
        }
        // When r() returns a scope, its d field receives a ScreenBlock holding the same three
        // arguments and $changed, tagged 5. setupScreen uses tag 4 with the same class.
        w0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenBlock(controller, activity, screen, $changed, 5);
        }
    }

    /**
     * Renders only while the value held by item.a is a k0.m_2. Any other state returns early after
     * registering its own restart block.
     */
    public static final void stateContent(o_2 item, G4.a_2 onAction, q_2 modifier, m1_2 textStyle, p_2 $composer, int $changed) {
        $composer.S(645832757);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The modifier parameter's bits are forced to 0x180 instead of being computed, so a change
        // to modifier alone never leaves the body to run. For onAction and textStyle, the 32/16
        // and 2048/1024 values come from $composer.h.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.h(onAction) ? 32 : 16) : $dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty2 |= $composer.h(textStyle) ? 2048 : 1024;
        }
        q_2 modifier2;
        // 0x493 keeps bit 0 and the low bit of each parameter's pair; 1170 is 0x492. As in the
        // screens, the body is skipped only when every checked parameter reads its false value and
        // $composer.x() returns true.
        if (($dirty2 & 0x493) == 1170 && $composer.x()) {
            $composer.L();
            modifier2 = modifier;
        } else {
            // The body always uses O0.n_2.a as the modifier. The caller's modifier is carried into
            // the restart block only on the skipped path.
            O0.n_2 modifier3 = O0.n_2.a;
            k0.n_2 state = (k0.n_2) item.a.getValue();
            // Nothing is shown unless the state is open
            if (!(state instanceof k0.m_2)) {
                // This early exit registers k0.a_2 with tag 0, while the normal end below uses tag
                // 1. Both capture the same four arguments and $changed.
                w0_2 scope = $composer.r();
                if (scope != null) {
                    scope.d = new k0.a_2(item, onAction, modifier3, textStyle, $changed, 0);
                }
                return;
            }
            // The k0.h_2 wrapper is rebuilt only when $composer.f(state) is true or the slot is
            // empty. Otherwise the value built from the earlier state is reused.
            boolean invalid$iv = $composer.f(state);
            Object value$iv = $composer.G();
            if (invalid$iv || value$iv == C0.l_2.a) {
                value$iv = new k0.h_2(h5.d_2.S(((k0.m_2) state).a));
                $composer.a0(value$iv);
            }
            // 0x1ff0 keeps bits 4 to 12, which hold the flags of onAction, modifier and textStyle,
            // and drops item's bits and bit 0. k0.q_2.d takes those three arguments in the same
            // positions, so the flags line up without shifting.
            k0.q_2.d((k0.h_2) value$iv, onAction, modifier3, textStyle, $composer, $dirty2 & 0x1ff0);
            modifier2 = modifier3;
        }
        w0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k0.a_2(item, onAction, modifier2, textStyle, $changed, 1);
        }
    }

    /**
     * Emits one box node whose children are the caller's content followed by stateContent. When
     * enabled is true, the box modifier is extended through x_2.a with a k0.e_2 built from item.
     */
    public static final void stateLayout(o_2 item, G4.a_2 onAction, m1_2 textStyle, q_2 modifier, boolean enabled, K0.b_2 content, p_2 $composer, int $changed) {
        $composer.S(-84584070);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onAction) ? 32 : 16;
        }
        // modifier's bits are forced to 0xc00 in the same way stateContent forces its own. The
        // flags for enabled (16384/8192, from $composer.g) and content (131072/65536) are added
        // below.
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | ($composer.h(textStyle) ? 256 : 128) : $dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirty2 |= $composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty2 |= $composer.h(content) ? 131072 : 65536;
        }
        q_2 modifier2;
        // 0x12493 checks bit 0 and the low bit of each of the six parameter pairs; 74898 is
        // 0x12492. The body is skipped only when all of them read their false values and
        // $composer.x() returns true.
        if ((0x12493 & $dirty2) == 74898 && $composer.x()) {
            $composer.L();
            modifier2 = modifier;
        } else {
            O0.n_2 modifier3 = O0.n_2.a;
            // With enabled false the box gets the bare modifier and k0.e_2 is never created.
            q_2 modifier4 = enabled ? x_2.a(modifier3, k0.g_2.a, new k0.e_2(item, null)) : modifier3;
            F_2 measurePolicy = n0.n_2.e(O0.b_2.L, true);
            int keyHash = $composer.P;
            r0_2 localMap = $composer.m();
            q_2 materialized = O0.a_2.d($composer, modifier4);
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q($composer, n1.i_2.d, localMap);
            n1.h_2 setKeyHash = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) {
                j0.t_2.f(keyHash, $composer, keyHash, setKeyHash);
            }
            C0.d_2.Q($composer, n1.i_2.c, materialized);
            // content's flags sit in bits 16 and 17. Shifting right by 15 and masking with 0xe
            // moves them into the first-parameter position for content.h. For example, 0x20000
            // becomes 4.
            content.h($composer, $dirty2 >> 15 & 0xe);
            // Bits 1 to 6 (0x7e) pass item and onAction through unchanged. textStyle is third here
            // but fourth in stateContent, so its flags are shifted left by 3. For example, 256
            // (0x100) becomes 2048 (0x800), which is stateContent's true value for textStyle.
            stateContent(item, onAction, null, textStyle, $composer, $dirty2 & 0x7e | $dirty2 << 3 & 0x1c00);
            $composer.p(true);
            modifier2 = modifier3;
        }
        w0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k0.b_2(item, onAction, textStyle, modifier2, enabled, content, $changed);
        }
    }

    /**
     * Places high in the upper 32 bits and low in the lower 32. The mask stops a negative low from
     * sign-extending over the high half. For example, packInts(5, -1) is 0x00000005FFFFFFFF,
     * whereas without the mask -1 would turn every bit on.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Shows a linking code with a live remaining-time line and a cancel button. The starting
     * number of seconds is derived once per code value and handed, together with the controller
     * and screen, to an ApprovalCountdown task.
     */
    public static final void countdownScreen(AuthViewModel controller, LinkCode screen, p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(screen, "screen");
        $composer.S(-435857666);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 0x13 checks bit 0 and the 2 and 16 bits of the two parameters; 18 is 0x12. The body is
        // skipped only when both parameters carry their false values and $composer.x() returns
        // true.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(screen) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            $composer.Q(209876681);
            String code = screen.code;
            // The remaining-seconds holder is recreated only when $composer.f(code) reports a
            // change. Later passes keep the value that the countdown task updates.
            boolean invalid$iv = $composer.f(code);
            Object value$iv = $composer.G();
            Z_2 empty = C0.l_2.a;
            if (invalid$iv || value$iv == empty) {
                // SystemClock.elapsedRealtime counts from boot and ignores wall-clock changes, so
                // it can be compared with screen.expiresAtElapsedMs. For example, an expiry 45500
                // ms ahead gives 45 seconds, and an expiry that has already passed gives a
                // negative number that is clamped to 0.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int secondsLeft = (int) ((screen.expiresAtElapsedMs - elapsedRealtime) / 1000);
                value$iv = C0.d_2.I(secondsLeft < 0 ? 0 : secondsLeft);
                $composer.a0(value$iv);
            }
            j0_2 remaining = (j0_2) value$iv;
            $composer.p(false);
            $composer.Q(209879671);
            // The countdown callback is rebuilt when remaining, screen or controller changes. It
            // is passed to C0.d_2.e together with code.
            boolean invalid$iv2 = $composer.f(remaining) | $composer.h(screen) | $composer.h(controller);
            Object value$iv2 = $composer.G();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new ApprovalCountdown(controller, remaining, screen, null);
                $composer.a0(value$iv2);
            }
            G4.e_2 countdown = (G4.e_2) value$iv2;
            $composer.p(false);
            C0.d_2.e($composer, countdown, code);
            // The spoken description uses spaceDigits(code), while the visible text at 556 uses
            // spaceInPairs(code). The two groupings are separate on purpose, and the description
            // reaches the text only through the TestTagSetter semantics.
            String description = a.a_2.Q(2131820796, new Object[]{Components.spaceDigits(code)}, $composer);
            O0.n_2 modifier = O0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            t_2 measurePolicy = r_2.a(n0.j.c, O0.b_2.X, $composer, 0);
            int keyHash = $composer.P;
            r0_2 localMap = $composer.m();
            q_2 materialized = O0.a_2.d($composer, fillMaxSize);
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy);
            n1.h_2 setLocalMap = n1.i_2.d;
            C0.d_2.Q($composer, setLocalMap, localMap);
            n1.h_2 setKeyHash = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) {
                j0.t_2.f(keyHash, $composer, keyHash, setKeyHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q($composer, setModifier, materialized);
            String stringResource = a.a_2.P(2131820810, $composer);
            String stringResource2 = a.a_2.P(2131820590, $composer);
            $composer.Q(-1598113821);
            boolean invalid$iv3 = $composer.h(controller);
            Object value$iv3 = $composer.G();
            if (invalid$iv3 || value$iv3 == empty) {
                value$iv3 = new ActionRunner(controller, 27);
                $composer.a0(value$iv3);
            }
            G4.a_2 onBack = (G4.a_2) value$iv3;
            $composer.p(false);
            Components.topBar(stringResource, stringResource2, onBack, $composer, 0);
            q_2 scrollModifier = a.a_2.S(n0.u_2.b(), a.a_2.O($composer));
            float padding = 16;
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, padding, 0.0F, 2);
            // Unlike the other screens, this inner column uses O0.b_2.Y and passes 54 instead of
            // 6.
            t_2 measurePolicy2 = r_2.a(n0.j.g(padding), O0.b_2.Y, $composer, 54);
            int keyHash2 = $composer.P;
            r0_2 localMap2 = $composer.m();
            q_2 materialized2 = O0.a_2.d($composer, paddedModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy2);
            C0.d_2.Q($composer, setLocalMap, localMap2);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash2)) {
                j0.t_2.f(keyHash2, $composer, keyHash2, setKeyHash);
            }
            C0.d_2.Q($composer, setModifier, materialized2);
            h1_2.b(a.a_2.P(2131820794, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((z0.m1_2) $composer.k(n1_2.a)).f, $composer, 0, 0, 65534);
            Components.clickableBox(null, null, K0.g_2.b(64833835, new ComposeContent(3, screen), $composer), $composer, 384, 3);
            String value = Components.spaceInPairs(code);
            H_2 monoStyle = Typography.displaySmall;
            $composer.Q(-1760631252);
            boolean invalid$iv4 = $composer.f(description);
            Object value$iv4 = $composer.G();
            if (invalid$iv4 || value$iv4 == empty) {
                value$iv4 = new TestTagSetter(description, 6);
                $composer.a0(value$iv4);
            }
            G4.c_2 semantics = (G4.c_2) value$iv4;
            $composer.p(false);
            h1_2.b(value, u1.l_2.b(modifier, false, semantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monoStyle,
                    $composer, 0, 1572864, 65532);
            // remaining.h() is read on each pass, so the formatted duration follows whatever value
            // the countdown task stores.
            h1_2.b(a.a_2.Q(2131820797, new Object[]{Components.formatDuration(remaining.h())}, $composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, Typography.titleMedium, $composer, 0, 1572864, 65534);
            Components.captionText(a.a_2.P(2131820795, $composer), null, 0L, $composer, 0, 6);
            Components.captionText(a.a_2.P(2131820798, $composer), null, ((E_2) $composer.k(G_2.a)).w, $composer, 0, 2);
            String stringResource3 = a.a_2.P(2131820590, $composer);
            $composer.Q(-1760618974);
            boolean invalid$iv5 = $composer.h(controller);
            Object value$iv5 = $composer.G();
            if (invalid$iv5 || value$iv5 == empty) {
                value$iv5 = new ActionRunner(controller, 28);
                $composer.a0(value$iv5);
            }
            G4.a_2 onCancel = (G4.a_2) value$iv5;
            $composer.p(false);
            // The cancel button uses the same string resource as the top bar's second string, but
            // its action is a separate ActionRunner with tag 28, while the top bar uses tag 27.
            Components.textButton(stringResource3, onCancel, null, false, $composer, 0, 12);
            $composer.p(true);
            $composer.p(true);
        }
        w0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The restart block is a ComposeActionLambda tagged 7 that captures $changed,
            // controller and screen.
            endRestartGroup.d = new ComposeActionLambda($changed, 7, controller, screen);
        }
    }

    /**
     * Lets the user edit a URL held in url$delegate and confirm it. The field's first value comes
     * from AuthActionCallback(controller, 0), and the confirm button is enabled only when nothing
     * is loading and the current text passes P4.f_2.z0's check.
     */
    public static final void setupScreen(AuthViewModel controller, MainActivity activity, LinkName screen, p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        $composer.S(-1144343967);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(activity) ? 32 : 16;
        }
        if (((($changed & 0x180) == 0 ? $dirty | ($composer.h(screen) ? 256 : 128) : $dirty) & 0x93) == 146 && $composer.x()) {
            $composer.L();
        } else {
            Object[] inputs = new Object[0];
            $composer.Q(-751376257);
            boolean invalid$iv = $composer.h(controller);
            Object value$iv = $composer.G();
            Z_2 empty = C0.l_2.a;
            if (invalid$iv || value$iv == empty) {
                value$iv = new AuthActionCallback(controller, 0);
                $composer.a0(value$iv);
            }
            G4.a_2 initialUrl = (G4.a_2) value$iv;
            $composer.p(false);
            // The empty inputs array is passed as the key list to a.a_2.N, so only initialUrl
            // supplies the starting value.
            androidx.compose.runtime.MutableState url$delegate = (androidx.compose.runtime.MutableState) a.a_2.N(inputs, null, initialUrl, $composer, 0, 6);
            O0.n_2 modifier = O0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 arrangement = n0.j.c;
            O0.g_2 alignment = O0.b_2.X;
            t_2 measurePolicy = r_2.a(arrangement, alignment, $composer, 0);
            int keyHash = $composer.P;
            r0_2 localMap = $composer.m();
            q_2 materialized = O0.a_2.d($composer, fillMaxSize);
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy);
            n1.h_2 setLocalMap = n1.i_2.d;
            C0.d_2.Q($composer, setLocalMap, localMap);
            n1.h_2 setKeyHash = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) {
                j0.t_2.f(keyHash, $composer, keyHash, setKeyHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q($composer, setModifier, materialized);
            String stringResource = a.a_2.P(2131820810, $composer);
            String stringResource2 = a.a_2.P(2131820589, $composer);
            $composer.Q(550243233);
            boolean invalid$iv2 = $composer.h(controller);
            Object value$iv2 = $composer.G();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new AuthActionCallback(controller, 1);
                $composer.a0(value$iv2);
            }
            G4.a_2 onBack = (G4.a_2) value$iv2;
            $composer.p(false);
            Components.topBar(stringResource, stringResource2, onBack, $composer, 0);
            q_2 scrollModifier = a.a_2.S(n0.u_2.b(), a.a_2.O($composer));
            float padding = 16;
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, padding, 0.0F, 2);
            t_2 measurePolicy2 = r_2.a(n0.j.g(padding), alignment, $composer, 6);
            int keyHash2 = $composer.P;
            r0_2 localMap2 = $composer.m();
            q_2 materialized2 = O0.a_2.d($composer, paddedModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy2);
            C0.d_2.Q($composer, setLocalMap, localMap2);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash2)) {
                j0.t_2.f(keyHash2, $composer, keyHash2, setKeyHash);
            }
            C0.d_2.Q($composer, setModifier, materialized2);
            Components.captionText(a.a_2.P(2131820804, $composer), null, 0L, $composer, 0, 6);
            Components.labelValueRow(a.a_2.P(2131820809, $composer), P4.f_2.E0(screen.qr.origin, "https://"), null, $composer, 0);
            String value = (String) url$delegate.getValue();
            P_2 keyboardOptions = new P_2(2, 0, 126);
            q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            $composer.Q(470321441);
            // The change callback is rebuilt only when $composer.f(url$delegate) reports a new
            // holder, not whenever the text changes.
            boolean invalid$iv3 = $composer.f(url$delegate);
            Object value$iv3 = $composer.G();
            if (invalid$iv3 || value$iv3 == empty) {
                value$iv3 = new TextInputCallback(url$delegate, 1);
                $composer.a0(value$iv3);
            }
            G4.c_2 onValueChange = (G4.c_2) value$iv3;
            $composer.p(false);
            z0_2.a(value, onValueChange, fillMaxWidth, false, false, null, SetupScreenSingletons.label, null, null, null, null, null, null, false, null, keyboardOptions,
                    null, true, 0, 0, null, null, null, $composer, 1573248, 12779520, 0, 8224696);
            Components.captionText(a.a_2.P(2131820803, $composer), null, 0L, $composer, 0, 6);
            $composer.p(true);
            q_2 buttonModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding);
            t_2 measurePolicy3 = r_2.a(arrangement, alignment, $composer, 0);
            int keyHash3 = $composer.P;
            r0_2 localMap3 = $composer.m();
            q_2 materialized3 = O0.a_2.d($composer, buttonModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, measurePolicy3);
            C0.d_2.Q($composer, setLocalMap, localMap3);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash3)) {
                j0.t_2.f(keyHash3, $composer, keyHash3, setKeyHash);
            }
            C0.d_2.Q($composer, setModifier, materialized3);
            String stringResource3 = a.a_2.P(controller.isLoading() ? 2131820600 : 2131820799, $composer);
            // enabled reads the text in url$delegate on each pass, so editing the field can switch
            // the button on or off without any other change.
            boolean enabled = !controller.isLoading() && !P4.f_2.z0((String) url$delegate.getValue());
            $composer.Q(470341600);
            // Any change to controller, activity, screen or the URL holder rebuilds the
            // DeviceActionTask. The text itself is not a key.
            boolean invalid$iv4 = $composer.h(controller) | $composer.h(activity) | $composer.h(screen) | $composer.f(url$delegate);
            Object value$iv4 = $composer.G();
            if (invalid$iv4 || value$iv4 == empty) {
                DeviceActionTask task = new DeviceActionTask(controller, activity, screen, url$delegate, 5);
                $composer.a0(task);
                value$iv4 = task;
            }
            G4.a_2 onConfirm = (G4.a_2) value$iv4;
            $composer.p(false);
            Components.badgeButton(stringResource3, onConfirm, null, enabled, null, $composer, 0, 20);
            $composer.p(true);
            $composer.p(true);
        }
        w0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenBlock(controller, activity, screen, $changed, 4);
        }
    }

    /**
     * Builds the rectangle from an offset and a size: right is left plus U0.f_2.d(size), and
     * bottom is top plus U0.f_2.b(size). For example, an offset of (10, 20) with a size of 30 by
     * 40 gives (10, 20, 40, 60).
     */
    public static final U0.d_2 rectOf(long offset, long size) {
        float left = U0.c_2.d(offset);
        float top = U0.c_2.e(offset);
        float x = U0.c_2.d(offset);
        float right = U0.f_2.d(size) + x;
        float y = U0.c_2.e(offset);
        float bottom = U0.f_2.b(size) + y;
        return new U0.d_2(left, top, right, bottom);
    }

    // Whether the position lies inside the bounds of the attached node's coordinates.
    public static final boolean isInBounds(R0.d_2 node, long position) {
        // Returns false straight away when the node is not attached or when coordinates.u0.X is
        // false; no bounds are computed in those cases.
        boolean attached = ((O0.p_2) node).L.X;
        boolean inside = false;
        if (attached) {
            n1.t_2 coordinates = (n1.t_2) n1.f_2.t(node).h0.c;
            if (coordinates.u0.X) {
                // size uses the same layout as packInts: width in the high 32 bits and height in
                // the low 32 bits.
                long size = coordinates.N;
                long topLeft = coordinates.L(0L);
                float left = U0.c_2.d(topLeft);
                float top = U0.c_2.e(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = U0.c_2.d(position);
                // Every edge is inclusive. With topLeft (0, 0) and a size of 100 by 50, the
                // position (100, 50) counts as inside.
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = U0.c_2.e(position);
                    if (top <= y && y <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }

    /**
     * Copies every option from the configuration's options bundle onto the builder, using each
     * option's own request key. When builder.set rejects a value with IllegalArgumentException,
     * that option is skipped and the loop goes on. The two calls in the catch do not touch the
     * request.
     */
    public static void applyImplementationOptions(CaptureRequest.Builder builder, D.r0_2 config) {
        D.z0_2 options = A.g_2.d(config).c();
        for (D.c_2 option : (Set<D.c_2>) options.e()) {
            CaptureRequest.Key key = option.c;
            try {
                builder.set(key, options.i(option));
            } catch (IllegalArgumentException e) {
                Objects.toString(key);
                F.e_2.p("Camera2CaptureRequestBuilder");
            }
        }
    }

    /**
     * Sets CONTROL_CAPTURE_INTENT only in two cases: template 3 when quirk.a is true gives 1, and
     * template 4 when quirk.b is true gives 2. Every other template or flag combination leaves the
     * builder unchanged.
     */
    public static void applyCaptureIntent(CaptureRequest.Builder builder, int template, h1.c_2 quirk) {
        Map settings;
        if (template == 3 && quirk.a) {
            HashMap values = new HashMap<>();
            values.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            settings = Collections.unmodifiableMap(values);
        } else if (template == 4) {
            if (quirk.b) {
                HashMap values = new HashMap<>();
                values.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
                settings = Collections.unmodifiableMap(values);
            } else {
                settings = Collections.emptyMap();
            }
        } else {
            // Dereferences quirk on this branch too, so a null quirk fails with
            // NullPointerException on every path.
            quirk.getClass();
            settings = Collections.emptyMap();
        }
        for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            builder.set((CaptureRequest.Key) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns null when there is no device or when the configuration lists no surfaces. Every
     * listed surface must appear in configuredSurfaceMap; otherwise the method throws before any
     * request is created.
     */
    public static CaptureRequest buildCaptureRequest(L_2 captureConfig, CameraDevice device, HashMap configuredSurfaceMap, boolean isRepeating, h1.c_2 quirk)
            throws CameraAccessException {
        if (device == null) {
            return null;
        }
        List surfaces = Collections.unmodifiableList(captureConfig.a);
        ArrayList outputSurfaces = new ArrayList<>();
        for (D.T_2 deferrableSurface : (List<D.T_2>) surfaces) {
            Surface surface = (Surface) configuredSurfaceMap.get(deferrableSurface);
            if (surface == null) {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
            outputSurfaces.add(surface);
        }
        if (outputSurfaces.isEmpty()) {
            return null;
        }
        int template = captureConfig.c;
        D.t_2 cameraResult;
        CaptureRequest.Builder builder;
        // Template 5 builds a reprocess request only when the configuration carries a camera
        // result whose value is a TotalCaptureResult. Without one, template 5 falls back to
        // template 1 for repeating requests and 2 for single ones, while every other template is
        // passed through unchanged.
        if (template == 5 && (cameraResult = captureConfig.g) != null && cameraResult.d() instanceof TotalCaptureResult) {
            F.e_2.D("Camera2CaptureRequestBuilder", 3);
            builder = device.createReprocessCaptureRequest((TotalCaptureResult) cameraResult.d());
        } else {
            F.e_2.D("Camera2CaptureRequestBuilder", 3);
            if (template == 5) {
                builder = device.createCaptureRequest(isRepeating ? 1 : 2);
            } else {
                builder = device.createCaptureRequest(template);
            }
        }
        // The capture intent is set before the explicit keys below, and the implementation options
        // come last. A later builder.set for the same key overwrites an earlier one, so the
        // implementation options win.
        applyCaptureIntent(builder, template, quirk);
        D.c_2 fpsRangeOption = L_2.j;
        Object fpsRange = D.k_2.f;
        D.r0_2 implementationOptions = captureConfig.b;
        try {
            // The range option is looked up with a fallback: if reading it throws
            // IllegalArgumentException, fpsRange keeps D.k_2.f.
            fpsRange = implementationOptions.i(fpsRangeOption);
        } catch (IllegalArgumentException e) {
            // the default range is kept when the option is not set
        }
        Range range = (Range) fpsRange;
        Objects.requireNonNull(range);
        Object targetFpsRange = D.k_2.f;
        // CONTROL_AE_TARGET_FPS_RANGE is set only when the configured range differs from D.k_2.f.
        // The option is read a second time with the same key and the same fallback, and a null
        // range fails at requireNonNull.
        if (!range.equals(targetFpsRange)) {
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
            D.c_2 targetRangeOption = L_2.j;
            try {
                targetFpsRange = implementationOptions.i(targetRangeOption);
            } catch (IllegalArgumentException e) {
                // the default range is kept when the option is not set
            }
            Range targetRange = (Range) targetFpsRange;
            Objects.requireNonNull(targetRange);
            builder.set(key, targetRange);
        }
        // Stabilization follows this order. If either a() or b() equals 1, the mode is 0.
        // Otherwise a() == 2 gives 2 and b() == 2 gives 1. If neither value is 1 or 2, the key is
        // left unset.
        if (captureConfig.a() != 1 && captureConfig.b() != 1) {
            if (captureConfig.a() == 2) {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2);
            } else if (captureConfig.b() == 2) {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
            }
        } else {
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0);
        }
        D.c_2 rotationOption = L_2.h;
        TreeMap options = implementationOptions.L;
        // containsKey on the options TreeMap guards each read, so a missing orientation or quality
        // option leaves its key unset instead of throwing.
        if (options.containsKey(rotationOption)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) implementationOptions.i(rotationOption));
        }
        D.c_2 qualityOption = L_2.i;
        if (options.containsKey(qualityOption)) {
            // JPEG_QUALITY takes a Byte, so the Integer is narrowed with byteValue. Values from 0
            // to 127 pass through unchanged.
            builder.set(CaptureRequest.JPEG_QUALITY, ((Integer) implementationOptions.i(qualityOption)).byteValue());
        }
        applyImplementationOptions(builder, implementationOptions);
        for (Surface surface : (ArrayList<Surface>) outputSurfaces) {
            builder.addTarget(surface);
        }
        // captureConfig.f becomes the request tag and can be read back from the built request.
        builder.setTag(captureConfig.f);
        return builder.build();
    }

    // Writes the trie node for byteStrings[fromIndex, toIndex) into node; child nodes are appended after it.
    public static void buildTrieRecursive(long nodeOffset, m5.g_2 node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // The range must hold at least one string, and every string must be at least
        // byteStringOffset bytes long. The byte-counting steps below also assume the range is
        // sorted, so that strings sharing a byte at this offset sit next to each other.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((m5.j) byteStrings.get(i)).a() < byteStringOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        m5.j from = (m5.j) byteStrings.get(fromIndex);
        m5.j to = (m5.j) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // A string that ends exactly at this offset is the node's prefix match. Its index is
        // stored as prefixIndex and it is removed from the range; every other node stores -1
        // there.
        if (byteStringOffset == from.a()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (m5.j) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // Because the range is sorted, the first and last strings agree at this offset only if
        // every string does. Agreement leads to a scan node, and disagreement leads to a select
        // node.
        if (from.d(byteStringOffset) != to.d(byteStringOffset)) {
            // select node: one choice per distinct byte at this offset
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((m5.j) byteStrings.get(i - 1)).d(byteStringOffset) != ((m5.j) byteStrings.get(i)).d(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }
            long size = node.M;
            long intSize = 4;
            // Offsets are counted in 4-byte ints, so node.M is divided by 4. A select node takes 2
            // header ints, one int per choice byte and one int per choice target. For example, 3
            // choices in an empty node at nodeOffset 0 place the children at int 8.
            long childNodesOffset = size / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            node.G(selectChoiceCount);
            node.G(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((m5.j) byteStrings.get(i)).d(byteStringOffset);
                if (i == fromIndex || rangeByte != ((m5.j) byteStrings.get(i - 1)).d(byteStringOffset)) {
                    // Each distinct byte is written once, as an unsigned value from 0 to 255, in
                    // the same order as the targets that follow.
                    node.G(rangeByte & 0xff);
                }
            }
            m5.g_2 childNodes = new m5.g_2();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((m5.j) byteStrings.get(fromIndex)).d(byteStringOffset);
                int next;
                int rangeStart = next = fromIndex + 1;
                while (true) {
                    if (next >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((m5.j) byteStrings.get(next)).d(byteStringOffset)) {
                        rangeEnd = next;
                        break;
                    }
                    next++;
                }
                // A run of one string that ends right after this byte stores that string's index
                // directly, as a non-negative value. Any other run stores the negated int position
                // where its child node will start and recurses one byte further, so a negative
                // value marks a child.
                if (rangeStart == rangeEnd && byteStringOffset + 1 == ((m5.j) byteStrings.get(fromIndex)).a()) {
                    node.G(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    node.G((int) (childNodes.M / intSize + childNodesOffset) * -1);
                    buildTrieRecursive(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                }
            }
            // The children are appended after this node's targets, which is where childNodesOffset
            // assumed they would start.
            node.B(childNodes);
        } else {
            // scan node: bytes shared by every string in the range
            int max = Math.min(from.a(), to.a());
            int scanByteCount = 0;
            for (int i = byteStringOffset; i < max && from.d(i) == to.d(i); i++) {
                scanByteCount++;
            }
            long size = node.M;
            long intSize = 4;
            // A scan node takes 2 header ints, one int per scanned byte and one target. For
            // example, a 3-byte run places its child 6 ints after the node's start.
            long childNodesOffset = size / intSize + nodeOffset + 2 + scanByteCount + 1L;
            // The byte count is stored negated, which tells a scan node apart from a select node's
            // positive choice count.
            node.G(-scanByteCount);
            node.G(prefixIndex);
            int scanEnd = scanByteCount + byteStringOffset;
            for (; byteStringOffset < scanEnd; byteStringOffset++) {
                node.G(from.d(byteStringOffset) & 0xff);
            }
            // When a single string remains, it must end exactly where the scan ends; otherwise the
            // method throws IllegalStateException. Its index becomes the target.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((m5.j) byteStrings.get(fromIndex)).a()) {
                    throw new IllegalStateException("Check failed.");
                }
                node.G(((Number) indexes.get(fromIndex)).intValue());
            } else {
                m5.g_2 childNodes = new m5.g_2();
                node.G((int) (childNodes.M / intSize + childNodesOffset) * -1);
                // The child covers the same range of strings, starting at scanEnd, so the
                // recursion then makes progress through a select node or the prefix case.
                buildTrieRecursive(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
                node.B(childNodes);
            }
        }
    }

    /**
     * Builds a request from the template alone. No output targets, frame-rate range, stabilization
     * or JPEG keys are added, and template 5 goes to createCaptureRequest as is, with no reprocess
     * path.
     */
    public static CaptureRequest buildWithoutTarget(L_2 captureConfig, CameraDevice device, h1.c_2 quirk) throws CameraAccessException {
        if (device == null) {
            return null;
        }
        F.e_2.D("Camera2CaptureRequestBuilder", 3);
        int template = captureConfig.c;
        CaptureRequest.Builder builder = device.createCaptureRequest(template);
        applyCaptureIntent(builder, template, quirk);
        applyImplementationOptions(builder, captureConfig.b);
        return builder.build();
    }

    /**
     * Produces the wrapper that throwOnFailure later recognises and unwraps.
     */
    public static final kotlin.Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }

    public static final boolean valueEquals(int first, int second) {
        return first == second;
    }

    /**
     * The checks run in a fixed order. Offline wins first, then an unauthorized device, then the
     * HTTP status. A 403 becomes NEEDS_MFA or ACCOUNT_INACTIVE only with the matching code; a 403
     * with any other code, or none, falls through to ERROR. Intrinsics.areEqual compares a null
     * code without throwing.
     */
    public static VaultStatus statusOf(VaultFailure failure) {
        Intrinsics.checkNotNullParameter(failure, "failure");
        VaultStatus status;
        if (failure.isOffline()) {
            status = VaultStatus.OFFLINE;
        } else if (failure.isDeviceUnauthorized()) {
            status = VaultStatus.UNLINKED;
        } else {
            int httpStatus = failure.status;
            if (httpStatus == 404) {
                status = VaultStatus.HIDDEN;
            } else if (httpStatus == 426) {
                status = VaultStatus.OUTDATED;
            } else {
                String error = failure.code;
                status = httpStatus == 403 && Intrinsics.areEqual(error, "mfa") ? VaultStatus.NEEDS_MFA
                        : httpStatus == 403 && Intrinsics.areEqual(error, "account_inactive") ? VaultStatus.ACCOUNT_INACTIVE
                        : httpStatus == 429 ? VaultStatus.RATE_LIMITED : VaultStatus.ERROR;
            }
        }
        return status;
    }

    /**
     * Below API 31 the distance is always reported as 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return e2.c_2.b(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Returns the last value reached when stepping from start towards end. With step 4 from 1 to
     * 10 it returns 9 (1, 5, 9). With step -4 from 10 to 1 it returns 2 (10, 6, 2). If start is
     * already at or past end in the step's direction, end comes back unchanged. A zero step
     * throws.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                // In Java, % keeps the sign of the dividend, so a negative remainder is raised by
                // one step. For example, -3 % 4 gives -3, which becomes 1.
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int positiveStep = -step;
                int startRem = start % positiveStep;
                int startMod = startRem < 0 ? startRem + positiveStep : startRem;
                int endRem = end % positiveStep;
                int diff = (startMod - (endRem < 0 ? endRem + positiveStep : endRem)) % positiveStep;
                end += diff < 0 ? diff + positiveStep : diff;
            }
        }
        return end;
    }

    /**
     * Only bit 0x8000 is tested, so any other bits set alongside it do not matter; 0x80FF also
     * returns true.
     */
    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 0x8000) != 0;
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // Accepts seven Character.getType categories: 20 to 24, 29 and 30. Every other category,
        // including 25 to 28, returns false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * 15, 255, 33023 and 0 are always accepted. 32768 is accepted only on SDK 30 and above. 32783
     * is rejected only on SDK 28 and 29. Any other value returns false.
     */
    public static boolean isSupportedCombination(int authenticators) {
        boolean supported = true;
        if (authenticators != 15 && authenticators != 255) {
            if (authenticators != 32768) {
                if (authenticators == 32783) {
                    int sdk = Build.VERSION.SDK_INT;
                    return sdk >= 28 && sdk <= 29 ? false : supported;
                }
                if (authenticators != 33023) {
                    return authenticators != 0 ? false : supported;
                }
            } else if (Build.VERSION.SDK_INT < 30) {
                supported = false;
            }
        }
        return supported;
    }

    public static final String storageKey(KeySlot kind, String slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        KeySlot totpStore = KeySlot.TOTP_STORE;
        String prefix = kind.alias;
        // TOTP_STORE always uses the bare alias, whatever slot is passed. Other kinds add "." and
        // the slot only when the slot is not empty; for example, an alias A with slot 2 gives
        // "A.2". A null kind fails when alias is read.
        return kind != totpStore && slot.length() != 0 ? prefix + "." + slot : prefix;
    }

    /**
     * From API 31 the result comes from e2.c_2.c. Below that, e2.b_2.a is called and deltaDistance
     * is returned unchanged.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return e2.c_2.c(edgeEffect, deltaDistance, displacement);
        }
        e2.b_2.a(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Produces at most one request per entry, in the order of the entries.
     */
    public static ArrayList planClaims(ArrayList entries, String ownerId, long now) {
        ArrayList requests = new ArrayList<>();
        for (SyncEntry entry : (ArrayList<SyncEntry>) entries) {
            Object request = null;
            check: {
                // With no owner, an entry is released when it has a binding or when confirmed is
                // exactly TRUE. An unbound entry whose confirmed is FALSE or null is skipped.
                if (ownerId == null) {
                    if (entry.binding == null) {
                        Boolean yes = Boolean.TRUE;
                        if (!Intrinsics.areEqual(entry.confirmed, yes)) {
                            break check;
                        }
                    }
                    request = new ReleaseRequest(entry.id);
                } else if (entry.syncable) {
                    Binding binding = entry.binding;
                    // A claim is skipped only when the entry is already bound to this owner,
                    // confirmed is not FALSE (null counts), and the binding age is from 0 up to,
                    // but not including, 604800000 ms. A binding two days old is therefore left
                    // alone, while one eight days old, one dated in the future, or one held by
                    // another owner gets a new ClaimRequest.
                    if (binding != null && Intrinsics.areEqual(binding.owner, ownerId)) {
                        Boolean no = Boolean.FALSE;
                        if (!Intrinsics.areEqual(entry.confirmed, no)) {
                            long age = now - binding.timestamp;
                            // a binding younger than seven days is left alone
                            if (0L <= age && age < 604800000L) {
                                break check;
                            }
                        }
                    }
                    request = new ClaimRequest(entry.id, ownerId);
                }
            }
            if (request != null) {
                requests.add(request);
            }
        }
        return requests;
    }

    /**
     * Rotates about the z axis around the point (0.5, 0.5) instead of the origin. As in
     * flipVertically, the translations post-multiply, so coordinates are moved to the origin,
     * rotated and then moved back.
     */
    public static void rotate(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
    }

    /**
     * The only instance member. Subclasses supply it, and nothing in this class calls it.
     */
    public abstract List filter(String name, List items);

    /**
     * The cast to T is erased at runtime, and T is inferred as an unchecked type at the call site,
     * so a checked Throwable escapes without a throws clause. The method never returns; its return
     * type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
