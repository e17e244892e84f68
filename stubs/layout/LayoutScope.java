// Stand-in for foundation's ColumnScope under another name: implemented by n0.u_2.
package layout;

public interface LayoutScope {
}
