// Stand-in for R8-merged semantics blocks (live region, progress, cleared decoration): nothing the screen keeps.
package Q4;

public final class r_2 implements G4.c_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
