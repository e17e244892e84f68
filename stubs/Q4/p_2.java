// Stands in for kotlin.NoWhenBranchMatchedException under its shrunk name (built with a kind, always 0 here).
package Q4;

public class p_2 extends kotlin.NoWhenBranchMatchedException {
    public p_2(int kind) {
    }
}
