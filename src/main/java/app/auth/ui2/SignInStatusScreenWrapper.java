/*
 * Forwards the stored entry and expanded flag to ActivityLogScreen.LogItem, ignoring changedArg.
 */
package app.auth.ui2;

public final class SignInStatusScreenWrapper implements G4.e_2 {
	public final device.api.HistoryEntry state;
	public final boolean expanded;
	public final int changedFlags;

	public SignInStatusScreenWrapper(final device.api.HistoryEntry state, final boolean expanded, final int changedFlags) {
		this.state = state;
		this.expanded = expanded;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object h(final Object composerArg, final Object changedArg) {
		final C0.p_2 composer = (C0.p_2) composerArg;
		// Bit 0 is set on the stored flags before they pass through C0.d_2.T.
		final int flags = C0.d_2.T(this.changedFlags | 1);
		ActivityLogScreen.LogItem(this.state, this.expanded, composer, flags);
		return kotlin.Unit.INSTANCE;
	}
}
