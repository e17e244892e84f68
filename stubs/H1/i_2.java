// Stand-in for compose-ui's TextAlign.
package H1;

public final class i_2 {
    public i_2(int value) {
    }
}
