/*
 * Runs the sign-in screen. It forwards each platform lifecycle callback to a lifecycle registry
 * and to the fragment machinery reached through fragmentHost, builds the window and its composed
 * UI, and sends incoming intents to the AuthViewModel. A deep link is confirmed only when it
 * matches the pending sign-in and that sign-in has not expired. The approvals action starts a
 * refresh. When the screen stops, except for a configuration change, it clears sensitive data,
 * cancels a running transfer flow and may lock the app. When it resumes, it applies a deferred
 * lock and may ask once for notification permission.
 */
package com.talbenia.auth;

import B.E_2;
import B.u0_2;

import D.h_2;

import H4.e_2;

import K0.b_2;

import P4.d_2;

import Q4.z;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.W_2;
import androidx.lifecycle.v_2;

import c.J_2;
import c.K_2;
import c.f_2;
import c.m_2;
import c.n_2;
import c.o_2;
import c.r_2;
import c.s_2;
import c.w_2;

import e.a_2;

import f.c_2;
import f.g_2;

import flow.ActiveState;
import flow.FlowController;
import flow.WaitingState;

import i0.q0_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Matcher;

import l2.A_2;
import l2.p_2;
import l2.q_2;

import auth.signin.AppReturn;

import m.t_2;

import app.accounts.PendingSignin;

import session.SessionCache;

import push.PushState;

import app.signin.AppServices;
import app.auth.ui2.RefreshTrigger;
import app.signin.AuthViewModel;
import app.signin.MessageLevel;
import app.signin.Notice;
import app.signin.ScreenContent;

