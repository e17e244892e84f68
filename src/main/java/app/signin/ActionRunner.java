/*
 * Maps an integer id, fixed at construction, to one parameterless action on an AuthViewModel, so
 * that one class serves many callbacks. a() switches on the id. Id 0 reads the current account, id
 * 1 steps from the VAULT screen back to MFA, and id 4 sends the vault back to its gate. Id 24
 * selects the AUTHENTICATOR screen, several ids pass a command object to openCommand, and all
 * remaining ids, including any outside 0 to 28, close the open command. Both fields are read on
 * every call and never change after construction.
 */
package app.signin;

/**
 * Parameterless actions of the view model, selected by {@code id}.
 */
public final class ActionRunner implements G4.Function0 {
   /**
    * Picks the branch of a(). An id with no case of its own falls to the default branch, which
    * closes the command instead of failing.
    */
   public final int id;
   /**
    * Every branch acts on this one view model instance.
    */
   public final AuthViewModel viewModel;

   /**
    * The constructor takes the view model first and the id second, the reverse of the field order.
    */
   public ActionRunner(AuthViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   /**
    * Every branch returns the same shared kotlin.Unit.INSTANCE. Several ids repeat one action: 3 and 22 open
    * AccountCommand, 12 and 25 open DeleteCommand, and 5, 17, 20 and 21 open the scanner (ScannerState).
    */
   @Override
   public final Object a() {
      switch (id) {
         case 0:
            // This branch returns whatever getCurrentAccount gives, not kotlin.Unit.INSTANCE like
            // the others.
            return viewModel.getCurrentAccount();
         case 1:
            {
               AuthViewModel vm = viewModel;
               // Outside the VAULT screen this branch does nothing. Inside it, the vault is reset
               // first and only then is the mode set to MFA.
               if (vm.getMode() == Screen.VAULT) {
                  vm.getVault().reset();
                  vm.setMode(Screen.MFA);
               }
               return kotlin.Unit.INSTANCE;
            }
         case 2:
            // Ids 2, 6 to 11, 13 to 16, 27, 28 and the default branch all run this same single
            // closeCommand call.
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 3:
            {
               // AccountCommand, DeleteCommand, ConfirmCommand, KeysCommand, EditCommand and
               // OptionsCommand are passed as their shared INSTANCE, so repeated calls hand
               // openCommand the same object.
               AccountCommand command = AccountCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 4:
            {
               // back navigation inside the current session: its pending unlock is dropped and the gate shown again
               viewModel.getVault().backToGate();
               return kotlin.Unit.INSTANCE;
            }
         case 5:
            {
               // Unlike the other commands, the scanner is built anew with a null argument on
               // each call.
               ScannerState command = new ScannerState(null);
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 6:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 7:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 8:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 9:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 10:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 11:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 12:
            {
               DeleteCommand command = DeleteCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 13:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 14:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 15:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 16:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 17:
            {
               ScannerState command = new ScannerState(null);
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 18:
            {
               ConfirmCommand command = ConfirmCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 19:
            {
               KeysCommand command = KeysCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 20:
            {
               ScannerState command = new ScannerState(null);
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 21:
            {
               ScannerState command = new ScannerState(null);
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 22:
            {
               AccountCommand command = AccountCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 23:
            {
               EditCommand command = EditCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 24:
            {
               // Unlike case 1, which calls setMode, this branch goes through selectMode.
               Screen screen = Screen.AUTHENTICATOR;
               viewModel.selectMode(screen);
               return kotlin.Unit.INSTANCE;
            }
         case 25:
            {
               DeleteCommand command = DeleteCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 26:
            {
               OptionsCommand command = OptionsCommand.INSTANCE;
               viewModel.openCommand(command);
               return kotlin.Unit.INSTANCE;
            }
         case 27:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         case 28:
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
         default:
            // Reached for any id without its own case, for example -1 or 29.
            viewModel.closeCommand();
            return kotlin.Unit.INSTANCE;
      }
   }
}
