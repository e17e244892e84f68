/*
 * Supplies the three-argument content for a Panel scope, drawing one LinkInfo row through
 * LinkViews.LinkInfoRow; both variants run identical code.
 */
package app.auth.ui2;

import app.accounts.LinkInfo;
import app.links.LinkViews;
import kotlin.jvm.internal.Intrinsics;

public final class PanelContentLambda implements G4.f_2 {
    public final int variant;
    public final LinkInfo content;

    public PanelContentLambda(LinkInfo content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public Object g(Object compose, Object compose1, Object compose2) {
        int variant = this.variant;
        n0.u_2 layoutScope = (n0.u_2) compose;
        C0.p_2 composer = (C0.p_2) compose1;
        int flags = ((Number) compose2).intValue();
        switch(variant) {
        case 0:
            {
                // The layout scope must not be null; checkNotNullParameter throws before anything
                // is drawn otherwise.
                Intrinsics.checkNotNullParameter(layoutScope, "$this$Panel");
                // The flag test masks bits 0 and 4 (17): drawing is replaced by composer.L() only
                // when the result is 16 and composer.x() is true, so flags 16 or 48 qualify but 17
                // or 0 do not.
                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    LinkInfo item = content;
                    LinkViews.LinkInfoRow(item, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
        default:
            {
                Intrinsics.checkNotNullParameter(layoutScope, "$this$Panel");
                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    LinkInfo item = content;
                    LinkViews.LinkInfoRow(item, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
        }
    }
}
