// Stand-in for compose-ui's SemanticsProperties: the keys the screen keeps on a node.
package u1;

public final class r_2 {
    public static final u_2 ContentDescription = new u_2("description"), TestTag = new u_2("tag"),
            Selected = new u_2("checked");
}
