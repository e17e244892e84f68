// Stand-in for foundation's Arrangement.HorizontalOrVertical under another name: implemented by n0.g_2.
package layout;

public interface SpacedArrangement {
}
