// Stand-in for compose-ui's SemanticsProperties: the keys the screen keeps on a node.
package u1;

public final class r_2 {
    public static final u_2 ContentDescription = new u_2("description"), TestTag = new u_2("tag"),
            Selected = new u_2("checked");
    public static final u_2 l = new u_2("traversalGroup"), E = new u_2("indexForKey"), p = new u_2("verticalScrollAxisRange"),
            o = new u_2("horizontalScrollAxisRange"), f = new u_2("collectionInfo");
}
