/*
 * Orders accounts by passing their labels to a.a_2.y with the two arguments swapped.
 */
package app.auth.ui2;

import app.accounts.Account;
import java.util.Comparator;

public final class LabelComparator
implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return a.a_2.y(((Account) object2).label, ((Account) object).label);
    }
}
