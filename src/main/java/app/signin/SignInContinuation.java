/*
 * Holds the saved locals, the last result and the label of a suspended AuthViewModel.signIn call
 * between resumptions.
 */
package app.signin;

/**
 * Continuation holding the suspended state of {@link AuthViewModel#signIn}.
 */
public final class SignInContinuation extends A4.c_2 {
   public Object saved0;
   public Object saved1;
   public Object saved2;
   public Object saved3;
   public String saved4;
   public Object saved5;
   public u4.c_2 saved6;
   public Object saved7;
   public String saved8;
   public String saved9;
   /**
    * Set from each value passed to n() before signIn is entered again.
    */
   public Object result;
   public int label;
   public final AuthViewModel viewModel;

   public SignInContinuation(AuthViewModel viewModel, A4.c_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object n(Object value) {
      result = value;
      // marks the continuation as resumed
      label |= 0x80000000;
      // All seven leading arguments are null; only this object carries state into the call.
      return AuthViewModel.signIn(viewModel, null, null, null, null, null, null, null, this);
   }
}
