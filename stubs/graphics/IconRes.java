// Stand-in for compose-ui's painterResource under another name: J4.a_2.
package graphics;

public final class IconRes {
    public static a1.b_2 painterResource(int id, C0.p_2 composer, int changed) {
        return J4.a_2.I(id, composer, changed);
    }
}
