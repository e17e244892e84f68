/*
 * Runs one fixed view-model action per instance: a() switches on the index given to the
 * constructor and acts on the AuthViewModel stored beside it. Most indices call closeCommand,
 * others pass a singleton command object to openCommand, reset the history filter, move the model
 * to the MFA progress screen with a success notice, or confirm or clear a pending sign-in. Both
 * fields are final, so one instance always performs the same action; indices outside 0 to 28,
 * negatives included, reach the default branch and close the command.
 */
package app.auth.ui2;

import app.signin.MessageLevel;
import app.signin.ProgressState;
import app.signin.Screen;
import app.signin.SecurityCommand;

// Shared callback class for several lambdas; the index selects the action.
public final class AuthActionCallback implements G4.Function0 {
	/**
	 * Chooses the branch in a(); it is never checked against a range, so unlisted values behave
	 * exactly like the closeCommand cases.
	 */
	public final int index;
	/**
	 * The model every branch reads or changes, except 0 and 27, which read the Companion instead.
	 */
	public final app.signin.AuthViewModel viewModel;

	public AuthActionCallback(final app.signin.AuthViewModel viewModel, final int index) {
		this.index = index;
		this.viewModel = viewModel;
	}

	@Override
	public final Object a() {
		// Only cases 0, 6 and 27 return the value wrapped by C0.d_2.J. Every other case runs a
		// side effect and returns kotlin.Unit.INSTANCE. Cases 0 and 27 are identical, and so are 11 and 12.
		switch (this.index) {
		case 0: {
			// deviceName comes from the Companion, not this.viewModel, so the result is the same
			// whatever model the instance holds.
			return C0.d_2.J(app.signin.AuthViewModel.Companion.deviceName(), C0.Z_2.Q);
		}
		case 1:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 2: {
			final app.signin.HistoryFilter filter = app.signin.HistoryFilter.ALL;
			final app.signin.AuthViewModel model = this.viewModel;
			// Writes HistoryFilter.ALL into the filter state holder and does nothing else, so any
			// other history state is kept.
			model.getFilterState().setValue(filter);
			return kotlin.Unit.INSTANCE;
		}
		case 3:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 4:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 5:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 6:
			// Unlike 0 and 27, this reads from the instance's own model, so two instances with
			// different models can return different URLs.
			return C0.d_2.J(this.viewModel.getServerUrl(), C0.Z_2.Q);
		case 7:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 8:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 9:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 10: {
			final viewmodel.ActionOne action = viewmodel.ActionOne.INSTANCE;
			// Cases 10 to 19 and 21 differ only in which singleton command they hand to
			// openCommand.
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 11: {
			final viewmodel.ActionTwo action = viewmodel.ActionTwo.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 12: {
			final viewmodel.ActionTwo action = viewmodel.ActionTwo.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 13: {
			final SecurityCommand.Security action = SecurityCommand.Security.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 14: {
			final SecurityCommand.Devices action = SecurityCommand.Devices.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 15: {
			final app.signin.AccountCommand action = app.signin.AccountCommand.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 16: {
			final viewmodel.ActionSeven action = viewmodel.ActionSeven.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 17: {
			final viewmodel.ActionEight action = viewmodel.ActionEight.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 18: {
			final SecurityCommand.History action = SecurityCommand.History.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 19: {
			final viewmodel.ActionTen action = viewmodel.ActionTen.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 20:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 21: {
			final viewmodel.ActionEleven action = viewmodel.ActionEleven.INSTANCE;
			this.viewModel.openCommand(action);
			return kotlin.Unit.INSTANCE;
		}
		case 22:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 23:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		case 24: {
			final app.signin.AuthViewModel model = this.viewModel;
			// Order: the history state is cleared first, then mode, screen and notice are set; the
			// notice carries a string resource id, SUCCESS level and null as its third argument.
			model.getHistoryState().setValue(null);
			model.setMode(Screen.MFA);
			model.setScreen(ProgressState.INSTANCE);
			model.setMessage(new app.signin.Notice(2131820883, MessageLevel.SUCCESS, null));
			return kotlin.Unit.INSTANCE;
		}
		case 25:
			// Runs whether or not the model is loading, unlike case 26.
			this.viewModel.confirmPendingSignin();
			return kotlin.Unit.INSTANCE;
		case 26: {
			final app.signin.AuthViewModel model = this.viewModel;
			// While the model is loading the tap is ignored and a() still returns Unit, so callers
			// cannot tell the difference.
			if (!model.isLoading()) {
				model.clearPendingSignin(null);
			}
			return kotlin.Unit.INSTANCE;
		}
		case 27: {
			return C0.d_2.J(app.signin.AuthViewModel.Companion.deviceName(), C0.Z_2.Q);
		}
		case 28:
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		default:
			// Reached by any index not listed above.
			this.viewModel.closeCommand();
			return kotlin.Unit.INSTANCE;
		}
	}
}
