package app.auth.ui;

import app.accounts.LinkInfo;
import app.ui3.Components;

/** Account rows. */
public final class AuthScreensKt {
    /** One linked account: its person (or address) and, below, the status given or its server; marked when selected. */
    public static final void AccountItem(LinkInfo account, G4.a_2 onClick, String status, boolean selected, C0.p_2 composer, int changed, int defaults) {
        String name = account.person.length() == 0 ? account.account : account.person;
        String detail = status != null ? status : P4.f_2.E0(account.origin, "https://");
        Components.actionRow(2131230875, name, null, detail, onClick, true, selected, null, composer, 0, 0x84);
    }
}
