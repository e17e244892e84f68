// Stand-in for compose-ui's CompositionLocals: LocalDensity.
package o1;

public final class g0_2 {
    public static final C0.d1_2 f = new C0.d1_2(I1.b_2::new);
}
