// Stand-in for foundation's ColumnScope under its real name: implemented by n0.u_2.
package n0;

public interface ColumnScope {
}
