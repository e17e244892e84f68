/*
 * Renders one history entry as a padded column: a header row with a status icon, the upper-cased
 * title and optional body text, then a description picked from the entry's type, success flag and
 * reason. Below it come a timestamp line that is always shown, a client line when browser or
 * system is set, and an IP line when ip is set. Icon color depends on the category, and showIcon
 * drives both the extra header text and the description's weight argument.
 */
package app.auth.ui2;

import java.util.Locale;

import app.ui3.Components;
import app.theme.Typography;
import app.links.LinkViews;

import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class SignInStatusContent implements G4.e_2 {
	/**
	 * Supplies type, reason, success, epochMs, browser, system and ip to the body.
	 */
	public final device.api.HistoryEntry status;
	/**
	 * Despite its name, this does not hide the icon; it adds body text to the header and picks
	 * B1.B_2.R over B1.B_2.P for the description.
	 */
	public final boolean showIcon;
	public final int iconResId;
	public final app.signin.SignInCategory result;
	public final z0.E_2 colors;
	public final long tint;
	/**
	 * A string resource id, resolved and then upper-cased for the heading.
	 */
	public final int title;

	public SignInStatusContent(final device.api.HistoryEntry status, final boolean showIcon, final int iconResId, final app.signin.SignInCategory result, final z0.E_2 colors, final long tint, final int title) {
		this.status = status;
		this.showIcon = showIcon;
		this.iconResId = iconResId;
		this.result = result;
		this.colors = colors;
		this.tint = tint;
		this.title = title;
	}

	@Override
	public final Object h(final Object composerArg, final Object changedArg) {
		final C0.p_2 composer = (C0.p_2) composerArg;
		// Same early return as BadgedIconTitle: low bits 2 plus composer.x() leads to composer.L()
		// and no output.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
			composer.L();
			return kotlin.Unit.INSTANCE;
		}

		final O0.n_2 modifier = O0.n_2.a;
		final float spacing = 12;
		final O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 16, spacing);
		// Column children are spaced 8 apart; paddedModifier supplies 16 and 12 as padding.
		final n0.t_2 columnPolicy = n0.r_2.a(n0.j.g(8), O0.b_2.X, composer, 6);
		final int columnKeyHash = composer.P;
		final C0.r0_2 columnLocals = composer.m();
		final O0.q_2 columnModifier = O0.a_2.d(composer, paddedModifier);
		final n1.n_2 nodeConstructor = n1.i_2.b;
		composer.U();
		if (composer.O) {
			composer.l(nodeConstructor);
		}
		else {
			composer.d0();
		}
		final n1.h_2 setMeasurePolicy = n1.i_2.e;
		C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
		final n1.h_2 setLocals = n1.i_2.d;
		C0.d_2.Q(composer, setLocals, columnLocals);
		final n1.h_2 setKeyHash = n1.i_2.f;
		if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
			j0.t_2.f(columnKeyHash, composer, columnKeyHash, setKeyHash);
		}
		final n1.h_2 setModifier = n1.i_2.c;
		C0.d_2.Q(composer, setModifier, columnModifier);

		// Header row: status icon, upper-cased title and an optional chip.
		final O0.h_2 verticalAlignment = O0.b_2.V;
		final n0.Q_2 rowPolicy = n0.P_2.a(n0.j.g(spacing), verticalAlignment, composer, 54);
		final int rowKeyHash = composer.P;
		final C0.r0_2 rowLocals = composer.m();
		final O0.q_2 rowModifier = O0.a_2.d(composer, modifier);
		composer.U();
		if (composer.O) {
			composer.l(nodeConstructor);
		}
		else {
			composer.d0();
		}
		C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
		C0.d_2.Q(composer, setLocals, rowLocals);
		if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
			j0.t_2.f(rowKeyHash, composer, rowKeyHash, setKeyHash);
		}
		C0.d_2.Q(composer, setModifier, rowModifier);
		final n0.S_2 rowScope = n0.S_2.a;
		final app.signin.SignInCategory failure = app.signin.SignInCategory.FAILURE;
		final app.signin.SignInCategory category = this.result;
		final z0.E_2 palette = this.colors;
		// Only FAILURE gets palette.y; every other category, and a null result, gets palette.p.
		final long iconColor = category == failure ? palette.y : palette.p;
		Components.statusIcon(this.iconResId, null, iconColor, this.tint, 0.0F, 0.0F, composer, 0, 50);
		// Locale.ROOT keeps the upper-casing the same on every device locale, for example leaving
		// "i" as "I" under a Turkish locale.
		final String heading = a.a_2.P(this.title, composer).toUpperCase(Locale.ROOT);
		Intrinsics.checkNotNullExpressionValue(heading, "toUpperCase(...)");
		final w1.H_2 headingStyle = Typography.headlineSmall;
		final long headingColor = palette.s;
		// The same row-scope call that BadgedIconTitle uses for its weighted column, applied here
		// to the heading.
		final O0.q_2 headingModifier = n0.S_2.a(rowScope, modifier);
		h1_2.b(heading, headingModifier, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 1572864, 65528);
		// Group closed by the following p(false), wrapping the optional body text.
		composer.Q(-1165866641);
		final boolean highlighted = this.showIcon;
		if (highlighted) {
			Components.bodyText(a.a_2.P(2131820934, composer), null, composer, 0);
		}
		composer.p(false);
		composer.p(true);

		final device.api.HistoryEntry entry = this.status;
		final String type = entry.type;
		final String outcome = entry.reason;
		final boolean success = entry.success;
		// Description text for the entry type; unknown types use a generic text.
		final int descriptionRes;
		// type must be non-null: a Java switch on a null String throws NullPointerException.
		switch (type) {
		case "password_change":
		case "password_reset":
			descriptionRes = 2131820776;
			break;
		case "qr_signin_setting":
			descriptionRes = 2131820782;
			break;
		case "sign_in_mfa":
			descriptionRes = success ? 2131820774 : 2131820773;
			break;
		case "sign_in_qr":
			// A failed QR sign-in with reason "denied" picks 2131820779; any other reason, null
			// included, picks 2131820780, since areEqual accepts null.
			descriptionRes = success ? 2131820781 : Intrinsics.areEqual(outcome, "denied") ? 2131820779 : 2131820780;
			break;
		case "sign_in_approval":
			// Same three-way choice as sign_in_qr: success, denied, or any other failure.
			descriptionRes = success ? 2131820767 : Intrinsics.areEqual(outcome, "denied") ? 2131820765 : 2131820766;
			break;
		case "sign_in_password":
			descriptionRes = success ? 2131820778 : 2131820777;
			break;
		case "mfa_enroll":
			descriptionRes = 2131820772;
			break;
		case "approval_device_remove":
			descriptionRes = 2131820769;
			break;
		case "approval_device_add":
			descriptionRes = 2131820768;
			break;
		case "session_revoke":
			descriptionRes = 2131820783;
			break;
		default:
			// Any type not listed, including an empty string, gets this generic text.
			descriptionRes = 2131820775;
			break;
		}
		final String description = a.a_2.P(descriptionRes, composer);
		final w1.H_2 descriptionStyle = ((m1_2) composer.k(n1_2.a)).j_2;
		h1_2.b(description, null, 0L, 0L, null, highlighted ? B1.B_2.R : B1.B_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
				composer, 0, 0, 65502);
		// Always shown, even when epochMs is zero.
		Components.iconLabel(2131230842, Components.formatTimestamp(entry.epochMs), composer, 0);
		composer.Q(-155128049);
		final String secondDetail = entry.system;
		final String firstDetail = entry.browser;
		// Shown if either part is set; the missing one reaches formatClientParts as null.
		if (firstDetail != null || secondDetail != null) {
			Components.iconLabel(2131230863, LinkViews.formatClientParts(firstDetail, secondDetail, composer), composer, 0);
		}
		composer.p(false);
		composer.Q(-155122798);
		final String detail = entry.ip;
		// Only null hides the line; an empty string still draws an empty label.
		if (detail != null) {
			Components.iconLabel(2131230854, detail, composer, 0);
		}
		composer.p(false);
		// Closes the outer column opened at the start.
		composer.p(true);
		return kotlin.Unit.INSTANCE;
	}
}
