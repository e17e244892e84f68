// Stand-in for compose-ui's ResolvedTextDirection.
package H1;

public enum h_2 {
    Ltr,
    Rtl
}