public final class MainActivity extends o_2 {
    public static final int classMarker = 0x0;
    /**
     * Each fragment call goes through ((p_2) fragmentHost.M).O, built in the constructor around a
     * p_2 that wraps this activity.
     */
    public final q0_2 fragmentHost;
    /**
     * Registered in the constructor and launched from onResume with POST_NOTIFICATIONS.
     */
    public final g_2 notificationPermissionLauncher;
    /**
     * created is set on the first onStart only, resumed is set in performResume and cleared in
     * onPause, and stopped starts true. All three are printed by dump.
     */
    public boolean created;
    public boolean resumed;
    public boolean stopped;
    /**
     * Holds the view model class and three producers; getMainViewModel obtains the instance
     * through getValue().
     */
    public final h_2 mainViewModel;
    public final v_2 lifecycleRegistry;

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // Inflation is offered to fragmentHost.M.O.f first; a null result falls back to the
        // platform's own inflation.
        q_2 view = (q_2) ((p_2) fragmentHost.M).O.f.onCreateView(parent, name, context, attrs);
        if (view == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // Same delegation as the four-argument overload, with no parent view passed.
        q_2 view = (q_2) ((p_2) fragmentHost.M).O.f.onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    /**
     * The steps below register a result launcher, which throws once L has reached STARTED, so they
     * must stay in the constructor.
     */
    public MainActivity() {
        p_2 hostCallbacks = new p_2(this);
        fragmentHost = new q0_2(9, hostCallbacks);
        lifecycleRegistry = new v_2(this);
        stopped = true;
        ((t_2) O.O).f("android:support:lifecycle", new f_2(this, 1));
        // Adds one l2.o_2 listener through j() and another (mode 1) to W.
        j(new l2.o_2(this, 0));
        l2.o_2 newIntentListener = new l2.o_2(this, 1);
        W.add(newIntentListener);
        c.g_2 contextListener = new c.g_2(this, 1);
        a_2 contextAware = M;
        o_2 availableContext = contextAware.b;
        // If a context is already available, the listener runs at once; it is still added so that
        // it also runs for later contexts.
        if (availableContext != null) {
            contextListener.a(availableContext);
        }
        contextAware.a.add(contextListener);
        n_2 factoryProducer = new n_2(this, 4);
        e_2 viewModelClass = H4.v_2.a(AuthViewModel.class);
        n_2 storeProducer = new n_2(this, 5);
        n_2 extrasProducer = new n_2(this, 6);
        // Stores AuthViewModel's class plus the store, factory and extras producers; no view model
        // exists until getValue() is first called.
        h_2 provider = new h_2();
        provider.M = viewModelClass;
        provider.N = storeProducer;
        provider.O = factoryProducer;
        provider.P = extrasProducer;
        mainViewModel = provider;
        g.a_2 contract = new g.a_2(1);
        E_2 callback = new E_2(24, this);
        m_2 registry = T;
        // The key is unique per registration: the first registration gets "activity_rq#0", the
        // next one "activity_rq#1".
        String key = "activity_rq#" + S.getAndIncrement();
        v_2 lifecycle = L;
        if (lifecycle.c.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.d(key);
        LinkedHashMap containers = registry.c;
        f.e_2 container = (f.e_2) containers.get(key);
        // An existing container for the key is reused; otherwise a new one is bound to lifecycle
        // L.
        if (container == null) {
            container = new f.e_2(lifecycle);
        }
        // The observer is attached to the lifecycle and also kept in the container's list before
        // the container is stored under the key.
        c_2 observer = new c_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key, container);
        notificationPermissionLauncher = new g_2(registry, key, contract, 0);
    }

    /**
     * Walks every non-null fragment in fm.c.x(). When a fragment's host has a non-null P, it first
     * recurses into that fragment's child manager. It calls g() on any fragment whose lifecycle w0
     * is at least STARTED. It returns true if a fragment at any depth was changed, so performStop
     * can repeat passes until one returns false.
     */
    public static boolean stopStartedFragments(A_2 fm) {
        Iterator iterator = fm.c.x().iterator();
        boolean didAnything = false;
        while (iterator.hasNext()) {
            l2.n_2 fragment = (l2.n_2) iterator.next();
            if (fragment == null) {
                continue;
            }
            p_2 host = fragment.d0;
            if ((host == null ? null : host.P) != null) {
                didAnything |= stopStartedFragments(fragment.j());
            }
            if (fragment.w0.c.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
                fragment.w0.g();
                didAnything = true;
            }
        }
        return didAnything;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The platform output is written first; the argument check below decides whether the local
        // state follows.
        super.dump(prefix, fd, writer, args);
        // Arguments the platform handles itself suppress the internal state dump.
        checkArgs: {
            // With no arguments, the state is always printed. "--autofill" always suppresses it.
            // "--translation" suppresses it from SDK 31 and "--contentcapture" from SDK 29. The
            // two dumpable options suppress it only from SDK 33. Any other first argument prints
            // it.
            if (args != null && args.length != 0) {
                String arg = args[0];
                switch (arg) {
                    case "--translation":
                        if (Build.VERSION.SDK_INT < 31) {
                            break checkArgs;
                        }
                        return;
                    case "--dump-dumpable":
                    case "--list-dumpables":
                        break;
                    case "--contentcapture":
                        if (Build.VERSION.SDK_INT < 29) {
                            break checkArgs;
                        }
                        return;
                    case "--autofill":
                        return;
                    default:
                        break checkArgs;
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }
        // Prints a header with this object's identity hash in hex, then the created, resumed and
        // stopped flags on an indented line.
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(created);
        writer.print(" mResumed=");
        writer.print(resumed);
        writer.print(" mStopped=");
        writer.print(stopped);
        // The T4.h_2 section is written only while the activity is attached to an Application.
        if (getApplication() != null) {
            T4.h_2.M(this).G(innerPrefix, writer);
        }
        ((p_2) fragmentHost.M).O.u(prefix, fd, writer, args);
    }

    public final void handleIntent(Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // A null intent or a missing action returns here, so the current intent is not replaced.
        if (action == null) {
            return;
        }
        if (action.equals("android.intent.action.VIEW")) {
            AuthViewModel vm = getMainViewModel();
            String dataString = intent.getDataString();
            AppReturn link = null;
            // Data strings longer than 200 characters are never parsed; link stays null, and the
            // invalid-QR notice below is shown.
            if (dataString != null && dataString.length() <= 200) {
                // For "com.talbenia.auth:/link?t=ABC", the token is "ABC", everything after the
                // prefix.
                String linkPrefix = "com.talbenia.auth".concat(":/link?t=");
                if (P4.m_2.n0(dataString, linkPrefix, false)) {
                    String token = dataString.substring(linkPrefix.length());
                    // The whole token must match returnPattern; capture groups 1 and 2 become the
                    // two AppReturn constructor arguments.
                    Matcher matcher = AppReturn.returnPattern.L.matcher(token);
                    u0_2 match;
                    if (!matcher.matches()) {
                        match = null;
                    } else {
                        match = new u0_2(matcher, token);
                    }
                    if (match != null) {
                        // The group view is built on first use and cached in match.N.
                        if ((d_2) match.N == null) {
                            match.N = new d_2(match);
                        }
                        d_2 groups = (d_2) match.N;
                        link = new AppReturn((String) groups.get(1), (String) groups.get(2));
                    }
                }
            }
            PendingSignin pending = vm.getPendingSignin();
            // The link is accepted only when its signinId equals the pending sign-in's id and that
            // sign-in is unexpired. While the view model is loading, a matching link is dropped
            // without any notice.
            if (link != null && pending != null && Objects.equals(link.signinId, pending.id)
                    && !AuthViewModel.isExpired(pending)) {
                if (!vm.isLoading()) {
                    vm.getSigninChallengeState().setValue(link);
                    vm.confirmPendingSignin();
                }
            } else if (dataString != null) {
                vm.setMessage(new Notice(R.string.fb_invalid_qr, MessageLevel.ERROR, null));
            }
        } else if (action.equals("com.talbenia.auth.action.OPEN_APPROVALS")) {
            AuthViewModel vm = getMainViewModel();
            vm.setAllowVaultInterrupt(true);
            // RefreshTrigger is started only when an account is selected; vault interrupts are
            // allowed either way.
            if (vm.getCurrentAccount() != null) {
                z.q(W_2.h(vm), null, null, new RefreshTrigger(vm, null), 3);
            }
        } else {
            // Unknown actions return before the reset, so their intent stays as delivered.
            return;
        }
        // The handled intent is replaced with a bare one aimed at this class, so a later
        // getIntent() no longer carries the link or the action.
        setIntent(new Intent(this, MainActivity.class));
    }

    public final AuthViewModel getMainViewModel() {
        return (AuthViewModel) mainViewModel.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // fragmentHost.A() runs before the super call here, as it does in
        // onRequestPermissionsResult, onStart, performResume and onStateNotSaved.
        fragmentHost.A();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // performCreate moves the registry to ON_CREATE and the fragments to level 1 before any
        // window or UI setup.
        performCreate(savedInstanceState);

        // FLAG_SECURE: keep the window out of screenshots and recents previews
        getWindow().setFlags(8192, 8192);
        // Touches are dropped while another window covers this one.
        getWindow().getDecorView().setFilterTouchesWhenObscured(true);
        // Both bar styles share detectDarkMode, which is evaluated against the decor view's
        // resources.
        G4.c_2 detectDarkMode = J_2.N;
        K_2 statusBarStyle = new K_2(0, 0, detectDarkMode);
        K_2 navigationBarStyle = new K_2(r_2.a, r_2.b, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) detectDarkMode.j(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarIsDark = (Boolean) detectDarkMode.j(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        s_2 impl;
        // Picks the bar implementation by SDK: w_2 from 30, c.v_2 on 29, c.t_2 on 28, and the base
        // s_2 below that.
        if (sdk >= 30) {
            impl = new w_2();
        } else if (sdk >= 29) {
            impl = new c.v_2();
        } else if (sdk >= 28) {
            impl = new c.t_2();
        } else {
            impl = new s_2();
        }
        Window window = getWindow();
        impl.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
        impl.a(getWindow());

        b_2 content = new b_2(-1269913703, new ScreenContent(this, 1), true);
        // An existing f0_2 at the first child of android.R.id.content is reused and given the new
        // content; otherwise a new one is created.
        View rootView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        o1.f0_2 existingView;
        if (rootView instanceof o1.f0_2) {
            existingView = (o1.f0_2) rootView;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            o1.f0_2 composeView = new o1.f0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View treeRoot = getWindow().getDecorView();
            // Each owner tag on the decor view is set only when absent, so an owner set elsewhere
            // is not overwritten before setContentView.
            if (W_2.e(treeRoot) == null) {
                W_2.j(treeRoot, this);
            }
            if (W_2.f(treeRoot) == null) {
                treeRoot.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (h5.d_2.F(treeRoot) == null) {
                h5.d_2.T(treeRoot, this);
            }
            setContentView(composeView, d.f_2.a);
        }
        // Only a fresh creation handles the launch intent; a restored instance skips it.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((p_2) fragmentHost.M).O.k();
        lifecycleRegistry.d(androidx.lifecycle.n_2.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        // Only feature id 6 is forwarded to the fragment manager's i(); the super result takes
        // priority, and other ids return false.
        if (featureId == 6) {
            return ((p_2) fragmentHost.M).O.i();
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        ((p_2) fragmentHost.M).O.t(5);
        lifecycleRegistry.d(androidx.lifecycle.n_2.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        lifecycleRegistry.d(androidx.lifecycle.n_2.ON_RESUME);
        A_2 fm = ((p_2) fragmentHost.M).O;
        // Clears E, F and L.g before moving fragments to level 7, the same reset done before each
        // upward move in performCreate and onStart.
        fm.E = false;
        fm.F = false;
        fm.L.g = false;
        fm.t(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        fragmentHost.A();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // performResume runs first so the fragments are resumed before the lock and permission
        // checks.
        performResume();
        AuthViewModel vm = getMainViewModel();
        vm.inForeground = true;
        PushState.appInForeground = true;
        // The deferred flag is always consumed. The lock applies only if at least 120000 ms (two
        // minutes) have passed since deferredAt and the other conditions hold. For example, a
        // return after 90 s clears the flag and leaves the app unlocked.
        if (vm.lockDeferred) {
            vm.lockDeferred = false;
            // 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL; 0 means authentication is available
            if (SystemClock.elapsedRealtime() - vm.deferredAt >= 120000L && vm.getAppLockEnabled()
                    && a0.t_2.i(vm.e()).b(33023) == 0 && !vm.getLocked()) {
                vm.clearSensitiveData();
                vm.lockEvents.count++;
                vm.getLockedState().setValue(Boolean.TRUE);
            }
        }
        // The entry with a null tag and id 4001 is cancelled on every resume.
        new P1.r_2(this).b.cancel((String) null, 4001);
        AuthViewModel vm2 = getMainViewModel();
        AppServices appServices = vm2.container;
        // Asks only when push registration is available, the SDK is 33 or newer, at least one
        // account exists and the "notifications_asked" flag is still false.
        if (appServices.pushRegistration.isAvailable() && Build.VERSION.SDK_INT >= 33
                && !vm2.getAccounts().entries.isEmpty()
                && !appServices.settings.prefs.getBoolean("notifications_asked", false)) {
            Application application = vm2.e();
            if (!new P1.r_2(application).b.areNotificationsEnabled()) {
                AuthViewModel vm3 = getMainViewModel();
                // The flag is written before launching, so later resumes skip the prompt whatever
                // the user answers.
                vm3.container.settings.prefs.edit().putBoolean("notifications_asked", true).apply();
                vm3.onNotificationPermissionRequested();
                notificationPermissionLauncher.j0("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    @Override
    public final void onStart() {
        q0_2 host = fragmentHost;
        host.A();
        super.onStart();
        stopped = false;
        boolean wasCreated = created;
        p_2 hostCallbacks = (p_2) host.M;
        // Only the first start moves fragments to level 4 and sets created; every start then calls
        // x(true), dispatches ON_START and moves fragments to level 5.
        if (!wasCreated) {
            created = true;
            A_2 fm = hostCallbacks.O;
            fm.E = false;
            fm.F = false;
            fm.L.g = false;
            fm.t(4);
        }
        hostCallbacks.O.x(true);
        lifecycleRegistry.d(androidx.lifecycle.n_2.ON_START);
        A_2 fm2 = hostCallbacks.O;
        fm2.E = false;
        fm2.F = false;
        fm2.L.g = false;
        fm2.t(5);
    }

    @Override
    public final void onStateNotSaved() {
        fragmentHost.A();
    }

    @Override
    public final void onStop() {
        // performStop runs first. The rest is skipped during a configuration change, so a rotation
        // neither clears data nor locks the app.
        performStop();
        if (!isChangingConfigurations()) {
            AuthViewModel vm = getMainViewModel();
            vm.inForeground = false;
            PushState.appInForeground = false;
            SessionCache.current = null;
            vm.clearSensitiveData();
            FlowController flow = vm.container.transfer;
            flow.active = false;
            // The flow state is read before setPending(null, false), so the cancel decision uses
            // the state at the moment of stopping.
            boolean inProgress = flow.currentState() instanceof ActiveState
                    || flow.currentState() instanceof WaitingState;
            flow.setPending(null, false);
            if (inProgress) {
                flow.cancel(false);
            }
            PendingSignin pending = vm.getPendingSignin();
            // The lock applies immediately unless an unexpired pending sign-in exists or the lock
            // is deferred. Either suppression flag skips only the counter bump, not the lock.
            if ((pending == null || AuthViewModel.isExpired(pending)) && !vm.lockDeferred && vm.getAppLockEnabled()
                    && a0.t_2.i(vm.e()).b(33023) == 0) {
                if (!vm.lockCountSuppressed && !SessionCache.suppressLockCount) {
                    vm.lockEvents.count++;
                }
                vm.getLockedState().setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Runs the platform onCreate, dispatches ON_CREATE, clears E, F and L.g, then moves fragments
     * to level 1.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.d(androidx.lifecycle.n_2.ON_CREATE);
        A_2 fm = ((p_2) fragmentHost.M).O;
        fm.E = false;
        fm.F = false;
        fm.L.g = false;
        fm.t(1);
    }

    public final void performResume() {
        q0_2 host = fragmentHost;
        host.A();
        super.onResume();
        // resumed is set before x(true) runs on the fragment manager.
        resumed = true;
        ((p_2) host.M).O.x(true);
    }

    public final void performStop() {
        super.onStop();
        stopped = true;
        q0_2 host;
        // Repeats full passes over the fragment tree until a pass changes nothing; each pass reads
        // the same fragmentHost field.
        do {
            host = fragmentHost;
        } while (stopStartedFragments(((p_2) host.M).O));
        A_2 fm = ((p_2) host.M).O;
        // Unlike the start paths, F and L.g are set to true here before fragments drop to level 4,
        // and ON_STOP is dispatched after that.
        fm.F = true;
        fm.L.g = true;
        fm.t(4);
        lifecycleRegistry.d(androidx.lifecycle.n_2.ON_STOP);
    }
}
