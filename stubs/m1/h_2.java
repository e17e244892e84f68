// Stands in for a library input type (shrunk) that AppHelpers' merged abstract members name.
package m1;

public abstract class h_2 {
}
