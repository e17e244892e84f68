package app.links;

import app.accounts.LinkInfo;

/** How a linked account and a sign-in's client are shown in panels. */
public final class LinkViews {
    /** The account, and the host it is linked on. */
    public static void LinkInfoRow(LinkInfo link, O0.q_2 modifier, C0.p_2 composer, int changed) {
        String host = kotlin.text.StringsKt.removePrefix(link.origin, (CharSequence) "https://");
        z0.h1_2.b(link.account.isEmpty() ? host : link.account + " \u00B7 " + host, modifier, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** The browser and system of a client, joined; "unknown" when neither is known. */
    public static String formatClientParts(String browser, String system, C0.p_2 composer) {
        boolean hasBrowser = browser != null && !browser.isEmpty();
        boolean hasSystem = system != null && !system.isEmpty();
        if (hasBrowser && hasSystem) return browser + " \u00B7 " + system;
        if (hasBrowser) return browser;
        if (hasSystem) return system;
        return a.a_2.P(2131820602, composer);
    }
}
