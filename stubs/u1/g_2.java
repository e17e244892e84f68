// Stand-in for compose-ui's semantics Role (0 Button, 1 Checkbox, 2 Switch, ...).
package u1;

public class g_2 {
    public final int a;

    public g_2(int value) {
        a = value;
    }
}
