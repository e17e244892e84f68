/*
 * Maps an int id to a callback that takes one value, updates the view model and always returns
 * kotlin.Unit.INSTANCE. Id 0 switches to a linked account's slot. Id 1 sets a success notice and
 * switches again to the current account's slot. Every other id sets the sessions to v4.s_2.L,
 * shows a notice carrying the received count and reloads the sessions.
 */
package app.signin;

import app.accounts.LinkInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callbacks of the view model, selected by {@code id}.
 */
public final class ResultHandler implements G4.c_2 {
   public final int id;
   public final AuthViewModel viewModel;

   public ResultHandler(AuthViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object j(Object value) {
      switch (id) {
         case 0:
            {
               LinkInfo account = (LinkInfo) value;
               // A null account throws here, before any switch happens.
               Intrinsics.checkNotNullParameter(account, "account");
               viewModel.switchAccount(account.slot);
               return kotlin.Unit.INSTANCE;
            }
         case 1:
            {
               ((Integer) value).getClass();
               Notice notice = new Notice(2131820953, MessageLevel.SUCCESS, null);
               AuthViewModel vm = viewModel;
               vm.setMessage(notice);
               vm.switchAccount(vm.getCurrentAccount().slot);
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               int count = (Integer) value;
               v4.s_2 empty = v4.s_2.L;
               AuthViewModel vm = viewModel;
               vm.setSessions(empty);
               // The count becomes the notice's string argument, so 3 becomes "3". Sessions are
               // set before the notice and refreshed last.
               vm.setMessage(new Notice(2131821028, MessageLevel.SUCCESS, String.valueOf(count)));
               vm.refreshSessions();
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
