/*
 * Draws a horizontal row: a leading status icon, a weighted column with the title and, when count
 * is non-null, the count as text, then a fixed trailing icon. Each container follows the same
 * sequence: create or reuse the node, then set measure policy, locals, key hash and modifier, and
 * only then emit children. The nested groups are closed in reverse order with composer.p calls, so
 * adding or removing a child means keeping those calls balanced.
 */
package app.auth.ui2;

import C0.d1_2;

import app.ui3.Components;

import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class BadgedIconTitle implements G4.e_2 {
	public final int iconResId;
	public final z0.E_2 colors;
	public final String title;
	/**
	 * When null, no count text is emitted, though the surrounding Q/p group still runs.
	 */
	public final Integer count;

	public BadgedIconTitle(final int iconResId, final z0.E_2 colors, final String title, final Integer count) {
		this.iconResId = iconResId;
		this.colors = colors;
		this.title = title;
		this.count = count;
	}

	@Override
	public final Object h(final Object composerArg, final Object changedArg) {
		final C0.p_2 composer = (C0.p_2) composerArg;
		// When the low two bits of changedArg equal 2 and composer.x() is true, composer.L() is
		// called and nothing is emitted.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
			composer.L();
			return kotlin.Unit.INSTANCE;
		}

		// Row: icon, a weighted column with the title and optional count, then a trailing icon.
		final O0.n_2 modifier = O0.n_2.a;
		final float spacing = 8;
		// Padding values are passed as 12, 8, 8, 8 in argument order.
		final O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, 12, spacing, spacing, spacing);
		final O0.h_2 verticalAlignment = O0.b_2.V;
		// Row children are placed 8 apart and aligned with O0.b_2.V.
		final n0.Q_2 rowPolicy = n0.P_2.a(n0.j.g(spacing), verticalAlignment, composer, 54);
		final int rowKeyHash = composer.P;
		final C0.r0_2 rowLocals = composer.m();
		final O0.q_2 rowModifier = O0.a_2.d(composer, paddedModifier);
		final n1.n_2 nodeConstructor = n1.i_2.b;
		composer.U();
		if (composer.O) {
			composer.l(nodeConstructor);
		}
		else {
			composer.d0();
		}
		final n1.h_2 setMeasurePolicy = n1.i_2.e;
		C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
		final n1.h_2 setLocals = n1.i_2.d;
		C0.d_2.Q(composer, setLocals, rowLocals);
		final n1.h_2 setKeyHash = n1.i_2.f;
		// The key hash is written only when composer.O is set or the stored value differs from
		// rowKeyHash.
		if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
			j0.t_2.f(rowKeyHash, composer, rowKeyHash, setKeyHash);
		}
		final n1.h_2 setModifier = n1.i_2.c;
		C0.d_2.Q(composer, setModifier, rowModifier);
		final n0.S_2 rowScope = n0.S_2.a;
		Components.statusIcon(this.iconResId, null, 0L, 0L, 24, 16, composer, 221184, 14);

		// The row scope makes this column the weighted child, so the trailing icon follows it.
		final O0.q_2 weightedModifier = n0.S_2.a(rowScope, modifier);
		final n0.t_2 columnPolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
		final int columnKeyHash = composer.P;
		final C0.r0_2 columnLocals = composer.m();
		final O0.q_2 columnModifier = O0.a_2.d(composer, weightedModifier);
		composer.U();
		if (composer.O) {
			composer.l(nodeConstructor);
		}
		else {
			composer.d0();
		}
		C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
		C0.d_2.Q(composer, setLocals, columnLocals);
		if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
			j0.t_2.f(columnKeyHash, composer, columnKeyHash, setKeyHash);
		}
		C0.d_2.Q(composer, setModifier, columnModifier);
		final d1_2 typographyLocal = n1_2.a;
		final w1.H_2 titleStyle = ((m1_2) composer.k(typographyLocal)).i;
		h1_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55294);
		// Opens a group closed by the p(false) after the if, so the conditional count sits in a
		// group that exists even when nothing is drawn.
		composer.Q(-1471499025);
		final z0.E_2 palette = this.colors;
		final Integer badgeCount = this.count;
		if (badgeCount != null) {
			// Integer.toString, e.g. a count of 3 shows "3" and 0 still shows "0"; only null hides
			// it.
			final String countText = badgeCount.toString();
			final w1.H_2 countStyle = ((m1_2) composer.k(typographyLocal)).n;
			h1_2.b(countText, null, palette.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
		}
		composer.p(false);
		// Closes the column; the later p(true) closes the row.
		composer.p(true);
		// Trailing icon at size 20, tinted palette.s, the same color as the count text.
		z0.V_2.a(J4.a_2.I(2131230841, composer, 0), null, androidx.compose.foundation.layout.c_2.i(modifier, 20), palette.s, composer, 432, 0);
		composer.p(true);
		return kotlin.Unit.INSTANCE;
	}
}
