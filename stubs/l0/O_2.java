// Stands in for compose-foundation's Orientation.
package l0;

public enum O_2 {
    Vertical, Horizontal
}
