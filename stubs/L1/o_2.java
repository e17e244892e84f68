// Stands in for compose-ui's FocusGroupPropertiesNode (shrunk name): Y is the focused child view.
package L1;

import android.view.View;

public abstract class o_2 extends O0.p_2 {
    public View Y;
}
