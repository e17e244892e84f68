// Stand-in for Compose's Modifier.Companion: the empty modifier.
package O0;

public class n_2 extends q_2 {
    public static final n_2 a = new n_2();
}
