/*
 * Formats timestamps, second counts and digit strings as display text, and provides composable UI
 * pieces built from theme values read through composer.k. These include circles with an initial,
 * count badges, buttons, chips, rows, banners, progress tracks and headers. Each composable has
 * the same structure. It folds the caller's changed bits and per-argument composer comparisons
 * into a dirty mask, and takes a short path when that mask and composer.x() allow it. Otherwise it
 * resolves defaults, builds the modifier chain and emits nodes. Finally it stores an object
 * holding the arguments it used in the scope returned by composer.r(). Calls on the shared
 * composer must stay in their written order, because brackets opened with Q or U are closed later
 * by p(false) or p(true). actionRow draws its leading icon by calling statusIcon.
 */
package app.ui3;

import C0.Z_2;
import C0.d1_2;
import C0.r0_2;
import C0.w0_2;

import V0.I_2;

import app.auth.ComposeActionLambda;
import app.auth.TestTagSetter;

import app.signin.MessageLevel;

import app.theme.AppTheme;
import app.theme.InkoColors;
import app.theme.Typography;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import l1.F_2;

import n0.L_2;
import n0.P_2;
import n0.Q_2;
import n0.S_2;

import o1.g0_2;

import w1.H_2;

import z0.E_2;
import z0.G_2;
import z0.K0_2;
import z0.U0_2;
import z0.V0_2;
import z0.V_2;
import z0.Z0_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public abstract class Components {

    /**
     * Shared by formatTimestamp. A localized SHORT style formatter picks up the default format
     * locale once, when this class initializes, so later locale changes are not reflected.
     */
    public static final DateTimeFormatter timeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);

    /**
     * Returns the empty string for null or empty input. Otherwise the text must be an ISO-8601
     * instant accepted by Instant.parse. The instant is moved into the system default zone before
     * formatting, so the same input gives different wall-clock text on devices set to different
     * zones.
     */
    public static final String formatTimestamp(String label) {
        String formatted = "";
        Object result = formatted;
        if (label != null && label.length() != 0) {
            Object attempt;
            try {
                // Every Throwable is caught here, not just parse errors. The caught value goes
                // through h5.l_2.o, and the Failure check below decides whether it is kept.
                attempt = timeFormatter.format(Instant.parse(label).atZone(ZoneId.systemDefault()));
            } catch (Throwable th) {
                attempt = h5.l_2.o(th);
            }
            // A failed parse leaves the empty string in place
            if (!(attempt instanceof kotlin.Result.Failure)) {
                result = attempt;
            }
            formatted = (String) result;
            result = formatted;
        }
        return formatted;
    }

    /**
     * Minutes are never wrapped into hours. For example, 3725 gives minutes 62 and remainder 5,
     * and the remainder's string and 2 are handed to P4.f_2.C0 before the colon join.
     */
    public static final String formatDuration(int seconds) {
        // Negative input is clamped to zero, so -30 produces the same text as 0.
        int safe = seconds < 0 ? 0 : seconds;
        int minutes = safe / 60;
        return minutes + ":" + P4.f_2.C0(String.valueOf(safe % 60), 2);
    }

    /**
     * str must be non-null because length() is called on it directly. Inputs shorter than six
     * characters come back unchanged. Longer ones pass half their length, rounded up, to P4.f_2.q0
     * together with the string, so a length of 7 passes 4 and a length of 6 passes 3. The result
     * is joined by v4.k_2.d0 with a single space as the separator argument.
     */
    public static final String spaceInPairs(String str) {
        return str.length() >= 6
                ? v4.k_2.d0(P4.f_2.q0((str.length() + 1) / 2, str), " ", null, null, null, 62)
                : str;
    }

    /**
     * Keeps only the digits, then builds a list with one element per digit and joins it with a
     * space through v4.k_2.d0. For "12-34" the list is 1, 2, 3, 4.
     */
    public static final String spaceDigits(String code) {
        StringBuilder sb = new StringBuilder();
        int length = code.length();
        for (int i = 0; i < length; i++) {
            char c = code.charAt(i);
            // Character.isDigit accepts any Unicode decimal digit, not just ASCII 0 to 9, so such
            // digits also pass the filter.
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        String digits = sb.toString();
        List chars;
        // Input with no digits, including empty input, uses v4.s_2.L instead of a built list, and
        // exactly one digit goes through f1.c_2.C. Only two or more digits take the ArrayList
        // path.
        if (digits.length() == 0) {
            chars = v4.s_2.L;
        } else if (digits.length() == 1) {
            chars = f1.c_2.C(digits.charAt(0));
        } else {
            // Capacity is preset to the digit count, so the list never has to grow while it is
            // filled.
            ArrayList<Character> list = new ArrayList<>(digits.length());
            for (int i = 0; i < digits.length(); i++) {
                list.add(Character.valueOf(digits.charAt(i)));
            }
            chars = list;
        }
        return v4.k_2.d0(chars, " ", null, null, null, 62);
    }

    /**
     * Draws a circle of the given size filled with background, holding one character drawn in
     * foreground. The character is the uppercased first character of P4.f_2.N0(name), or "?" when
     * that text is empty. Bit 0x10 of changed1 marks size as not supplied, and size then falls
     * back to 48. The character's font size is always 0.44 of the diameter.
     */
    public static final void initialAvatar(String name, long background, long foreground, O0.q_2 modifier,
            float size, C0.p_2 composer, int changed, int changed1) {
        composer.S(972261084);
        int dirty;
        // dirty packs one two-bit slot per parameter, in order, at bits 1-2, 4-5, 7-8, 10-11 and
        // 13-14, with bit 0 carried over from changed. A slot the caller left at zero is filled
        // with the low or high value of that slot (2 or 4 shifted into place), depending on the
        // matching composer.f, e or c call. A nonzero slot in changed is kept without comparing.
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(background) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(foreground) ? 256 : 128;
        }
        // The modifier slot is forced to 0xc00 without any comparison. A defaulted size also
        // forces its slot to 0x6000, giving 0x6c00 together.
        int flags = dirty | 0xc00;
        int sizeDefault = changed1 & 0x10;
        if (sizeDefault != 0) {
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.c(size) ? 16384 : 8192;
        }
        O0.q_2 usedModifier;
        // 0x2493 keeps bit 0 plus the low bit of each of the five slots, and 9362 is 0x2492. The
        // short path therefore needs bit 0 clear, every low bit set, and composer.x() true. If any
        // slot holds its high value instead, for example name compared with a true result from
        // composer.f, the masked value differs and the full body runs.
        if ((flags & 0x2493) == 9362 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            // The default 48 is applied only after the short-path test, which saw the forced
            // 0x6000 slot rather than a comparison of the passed size.
            size = sizeDefault != 0 ? 48 : size;
            String trimmed = P4.f_2.N0(name).toString();
            Character first;
            // A blank result leaves first null, and the avatar shows "?". Otherwise
            // Character.toUpperCase is applied, so a leading lowercase m shows as M, and a
            // character with no uppercase form stays unchanged.
            if (trimmed.length() == 0) {
                first = null;
            } else {
                first = trimmed.charAt(0);
            }
            String initial;
            if (first == null
                    || (initial = Character.valueOf(Character.toUpperCase(first.charValue())).toString()) == null) {
                initial = "?";
            }
            // The text size scales with the circle: the default 48 gives 0.44 * 48 = 21.12. That
            // value is converted through the object read from composer.k(g0_2.f), and the result
            // is used for both long fields of the H_2 style built below.
            long fontSize = ((I1.b_2) composer.k(g0_2.f)).G(0.44F * size);
            O0.q_2 circle = androidx.compose.foundation.a_2.a(F.e_2.i(
                    androidx.compose.foundation.layout.c_2.i(emptyModifier, size), s0.e_2.a), background, I_2.a_3);
            // The value from composer.G() is kept across passes. Only when it equals C0.l_2.a is a
            // new Q4.r_2(7) built and handed to composer.a0. The bracket opened with Q(492853855)
            // is closed by the p(false) right after.
            composer.Q(492853855);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(7);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            O0.q_2 boxModifier = u1.l_2.a(circle, semantics);
            F_2 measurePolicy = n0.n_2.e(O0.b_2.P, false);
            // keyHash, the locals from composer.m() and the materialized modifier are all read
            // before composer.U(). composer.O then selects composer.l(nodeFactory) or
            // composer.d0(). The setters run in a fixed order: measure policy, locals, the
            // key-hash setter (only when composer.O is true or the stored value differs from
            // keyHash), then the modifier. The p(true) after the text closes what U opened.
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, boxModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // flags & 0x380 passes only the foreground slot, which is already at the
            // third-argument position of h1_2.b, where foreground is passed.
            h1_2.b(initial, null, foreground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    H_2.a(((m1_2) composer.k(n1_2.a)).g, 0L, fontSize, null, null, 0L, fontSize, null, null, 16646141),
                    composer, flags & 0x380, 0, 65530);
            composer.p(true);
            usedModifier = emptyModifier;
        }
        // composer.r() is read after both paths. When it returns non-null, its d field receives an
        // InitialAvatarRestart holding name, both colors, the chosen modifier, the possibly
        // defaulted size and both changed words, so the call can be repeated with the same inputs.
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InitialAvatarRestart(name, background, foreground, usedModifier, size, changed, changed1);
        }
    }

    /**
     * Draws a tile of the given size filled with V0.t_2.b, with the painter from
     * J4.a_2.I(2131230833, ...) inside it at 0.56 of the tile's size. Here size and changed come
     * before composer, and modifier comes last. The value passed to s0.e_2.a is 16 when size is
     * strictly above 40 and 8 otherwise, so 40 gives 8 and 48 gives 16.
     */
    public static final void iconImage(float size, int changed, C0.p_2 composer, O0.q_2 modifier) {
        composer.S(579134194);
        // The first slot is always forced to 6, so only size's slot at bits 4-5 matters. Masked
        // with 0x13, the short path needs bit 0 clear and bit 4 set, which is the value 18.
        int dirty = changed | 6;
        if ((((changed & 0x30) == 0 ? dirty | (composer.c(size) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // The parameter is overwritten with the empty modifier, and this overwritten value is
            // the one SizedModifierRestart receives at the end.
            modifier = O0.n_2.a;
            O0.q_2 tile = androidx.compose.foundation.a_2.a(F.e_2.i(
                    androidx.compose.foundation.layout.c_2.i(modifier, size),
                    s0.e_2.a(Float.compare(size, 40) > 0 ? (float) 16 : 8)), V0.t_2.b, I_2.a_3);
            composer.Q(-1261751564);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(10);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            O0.q_2 boxModifier = u1.l_2.a(tile, semantics);
            F_2 measurePolicy = n0.n_2.e(O0.b_2.P, false);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, boxModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // The inner painter is sized at 0.56 of size, so a 40 tile holds a 22.4 image.
            W2.a_2.f(J4.a_2.I(2131230833, composer, 0),
                    androidx.compose.foundation.layout.c_2.i(modifier, 0.56F * size), null, null, 0.0F, null,
                    composer, 48);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SizedModifierRestart(modifier, size, changed);
        }
    }

    /**
     * Shows count as text in a 40-unit box, over a 32-unit area drawn by BadgeRingDrawer from
     * count, total, the track color and the accent. A TestTagSetter built from description is
     * combined into the box's modifier through u1.l_2.a. count also chooses the accent used by
     * both the drawer and the text.
     */
    public static final void numberBadge(int count, int total, String description, C0.p_2 composer, int changed) {
        composer.S(254628689);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(total) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            E_2 colors = (E_2) composer.k(G_2.a);
            // Five or fewer left switches the badge to the warning color
            int low = count <= 5 ? 1 : 0;
            // The track color is colors.B whatever the count. Only the accent depends on the
            // five-or-fewer test.
            long trackColor = colors.B;
            long accent;
            if (low != 0) {
                accent = colors.w;
            } else {
                accent = colors.q;
            }
            O0.n_2 emptyModifier = O0.n_2.a;
            O0.q_2 sized = androidx.compose.foundation.layout.c_2.i(emptyModifier, 40);
            composer.Q(361393442);
            // descriptionChanged is set when description's slot holds the high value (256 once
            // shifted). In that case a new TestTagSetter replaces the stored one even though that
            // one is not the sentinel; without this rebuild, the stored object would keep the
            // earlier description.
            int descriptionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.G();
            Z_2 empty = C0.l_2.a;
            if (descriptionChanged != 0 || remembered == empty) {
                remembered = new TestTagSetter(description, 2);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            O0.q_2 boxModifier = u1.l_2.a(sized, semantics);
            F_2 measurePolicy = n0.n_2.e(O0.b_2.P, false);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, boxModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            O0.q_2 ringModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 32);
            composer.Q(-1135967193);
            // The drawer is rebuilt when total's slot reads 32, count's slot reads 4, or either
            // color comparison returns true. The non-short-circuit | runs both composer.e calls on
            // every pass; switching to || would skip those calls whenever an earlier operand is
            // true.
            boolean invalid = (dirty & 0x70) == 32
                    | (composer.e(trackColor) | composer.e(accent) | (dirty & 0xe) == 4);
            Object rememberedDraw = composer.G();
            if (invalid || rememberedDraw == empty) {
                BadgeRingDrawer drawer = new BadgeRingDrawer(count, total, trackColor, accent);
                composer.a0(drawer);
                rememberedDraw = drawer;
            }
            G4.c_2 draw = (G4.c_2) rememberedDraw;
            composer.p(false);
            G.j.c(ringModifier, draw, composer, 6);
            // The count text uses Typography.titleLarge, recolored to accent through H_2.a. Its
            // flags argument is 0, so no dirty slot is forwarded to h1_2.b.
            h1_2.b(String.valueOf(count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    H_2.a(Typography.titleLarge, accent, 0L, null, null, 0L, 0L, null, null, 16777214), composer,
                    0, 0, 65534);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // NumberBadgeRestart takes count, total, changed and then description, which differs
            // from the parameter order.
            scope.d = new NumberBadgeRestart(count, total, changed, description);
        }
    }

    /**
     * A full-width button of height 48. Its border and its colors from z0.s_2.a both come from
     * colors.w, and its content is ButtonTextContent variant 0 built from text. Bit 8 of changed1
     * marks enabled as not supplied, and it then defaults to true.
     */
    public static final void textButton(String text, G4.a_2 onClick, O0.q_2 modifier, boolean enabled,
            C0.p_2 composer, int changed, int changed1) {
        composer.S(667322356);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The modifier slot is forced to 0x180 without comparison. A defaulted enabled also forces
        // its slot to 0xc00, giving 0xd80 in total.
        int flags = dirty | 0x180;
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(enabled) ? 2048 : 1024;
        }
        O0.q_2 usedModifier;
        // 0x493 keeps bit 0 and the low bits of the four slots, and 1170 is 0x492. All four low
        // bits must be set, bit 0 must be clear, and composer.x() must be true to skip.
        if ((flags & 0x493) == 1170 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            // The default is resolved only on the full path, so the short path stores the passed
            // enabled in the restart object.
            if (enabledDefault != 0) {
                enabled = true;
            }
            O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 48, Float.NaN);
            s0.d_2 shape = ((U0_2) composer.k(V0_2.a)).b;
            d1_2 localColors = G_2.a;
            j0.w_2 border = F.e_2.a(1, ((E_2) composer.k(localColors)).w);
            L_2 buttonDefaults = z0.s_2.a;
            z0.r_2 buttonColors = z0.s_2.a(((E_2) composer.k(localColors)).w, composer);
            K0.b_2 content = K0.g_2.b(-254152090, new ButtonTextContent(text, 0), composer);
            // Shifting right by 3 moves onClick's slot to the 0xe position and enabled's slot to
            // the 0x380 position. These match the first and third arguments of K0_2.e, which
            // receive onClick and enabled. 0x30000000 is ORed in as a fixed value.
            int shifted = flags >> 3;
            K0_2.e(onClick, buttonModifier, enabled, shape, buttonColors, null, border, null, null, content, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // The trailing 0 selects the variant for this method. textLink passes 1 to the same
            // TextButtonRestart type.
            scope.d = new TextButtonRestart(text, onClick, usedModifier, enabled, changed, changed1, 0);
        }
    }

    /**
     * Draws a row with spacing 8: the painter for drawable at 20 units, then text in the
     * typography's k style. Both are tinted colors.s.
     */
    public static final void iconLabel(int drawable, String text, C0.p_2 composer, int changed) {
        composer.S(1982444935);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(drawable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        // With only two compared slots, the short path needs the value 18 under the mask 0x13: bit
        // 0 clear and the low bits of both slots set.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            O0.h_2 vertical = O0.b_2.V;
            n0.g_2 spacing = n0.j.g(8);
            O0.n_2 emptyModifier = O0.n_2.a;
            Q_2 rowPolicy = P_2.a(spacing, vertical, composer, 54);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, emptyModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, rowPolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // dirty & 0xe forwards drawable's slot unchanged, because drawable is also the first
            // argument of J4.a_2.I.
            a1.b_2 painter = J4.a_2.I(drawable, composer, dirty & 0xe);
            O0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 20);
            d1_2 localColors = G_2.a;
            V_2.a(painter, null, iconModifier, ((E_2) composer.k(localColors)).s, composer, 432, 0);
            H_2 style = ((m1_2) composer.k(n1_2.a)).k;
            // Shifting right by 3 and masking with 0xe moves text's slot from bits 4-5 down to the
            // first-argument position, where h1_2.b receives text.
            h1_2.b(text, null, ((E_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconLabelRestart(drawable, changed, text);
        }
    }

    /**
     * Builds a full-width column with spacing 8. It holds a 64-unit circle in colors.q containing
     * the drawable's painter at 28 units in colors.p, then title in style h, then subtitle in
     * style k and colors.s. The subtitle is drawn only when it is non-null, so an empty string
     * still produces a text node. Bit 8 of changed1 marks subtitle as not supplied.
     */
    public static final void titleSubtitle(int drawable, String title, O0.q_2 modifier, String subtitle,
            C0.p_2 composer, int changed, int changed1) {
        composer.S(-1105128717);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(drawable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        // The modifier slot is forced to 0x180, and a defaulted subtitle forces slot 3 to 0xc00 as
        // well. All three branches copy subtitle into usedSubtitle, so the restart sees the
        // caller's value on the short path.
        int flags = dirty | 0x180;
        int subtitleDefault = changed1 & 8;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            flags = dirty | 0xd80;
            usedSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            usedSubtitle = subtitle;
            flags |= composer.f(subtitle) ? 2048 : 1024;
        } else {
            usedSubtitle = subtitle;
        }
        O0.q_2 usedModifier;
        if ((flags & 0x493) == 1170 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            // A defaulted subtitle becomes null here. That removes the subtitle text, and it is
            // also the value the restart object receives.
            usedSubtitle = subtitleDefault != 0 ? null : usedSubtitle;
            O0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 0.0F, 24, 1);
            O0.g_2 horizontal = O0.b_2.Y;
            n0.t_2 columnPolicy = n0.r_2.a(n0.j.g(8), horizontal, composer, 54);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, columnModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q(composer, setLocals, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q(composer, setModifier, materialized);
            O0.q_2 circle = F.e_2.i(androidx.compose.foundation.layout.c_2.i(emptyModifier, 64), s0.e_2.a);
            d1_2 localColors = G_2.a;
            O0.q_2 iconBackground = androidx.compose.foundation.a_2.a(circle, ((E_2) composer.k(localColors)).q,
                    I_2.a_3);
            // The inner circle reuses nodeFactory and the four setter objects read for the outer
            // column, but keyHash and locals are read again from composer.P and composer.m() at
            // this point.
            F_2 boxPolicy = n0.n_2.e(O0.b_2.P, false);
            int boxKeyHash = composer.P;
            r0_2 boxLocals = composer.m();
            O0.q_2 boxMaterialized = O0.a_2.d(composer, iconBackground);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
            C0.d_2.Q(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                j0.t_2.f(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, boxMaterialized);
            V_2.a(J4.a_2.I(drawable, composer, flags & 0xe), null,
                    androidx.compose.foundation.layout.c_2.i(emptyModifier, 28), ((E_2) composer.k(localColors)).p,
                    composer, 432, 0);
            // This p(true) matches the second composer.U(), for the circle, so the title and
            // subtitle that follow are emitted after the circle has been closed, while the outer
            // column is still open.
            composer.p(true);
            d1_2 localTypography = n1_2.a;
            H_2 titleStyle = ((m1_2) composer.k(localTypography)).h;
            h1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, flags >> 3 & 0xe, 0, 65022);
            // The Q(-1457322168) and p(false) pair surrounds the optional subtitle, so it is
            // opened and closed whether or not the subtitle is drawn.
            composer.Q(-1457322168);
            if (usedSubtitle != null) {
                H_2 subtitleStyle = ((m1_2) composer.k(localTypography)).k;
                // Shifting right by 9 and masking with 0xe brings subtitle's slot (bits 10-11)
                // down to the first-argument position of h1_2.b.
                h1_2.b(usedSubtitle, null, ((E_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null,
                        new H1.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, flags >> 9 & 0xe, 0, 65018);
            }
            composer.p(false);
            composer.p(true);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // The restart gets usedSubtitle, which is null after defaulting rather than the
            // original argument.
            scope.d = new TitleSubtitleRestart(drawable, title, usedModifier, usedSubtitle, changed, changed1);
        }
    }

    /**
     * A clickable chip 48 units high with 8 passed as padding. When selected it uses colors.q and
     * colors.p and no border. When not selected it uses V0.t_2.f and colors.q with a 1-unit border
     * in colors.A. The label is ChipLabelContent built from text and selected.
     */
    public static final void toggleChip(String text, boolean selected, G4.a_2 onClick, C0.p_2 composer,
            int changed) {
        composer.S(-293081713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            E_2 colors = (E_2) composer.k(G_2.a);
            O0.q_2 chipModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.e(O0.n_2.a, 48, Float.NaN), 0.0F, 8, 1);
            composer.Q(-1353071982);
            // A new SelectedSemantics is built when selected's slot reads 32, so the stored
            // semantics object always holds the current selected value, not the first one seen.
            int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.G();
            if (selectedChanged != 0 || remembered == C0.l_2.a) {
                remembered = new SelectedSemantics(selected);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            // Shifting right by 6 and masking with 0xe moves onClick's slot (bits 7-8) to the
            // first-argument position of Z0_2.b, where onClick is passed.
            Z0_2.b(onClick, u1.l_2.b(chipModifier, false, semantics), false, ((U0_2) composer.k(V0_2.a)).d,
                    selected ? colors.q : V0.t_2.f, selected ? colors.p : colors.q, 0.0F,
                    selected ? null : F.e_2.a(1, colors.A), null,
                    K0.g_2.b(-1663053020, new ChipLabelContent(0, text, selected), composer), composer,
                    dirty >> 6 & 0xe, 708);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleChipRestart(text, selected, onClick, changed);
        }
    }

    /**
     * Draws text in the typography's k style. modifier defaults to the empty modifier when bit 2
     * of changed1 is set, and color defaults to colors.s when bit 4 is set.
     */
    public static final void captionText(String text, O0.q_2 modifier, long color, C0.p_2 composer,
            int changed, int changed1) {
        composer.S(1177477499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        O0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorFlag;
            // A defaulted color is never compared. Its slot always gets 128, so the default value
            // resolved later cannot make this slot read as changed.
            if ((changed1 & 4) == 0 && composer.e(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            // When bit 0 of changed is set and composer.w() returns false, defaults are not
            // recomputed. composer.L() runs, and a defaulted color's slot is cleared, leaving
            // color and usedModifier as passed. Otherwise the defaults below are filled in.
            // composer.N() and composer.q() surround both branches.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                if ((changed1 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    usedModifier = O0.n_2.a;
                }
                // Clearing bits 0x380 after replacing color keeps any earlier comparison of the
                // unused argument from being forwarded with the new value.
                if ((changed1 & 4) != 0) {
                    color = ((E_2) composer.k(G_2.a)).s;
                    dirty &= ~0x380;
                }
            }
            composer.q();
            // dirty & 0x3fe forwards the slots for text, modifier and color together. These are
            // also the first three arguments of h1_2.b, in the same order.
            h1_2.b(text, usedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m1_2) composer.k(n1_2.a)).k, composer, dirty & 0x3fe, 0, 65528);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaptionTextRestart(text, usedModifier, color, changed, changed1);
        }
    }

    /**
     * Draws a box of size in containerColor with shape b, and inside it the drawable's painter at
     * iconSize tinted contentColorIn. Bits 4, 8, 0x10 and 0x20 of changed1 default containerColor
     * to colors.G, contentColorIn to colors.q, size to 40 and iconSize to 24. The box's size chain
     * starts from the caller's modifier only on the branch that keeps previous values. The other
     * branch starts from the empty modifier.
     */
    public static final void statusIcon(int drawable, O0.q_2 modifier, long containerColor, long contentColorIn,
            float size, float iconSize, C0.p_2 composer, int changed, int changed1) {
        composer.S(-7608100);
        // The modifier slot is forced to 0x30 without comparison. Only drawable's slot is compared
        // among the first two parameters.
        int dirty = ((changed & 6) == 0 ? (composer.d(drawable) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            int containerFlag;
            if ((changed1 & 4) == 0 && composer.e(containerColor)) {
                containerFlag = 256;
            } else {
                containerFlag = 128;
            }
            dirty |= containerFlag;
        }
        if ((changed & 0xc00) == 0) {
            int contentFlag;
            if ((changed1 & 8) == 0 && composer.e(contentColorIn)) {
                contentFlag = 2048;
            } else {
                contentFlag = 1024;
            }
            dirty |= contentFlag;
        }
        // size and iconSize occupy slots 0x6000 and 0x30000. Each is forced to its full value when
        // defaulted and compared with composer.c otherwise.
        int sizeDefault = changed1 & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(size) ? 16384 : 8192;
        }
        int iconSizeDefault = changed1 & 0x20;
        if (iconSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.c(iconSize) ? 131072 : 65536;
        }
        O0.q_2 usedModifier;
        // 0x12493 covers bit 0 and the low bits of all six slots, and 74898 is 0x12492, so every
        // slot must hold its low value to skip.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            composer.N();
            O0.n_2 emptyModifier = O0.n_2.a;
            // On this branch the colors and sizes stay as passed and only the color slots are
            // cleared. A caller that sends 0.0F for a defaulted size while bit 0 is set and
            // composer.w() is false keeps 0.0F.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                if ((changed1 & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((changed1 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                usedModifier = modifier;
            } else {
                if ((changed1 & 4) != 0) {
                    containerColor = ((E_2) composer.k(G_2.a)).G;
                    dirty &= ~0x380;
                }
                if ((changed1 & 8) != 0) {
                    contentColorIn = ((E_2) composer.k(G_2.a)).q;
                    dirty &= ~0x1c00;
                }
                // Defaults apply only on this branch. For example, actionRow passes 50 (0x32) as
                // changed1, which sets bits 0x10 and 0x20 and turns its 0.0F sizes into 40 and 24.
                if (sizeDefault != 0) {
                    size = 40;
                }
                if (iconSizeDefault != 0) {
                    iconSize = 24;
                }
                usedModifier = emptyModifier;
            }
            composer.q();
            O0.q_2 container = androidx.compose.foundation.a_2.a(F.e_2.i(
                    androidx.compose.foundation.layout.c_2.i(usedModifier, size), ((U0_2) composer.k(V0_2.a)).b),
                    containerColor, I_2.a_3);
            F_2 measurePolicy = n0.n_2.e(O0.b_2.P, false);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, container);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // dirty & 0x1c00 forwards contentColorIn's slot, which lines up with the fourth
            // argument of V_2.a, where contentColorIn is passed. 0x30 is ORed in as a fixed part
            // of the flags.
            V_2.a(J4.a_2.I(drawable, composer, dirty & 0xe), null,
                    androidx.compose.foundation.layout.c_2.i(emptyModifier, iconSize), contentColorIn, composer,
                    dirty & 0x1c00 | 0x30, 0);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StatusIconRestart(drawable, usedModifier, containerColor, contentColorIn, size, iconSize,
                    changed, changed1);
        }
    }

    /**
     * Draws a column holding label in style n and colors.s, then value in style j_2.
     */
    public static final void labelValueRow(String label, String value, O0.q_2 modifier, C0.p_2 composer,
            int changed) {
        composer.S(374727902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is forced to 0x180, so only label and value are compared for the short
        // path.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty) | 0x180;
        O0.q_2 usedModifier;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            n0.t_2 columnPolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, emptyModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, columnPolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            d1_2 localTypography = n1_2.a;
            H_2 labelStyle = ((m1_2) composer.k(localTypography)).n;
            h1_2.b(label, null, ((E_2) composer.k(G_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, flags & 0xe, 0, 65530);
            h1_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m1_2) composer.k(localTypography)).j_2, composer, flags >> 3 & 0xe, 0, 65534);
            composer.p(true);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // TextPairRestart variant 1 stores label, value and the modifier. topBar uses variant
            // 0 with onBack in the third position.
            scope.d = new TextPairRestart(label, value, usedModifier, changed, 1);
        }
    }

    /**
     * A 48-high control whose text is drawn by ButtonTextContent variant 1. The text color is
     * colors.w when enabled and colors.q when not. Bit 8 of changed1 marks enabled as not
     * supplied, and here it then defaults to false.
     */
    public static final void textLink(String text, G4.a_2 onClick, O0.q_2 modifier, boolean enabled,
            C0.p_2 composer, int changed, int changed1) {
        composer.S(3930941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int flags = dirty | 0x180;
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(enabled) ? 2048 : 1024;
        }
        O0.q_2 usedModifier;
        if ((flags & 0x493) == 1170 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            // The default is false here, while textButton, badgeButton, tonalButton and actionRow
            // default to true.
            if (enabledDefault != 0) {
                enabled = false;
            }
            O0.q_2 linkModifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 48, Float.NaN);
            L_2 buttonDefaults = z0.s_2.a;
            long textColor;
            // Each branch opens its own Q key, and the single p(false) afterwards closes whichever
            // one was opened.
            if (enabled) {
                composer.Q(949912532);
                textColor = ((E_2) composer.k(G_2.a)).w;
            } else {
                composer.Q(949913720);
                textColor = ((E_2) composer.k(G_2.a)).q;
            }
            composer.p(false);
            long unspecified = V0.t_2.g;
            E_2 colors = (E_2) composer.k(G_2.a);
            z0.r_2 linkColors = colors.M;
            // colors.M is filled on first use and written back into the E_2 instance read from
            // composer.k, so later calls with that instance reuse the same z0.r_2 instead of
            // building another.
            if (linkColors == null) {
                long transparent;
                linkColors = new z0.r_2(transparent = V0.t_2.f, G_2.c(26, colors), transparent,
                        V0.t_2.b(0.38F, G_2.c(18, colors)));
                colors.M = linkColors;
            }
            // linkColors.a receives textColor as its second value and V0.t_2.g for the other
            // three. Shifting right by 3 and masking with 0xe forwards onClick's slot.
            K0_2.f(onClick, linkModifier, false, null, linkColors.a(unspecified, textColor, unspecified, unspecified),
                    null, null, null, null, K0.g_2.b(176524474, new ButtonTextContent(text, 1), composer), composer,
                    flags >> 3 & 0xe | 0x30000000);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextButtonRestart(text, onClick, usedModifier, enabled, changed, changed1, 1);
        }
    }

    /**
     * A full-width surface with shape c, fill colors.F and a 1-unit border in colors.B. Its body
     * is content wrapped in ContentSlot variant 0.
     */
    public static final void contentBox(O0.q_2 modifier, K0.b_2 content, C0.p_2 composer, int changed) {
        composer.S(1383501614);
        int dirty = changed | 6;
        O0.q_2 usedModifier;
        // The first slot is forced to 6, so only content's slot, compared through composer.h,
        // decides the short path.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            s0.d_2 shape = ((U0_2) composer.k(V0_2.a)).c;
            d1_2 localColors = G_2.a;
            Z0_2.a(fullWidth, shape, ((E_2) composer.k(localColors)).F, 0L, 0.0F, 0.0F,
                    F.e_2.a(1, ((E_2) composer.k(localColors)).B),
                    K0.g_2.b(-577530061, new ContentSlot(content, 0), composer), composer, 12582912, 56);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // The restart object here is ComposeActionLambda with changed, 1, the modifier and
            // content.
            scope.d = new ComposeActionLambda(changed, 1, usedModifier, content);
        }
    }

    /**
     * A full-width row 56 high with spacing 12. It holds a statusIcon, then a column with title
     * and an optional subtitle, then trailing content or a fallback. Bits 8, 0x10, 0x20, 0x40 and
     * 0x80 of changed1 default subtitle to null, onClick to null, enabled to true, selected to
     * false and trailing to null. selected switches both the icon colors and the title color.
     */
    public static final void actionRow(int icon, String title, O0.q_2 modifier, String subtitle, G4.a_2 onClick,
            boolean enabled, boolean selected, G4.e_2 trailing, C0.p_2 composer, int changed, int changed1) {
        composer.S(272961740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        // Slots follow parameter order up to trailing at 0xc00000. The modifier slot is forced to
        // 0x180, and each defaulted parameter forces its own slot instead of being compared.
        int flags = dirty | 0x180;
        int subtitleDefault = changed1 & 8;
        String usedSubtitle;
        if (subtitleDefault != 0) {
            flags = dirty | 0xd80;
            usedSubtitle = subtitle;
        } else if ((changed & 0xc00) == 0) {
            usedSubtitle = subtitle;
            flags |= composer.f(subtitle) ? 2048 : 1024;
        } else {
            usedSubtitle = subtitle;
        }
        int onClickDefault = changed1 & 0x10;
        G4.a_2 usedOnClick;
        if (onClickDefault != 0) {
            flags |= 0x6000;
            usedOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            usedOnClick = onClick;
            flags |= composer.h(onClick) ? 16384 : 8192;
        } else {
            usedOnClick = onClick;
        }
        int enabledDefault = changed1 & 0x20;
        if (enabledDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.g(enabled) ? 131072 : 65536;
        }
        int selectedDefault = changed1 & 0x40;
        if (selectedDefault != 0) {
            flags |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            flags |= composer.g(selected) ? 1048576 : 524288;
        }
        int trailingDefault = changed1 & 0x80;
        G4.e_2 usedTrailing;
        if (trailingDefault != 0) {
            flags |= 0xc00000;
            usedTrailing = trailing;
        } else {
            usedTrailing = trailing;
            if ((changed & 0xc00000) == 0) {
                flags |= composer.h(trailing) ? 8388608 : 4194304;
            }
        }
        O0.q_2 usedModifier;
        // 0x492493 covers bit 0 and the low bits of all eight slots, and 4793490 is 0x492492.
        // Changing any one argument, including trailing, makes the full body run.
        if ((flags & 0x492493) == 4793490 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            if (subtitleDefault != 0) {
                usedSubtitle = null;
            }
            if (onClickDefault != 0) {
                usedOnClick = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            usedTrailing = trailingDefault != 0 ? null : usedTrailing;
            E_2 colors = (E_2) composer.k(G_2.a);
            O0.q_2 rowBase = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 56, Float.NaN);
            // Only a non-null onClick passes the row through a_2.d with enabled, u1.g_2(0) and the
            // callback. Padding 16 and 8 is applied in both cases, so rows without a click target
            // keep the same spacing.
            O0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(usedOnClick != null
                    ? androidx.compose.foundation.a_2.d(rowBase, enabled, null, new u1.g_2(0), usedOnClick, 2)
                    : rowBase, 16, 8);
            O0.h_2 vertical = O0.b_2.V;
            Q_2 rowPolicy = P_2.a(n0.j.g(12), vertical, composer, 54);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, rowModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q(composer, setLocals, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q(composer, setModifier, materialized);
            S_2 rowScope = S_2.a;
            // changed1 = 50 (0x32) defaults size and iconSize to 40 and 24, so the 0.0F arguments
            // are not used. Bits 4 and 8 stay clear, so the passed colors are used: colors.y and
            // colors.w when selected, colors.G and colors.q otherwise. flags & 0xe forwards icon's
            // slot.
            statusIcon(icon, null, selected ? colors.y : colors.G, selected ? colors.w : colors.q, 0.0F, 0.0F,
                    composer, flags & 0xe, 50);
            O0.q_2 textModifier = S_2.a(rowScope, emptyModifier);
            n0.t_2 columnPolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
            int columnKeyHash = composer.P;
            r0_2 columnLocals = composer.m();
            O0.q_2 columnMaterialized = O0.a_2.d(composer, textModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                j0.t_2.f(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, columnMaterialized);
            d1_2 localTypography = n1_2.a;
            H_2 titleStyle = ((m1_2) composer.k(localTypography)).h;
            h1_2.b(title, null, selected ? colors.w : colors.q, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, flags >> 3 & 0xe, 0, 65530);
            composer.Q(-1351843310);
            // Both null and empty subtitles are skipped here, while titleSubtitle draws an empty
            // one.
            if (usedSubtitle != null && usedSubtitle.length() != 0) {
                H_2 subtitleStyle = ((m1_2) composer.k(localTypography)).k;
                h1_2.b(usedSubtitle, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, flags >> 9 & 0xe, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            // Custom trailing content wins; otherwise clickable rows get a chevron
            if (usedTrailing != null) {
                composer.Q(1933309736);
                // Shifting right by 21 and masking with 0xe brings trailing's slot (bits 22-23) to
                // the first position before calling usedTrailing.h.
                usedTrailing.h(composer, flags >> 21 & 0xe);
                composer.p(false);
            } else if (usedOnClick != null) {
                composer.Q(1933377316);
                V_2.a(J4.a_2.I(2131230841, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.i(emptyModifier, 20), colors.s, composer, 432, 0);
                composer.p(false);
            } else {
                // Even when nothing is drawn, a bracket with its own key is opened and closed, so
                // each of the three trailing outcomes has a distinct key.
                composer.Q(1933629098);
                composer.p(false);
            }
            composer.p(true);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionRowRestart(icon, title, usedModifier, usedSubtitle, usedOnClick, enabled, selected,
                    usedTrailing, changed, changed1);
        }
    }

    /**
     * Draws a full-width surface with shape b whose fill and content colors come from tone's
     * ordinal. Its body is ProfileScreenLambda built from tone, text, dismissLabel and onDismiss.
     * The border is colors.w for MessageLevel.ERROR and colors.B for any other tone.
     */
    public static final void bannerMessage(String text, MessageLevel tone, String dismissLabel,
            G4.a_2 onDismiss, C0.p_2 composer, int changed) {
        composer.S(-1531204673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(dismissLabel) ? 256 : 128;
        }
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onDismiss) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.x()) {
            composer.L();
        } else {
            E_2 colors = (E_2) composer.k(G_2.a);
            // Ordinals map as follows: 0 gives colors.F and q, 1 gives colors.G and q, and 2 gives
            // colors.y and z. Any higher ordinal throws Q4.p_2(0), so a new MessageLevel constant
            // needs its own branch here.
            int ordinal = tone.ordinal();
            kotlin.Pair colorPair;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new Q4.p_2(0);
                    }
                    colorPair = new kotlin.Pair(new V0.t_2(colors.y), new V0.t_2(colors.z));
                } else {
                    colorPair = new kotlin.Pair(new V0.t_2(colors.G), new V0.t_2(colors.q));
                }
            } else {
                colorPair = new kotlin.Pair(new V0.t_2(colors.F), new V0.t_2(colors.q));
            }
            long containerColor = ((V0.t_2) colorPair.getFirst()).a;
            long contentColor = ((V0.t_2) colorPair.getSecond()).a;
            s0.d_2 shape = ((U0_2) composer.k(V0_2.a)).b;
            j0.w_2 border = F.e_2.a(1, tone == MessageLevel.ERROR ? colors.w : colors.B);
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(O0.n_2.a, 1.0F);
            composer.Q(-536174099);
            Object remembered = composer.G();
            // The semantics object is created once, when composer.G() returns the sentinel. It
            // does not depend on any argument, so it is never rebuilt.
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(8);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            // 12582912 (0xC00000) is passed as a fixed flags value. No dirty slot from this method
            // is forwarded to Z0_2.a.
            Z0_2.a(u1.l_2.b(fullWidth, false, semantics), shape, containerColor, contentColor, 0.0F, 0.0F, border,
                    K0.g_2.b(-899995324, new ProfileScreenLambda(tone, text, dismissLabel, onDismiss, 0), composer),
                    composer, 12582912, 48);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BannerMessageRestart(text, tone, dismissLabel, onDismiss, changed);
        }
    }

    /**
     * A full-width surface with shape c, fill colors.F and a 1-unit border in colors.B around
     * content wrapped in ContentSlot variant 1. Bit 1 of changed1 defaults modifier to the empty
     * modifier, and bit 2 defaults onClick to null. A non-null onClick selects Z0_2.b, and null
     * selects Z0_2.a.
     */
    public static final void clickableBox(O0.q_2 modifier, G4.a_2 onClick, K0.b_2 content, C0.p_2 composer,
            int changed, int changed1) {
        composer.S(2107778300);
        // Unlike most methods here, modifier is compared with composer.f, so its slot can make the
        // body run.
        int modifierDefault = changed1 & 1;
        int dirty;
        O0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else if ((changed & 6) == 0) {
            usedModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            usedModifier = modifier;
            dirty = changed;
        }
        int onClickDefault = changed1 & 2;
        G4.a_2 usedOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            usedOnClick = onClick;
        } else if ((changed & 0x30) == 0) {
            usedOnClick = onClick;
            dirty |= composer.h(onClick) ? 32 : 16;
        } else {
            usedOnClick = onClick;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            if (modifierDefault != 0) {
                usedModifier = O0.n_2.a;
            }
            if (onClickDefault != 0) {
                usedOnClick = null;
            }
            s0.d_2 shape = ((U0_2) composer.k(V0_2.a)).c;
            d1_2 localColors = G_2.a;
            long surfaceColor = ((E_2) composer.k(localColors)).F;
            j0.w_2 border = F.e_2.a(1, ((E_2) composer.k(localColors)).B);
            K0.b_2 slot = K0.g_2.b(103171480, new ContentSlot(content, 1), composer);
            // The two surface calls sit under different Q keys, so switching between a clickable
            // and a plain surface changes the key.
            if (usedOnClick != null) {
                composer.Q(-224827730);
                // Shifting right by 3 and masking with 0xe moves onClick's slot to Z0_2.b's first
                // argument, where usedOnClick is passed.
                Z0_2.b(usedOnClick, androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F), false, shape,
                        surfaceColor, 0L, 0.0F, border, null, slot, composer, dirty >> 3 & 0xe, 740);
                composer.p(false);
            } else {
                composer.Q(-224615225);
                Z0_2.a(androidx.compose.foundation.layout.c_2.c(usedModifier, 1.0F), shape, surfaceColor, 0L, 0.0F,
                        0.0F, border, slot, composer, 12582912, 56);
                composer.p(false);
            }
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ClickableBoxRestart(usedModifier, usedOnClick, content, changed, changed1);
        }
    }

    /**
     * A full-width button 48 high with shape b, colored from the InkoColors read via
     * AppTheme.LocalInkoColors. Its label is IconButtonContent variant 0 built from icon and text.
     * Bit 8 of changed1 defaults enabled to true, and bit 0x10 defaults the icon to null.
     */
    public static final void badgeButton(String text, G4.a_2 onClick, O0.q_2 modifier, boolean enabled,
            Integer drawable, C0.p_2 composer, int changed, int changed1) {
        composer.S(1025554894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int flags = dirty | 0x180;
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(enabled) ? 2048 : 1024;
        }
        int iconDefault = changed1 & 0x10;
        Integer icon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            icon = drawable;
        } else if ((changed & 0x6000) == 0) {
            icon = drawable;
            flags |= composer.f(drawable) ? 16384 : 8192;
        } else {
            icon = drawable;
        }
        O0.q_2 usedModifier;
        if ((flags & 0x2493) == 9362 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            if (enabledDefault != 0) {
                enabled = true;
            }
            j0.w_2 noBorder = null;
            if (iconDefault != 0) {
                icon = null;
            }
            InkoColors accent = (InkoColors) composer.k(AppTheme.LocalInkoColors);
            O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 48, Float.NaN);
            s0.d_2 shape = ((U0_2) composer.k(V0_2.a)).b;
            // The border exists only while enabled. A disabled button gets noBorder, which is
            // null.
            j0.w_2 border = enabled ? F.e_2.a(1, accent.actionBorder) : noBorder;
            L_2 buttonDefaults = z0.s_2.a;
            long containerColor = accent.action;
            d1_2 localColors = G_2.a;
            long disabledContainer = ((E_2) composer.k(localColors)).F;
            long disabledContent = ((E_2) composer.k(localColors)).s;
            E_2 colors = (E_2) composer.k(localColors);
            // colors.K is built on first use from four G_2.c lookups (two faded through V0.t_2.b
            // at 0.12 and 0.38) and stored back on the E_2 instance, so it is computed once per
            // instance.
            z0.r_2 baseColors = colors.K;
            if (baseColors == null) {
                float containerElevation = B0.h_2.a;
                long container = G_2.c(26, colors);
                long content = G_2.c(B0.h_2.g, colors);
                long fadedContainer = V0.t_2.b(0.12F, G_2.c(B0.h_2.b, colors));
                long fadedContent = V0.t_2.b(0.38F, G_2.c(B0.h_2.d, colors));
                baseColors = new z0.r_2(container, content, fadedContainer, fadedContent);
                colors.K = baseColors;
            }
            // The action, onAction, colors.F and colors.s values are passed to baseColors.a, and
            // its result is what K0_2.b receives.
            z0.r_2 buttonColors = baseColors.a(containerColor, accent.onAction, disabledContainer,
                    disabledContent);
            K0.b_2 label = K0.g_2.b(1340604382, new IconButtonContent(icon, text, 0), composer);
            int shifted = flags >> 3;
            K0_2.b(onClick, buttonModifier, enabled, shape, buttonColors, null, border, null, null, label, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380, 416);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconTextButtonRestart(text, onClick, usedModifier, enabled, icon, changed, changed1, 0);
        }
    }

    /**
     * Draws a full-width track of height 8 in colors.B, with a filled part in colors.q. The fill's
     * width fraction is the result of i3.b_2.n(progress, 0, 1). Here progress and changed come
     * before composer, and modifier comes last.
     */
    public static final void horizontalDivider(float progress, int changed, C0.p_2 composer, O0.q_2 modifier) {
        composer.S(4605178);
        // Only progress's slot is compared. The modifier slot is forced to 0x30, so under the mask
        // 0x13 skipping depends on progress alone.
        if (((((changed & 6) == 0 ? (composer.c(progress) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && composer.x()) {
            composer.L();
        } else {
            modifier = O0.n_2.a;
            E_2 colors = (E_2) composer.k(G_2.a);
            O0.q_2 track = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 8);
            long trackColor = colors.B;
            // The same rectangle shape is used for the track and for the fill.
            N2.g_2 rectangle = I_2.a_3;
            O0.q_2 trackBackground = androidx.compose.foundation.a_2.a(track, trackColor, rectangle);
            composer.Q(-1282215034);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(4);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            O0.q_2 boxModifier = u1.l_2.a(trackBackground, semantics);
            F_2 measurePolicy = n0.n_2.e(O0.b_2.L, false);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, boxModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // Filled part of the track, clamped to the 0..1 range
            n0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier,
                    i3.b_2.n(progress, 0.0F, 1.0F)).d(androidx.compose.foundation.layout.c_2.b), colors.q, rectangle),
                    composer, 0);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // SizedModifierRestart is also used by iconImage, whose restart takes the modifier
            // first. Here progress comes first.
            scope.d = new SizedModifierRestart(progress, modifier, changed);
        }
    }

    /**
     * Calls K0_2.c with a modifier built by b_2.k from startInset and with colors.B. Bit 1 of
     * changed1 marks startInset as not supplied.
     */
    public static final void spacerHeight(float startInset, C0.p_2 composer, int changed, int changed1) {
        composer.S(588820650);
        int insetDefault = changed1 & 1;
        // With one parameter the mask is 3: skipping needs bit 0 clear and bit 1 set. A defaulted
        // startInset forces the slot to 6, which satisfies that.
        if (((insetDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.c(startInset) ? 4 : 2) | changed
                : changed) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The default inset is 68, applied only on the full path.
            if (insetDefault != 0) {
                startInset = 68;
            }
            K0_2.c(androidx.compose.foundation.layout.b_2.k(O0.n_2.a, startInset, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    ((E_2) composer.k(G_2.a)).B, composer, 0, 2);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InsetDividerRestart(startInset, changed, changed1);
        }
    }

    /**
     * A full-width row with padding 4. It holds a K0_2.d control calling onBack, with
     * BackIconContent(backLabel) as content, followed by title in style g with 4 passed to b_2.k
     * and Q4.r_2(3) semantics.
     */
    public static final void topBar(String title, String backLabel, G4.a_2 onBack, C0.p_2 composer, int changed) {
        composer.S(2119435290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(backLabel) ? 32 : 16;
        }
        // All three parameters are compared, so a new onBack lambda also makes the body run.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onBack) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            float padding = 4;
            O0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(fullWidth, padding, padding);
            O0.h_2 vertical = O0.b_2.V;
            Q_2 rowPolicy = P_2.a(n0.j.a, vertical, composer, 48);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, rowModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, rowPolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // Shifting right by 6 and masking with 0xe moves onBack's slot (bits 7-8) to K0_2.d's
            // first argument. 0x30000 is ORed in as a fixed value.
            K0_2.d(onBack, null, false, null, null, K0.g_2.b(1191701979, new BackIconContent(backLabel, 0), composer),
                    composer, flags >> 6 & 0xe | 0x30000, 30);
            H_2 titleStyle = ((m1_2) composer.k(n1_2.a)).g;
            O0.q_2 titleModifier = androidx.compose.foundation.layout.b_2.k(emptyModifier, padding, 0.0F, 0.0F, 0.0F,
                    14);
            composer.Q(-1807161816);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(3);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            // flags & 0xe forwards title's slot directly, because title is also h1_2.b's first
            // argument.
            h1_2.b(title, u1.l_2.b(titleModifier, false, semantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, flags & 0xe, 0, 65532);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextPairRestart(title, backLabel, onBack, changed, 0);
        }
    }

    /**
     * Laid out like textButton, with a border in colors.A and colors.q passed to z0.s_2.a. The
     * label is IconButtonContent variant 1 with an optional icon. Bit 8 of changed1 defaults
     * enabled to true, and bit 0x10 defaults the icon to null.
     */
    public static final void tonalButton(String text, G4.a_2 onClick, O0.q_2 modifier, boolean enabled,
            Integer drawable, C0.p_2 composer, int changed, int changed1) {
        composer.S(-118032740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int flags = dirty | 0x180;
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(enabled) ? 2048 : 1024;
        }
        int iconDefault = changed1 & 0x10;
        Integer icon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            icon = drawable;
        } else if ((changed & 0x6000) == 0) {
            icon = drawable;
            flags |= composer.f(drawable) ? 16384 : 8192;
        } else {
            icon = drawable;
        }
        O0.q_2 usedModifier;
        if ((flags & 0x2493) == 9362 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            O0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 48, Float.NaN);
            s0.d_2 shape = ((U0_2) composer.k(V0_2.a)).b;
            d1_2 localColors = G_2.a;
            // Unlike badgeButton, the border is present whether or not the button is enabled.
            j0.w_2 border = F.e_2.a(1, ((E_2) composer.k(localColors)).A);
            L_2 buttonDefaults = z0.s_2.a;
            z0.r_2 buttonColors = z0.s_2.a(((E_2) composer.k(localColors)).q, composer);
            K0.b_2 label = K0.g_2.b(-480360470, new IconButtonContent(icon, text, 1), composer);
            int shifted = flags >> 3;
            K0_2.e(onClick, buttonModifier, enabled, shape, buttonColors, null, border, null, null, label, composer,
                    shifted & 0xe | 0x30000000 | shifted & 0x380);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconTextButtonRestart(text, onClick, usedModifier, enabled, icon, changed, changed1, 1);
        }
    }

    /**
     * Draws text uppercased, in Typography.headlineSmall and colors.s, with 4 and 12 passed to
     * b_2.k and Q4.r_2(9) semantics. The modifier slot is forced to 0x30.
     */
    public static final void sectionHeader(String text, O0.q_2 modifier, C0.p_2 composer, int changed) {
        composer.S(-1283671126);
        O0.q_2 usedModifier;
        if (((((changed & 6) == 0 ? (composer.f(text) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            String upper = text.toUpperCase(Locale.ROOT);
            H_2 style = Typography.headlineSmall;
            long color = ((E_2) composer.k(G_2.a)).s;
            O0.q_2 labelModifier = androidx.compose.foundation.layout.b_2.k(emptyModifier, 4, 12, 0.0F, 0.0F, 12);
            composer.Q(-861674561);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(9);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            // 0 is passed as the first flags value, so text's slot is not forwarded. 1572864 is
            // passed in the second flags position.
            h1_2.b(upper, u1.l_2.b(labelModifier, false, semantics), color, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, style, composer, 0, 1572864, 65528);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextModifierRestart(text, usedModifier, changed, 1);
        }
    }

    /**
     * Draws title in the typography's g style with Q4.r_2(5) semantics. Bit 2 of changed1 defaults
     * modifier to the empty modifier.
     */
    public static final void headerText(String title, O0.q_2 modifier, C0.p_2 composer, int changed,
            int changed1) {
        composer.S(-1862472842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Here a non-default modifier is compared with composer.f, and headerText's modifier is
        // also the one passed to the text.
        int modifierDefault = changed1 & 2;
        O0.q_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            if (modifierDefault != 0) {
                usedModifier = O0.n_2.a;
            }
            H_2 style = ((m1_2) composer.k(n1_2.a)).g;
            composer.Q(38651219);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(5);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            h1_2.b(title, u1.l_2.b(usedModifier, false, semantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, dirty & 0xe, 0, 65532);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HeaderTextRestart(title, usedModifier, changed, changed1, 0);
        }
    }

    /**
     * Draws text in style n and colors.p on a background of colors.q clipped to shape b, with 8
     * and 2 passed to b_2.h.
     */
    public static final void bodyText(String text, O0.q_2 modifier, C0.p_2 composer, int changed) {
        composer.S(-618987813);
        // The modifier slot is forced to 0x30, so under the mask 0x13 only text's slot decides
        // skipping.
        int dirty = ((changed & 6) == 0 ? (composer.f(text) ? 4 : 2) | changed : changed) | 0x30;
        O0.q_2 usedModifier;
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            O0.n_2 emptyModifier = O0.n_2.a;
            H_2 style = ((m1_2) composer.k(n1_2.a)).n;
            d1_2 localColors = G_2.a;
            long textColor = ((E_2) composer.k(localColors)).p;
            // dirty & 0xe forwards text's slot to h1_2.b's first argument.
            h1_2.b(text,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(F.e_2.i(emptyModifier,
                    ((U0_2) composer.k(V0_2.a)).b), ((E_2) composer.k(localColors)).q, I_2.a_3), 8, 2), textColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0,
                    65528);
            usedModifier = emptyModifier;
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextModifierRestart(text, usedModifier, changed, 0);
        }
    }

    /**
     * Like horizontalDivider, but the track is 4 high and selected chooses the fill color. The
     * caller's modifier is replaced with the empty modifier before use.
     */
    public static final void accentDivider(float progress, boolean selected, O0.q_2 modifier, C0.p_2 composer,
            int changed) {
        composer.S(-1607437898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selected's slot joins the short-path test, and the modifier slot is forced to 0x180, so
        // under the mask 0x93 progress and selected decide skipping.
        if (((((changed & 0x30) == 0 ? dirty | (composer.g(selected) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.x()) {
            composer.L();
        } else {
            modifier = O0.n_2.a;
            E_2 colors = (E_2) composer.k(G_2.a);
            O0.q_2 track = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 4);
            long trackColor = colors.B;
            N2.g_2 rectangle = I_2.a_3;
            O0.q_2 trackBackground = androidx.compose.foundation.a_2.a(track, trackColor, rectangle);
            composer.Q(-1474271290);
            Object remembered = composer.G();
            if (remembered == C0.l_2.a) {
                remembered = new Q4.r_2(6);
                composer.a0(remembered);
            }
            G4.c_2 semantics = (G4.c_2) remembered;
            composer.p(false);
            O0.q_2 boxModifier = u1.l_2.a(trackBackground, semantics);
            F_2 measurePolicy = n0.n_2.e(O0.b_2.L, false);
            int keyHash = composer.P;
            r0_2 locals = composer.m();
            O0.q_2 materialized = O0.a_2.d(composer, boxModifier);
            n1.j.K.getClass();
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, locals);
            n1.h_2 setKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, materialized);
            // The fill uses colors.w when selected and colors.q otherwise. Its width fraction is
            // i3.b_2.n(progress, 0, 1), as in horizontalDivider.
            n0.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier,
                    i3.b_2.n(progress, 0.0F, 1.0F)).d(androidx.compose.foundation.layout.c_2.b),
                    selected ? colors.w : colors.q, rectangle), composer, 0);
            composer.p(true);
        }
        w0_2 scope = composer.r();
        if (scope != null) {
            // AccentDividerRestart receives the overwritten empty modifier, not the caller's
            // value, when the full path ran.
            scope.d = new AccentDividerRestart(progress, selected, modifier, changed);
        }
    }
}
