/*
 * Restart callback for NoticeBanner: it keeps the banner's arguments, and when h is called with a
 * composer as its first argument it runs NoticeBanner again with changed | 1 passed through
 * C0.d_2.T and the same defaultMask.
 */
package app.auth;

import app.signin.AuthViewModel;

public final class NoticeSectionContent implements G4.e_2 {
    public final AuthViewModel controller;

    public final int changed;

    public final O0.q_2 modifier;

    public final int defaultMask;

    /**
     * NoticeBanner passes 0 on its early no-notice return and 1 on the normal path; h makes the
     * same call for both values.
     */
    public final int classId;

    public NoticeSectionContent(AuthViewModel authViewModel, O0.q_2 modifier, int changed, int defaultMask, int classId) {
        this.classId = classId;
        this.controller = authViewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        // The second argument p1 is ignored, and the result is kotlin.Unit in both cases.
        C0.p_2 composer = (C0.p_2) p0;
        switch (this.classId) {
            case 0:
                MainScreenKt.NoticeBanner(this.controller, this.modifier, composer, C0.d_2.T(this.changed | 1), this.defaultMask);
                return kotlin.Unit.INSTANCE;
            default:
                MainScreenKt.NoticeBanner(this.controller, this.modifier, composer, C0.d_2.T(this.changed | 1), this.defaultMask);
                return kotlin.Unit.INSTANCE;
        }
    }
}
