/*
 * Immutable value that pairs a Screen with a label resource id and an icon resource id, with
 * equality, hashing and text built from all three fields.
 */
package app.auth;

import app.signin.Screen;

public final class TabItem {
    public final int icon;
    public final int label;
    public final Screen tab;

    public TabItem(Screen tab, int label, int icon) {
        this.tab = tab;
        this.label = label;
        this.icon = icon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) other;
        // tab is compared by reference; label and icon are compared by value.
        if (this.tab != tabItem.tab) {
            return false;
        }
        if (this.label != tabItem.label) {
            return false;
        }
        return this.icon == tabItem.icon;
    }

    public int hashCode() {
        // tab must be non-null because its hashCode is called directly. Example: a tab hash h with
        // label 2 and icon 3 gives (h*31+2)*31+3 = 961h+65.
        int result = this.tab.hashCode();
        return (((result * 31) + this.label) * 31) + this.icon;
    }

    public String toString() {
        return "TabItem(tab=" + this.tab + ", label=" + this.label + ", icon=" + this.icon + ")";
    }
}
