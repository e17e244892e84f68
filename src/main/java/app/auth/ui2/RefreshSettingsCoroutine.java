/*
 * Runs one check against a VaultSession as a coroutine body and asks the session to refresh
 * tenants only when it is fully idle.
 */
package app.auth.ui2;

import A4.SuspendLambda;
import G4.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.vault2.ScreenStateIdle;
import app.vault2.VaultSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RefreshSettingsCoroutine extends SuspendLambda implements Function2 {
    public final VaultSession viewModel;

    public RefreshSettingsCoroutine(VaultSession session, Continuation continuation) {
        super(2, continuation);
        viewModel = session;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each call builds a fresh instance through create and runs its body straight away with
        // Unit, so the result is always Unit.
        RefreshSettingsCoroutine coroutine = (RefreshSettingsCoroutine) this.create(((CoroutineScope) p0), ((Continuation) p1));
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is not kept; only the session and the completion continuation carry
        // over.
        return new RefreshSettingsCoroutine(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h5.l_2.D(result);
        VaultSession session = viewModel;
        // A refresh needs all four conditions: no current session, no pending unlock, an idle
        // screen state, and a start job that is absent or no longer active. The body never
        // suspends.
        if (session.getCurrentSession() == null && session.getPendingUnlock() == null) {
            if (session.getScreenState() instanceof ScreenStateIdle) {
                kotlinx.coroutines.Job job = session.getStartJob();
                boolean notRunning = job == null || !job.isActive();
                if (notRunning) {
                    session.refreshTenants();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
