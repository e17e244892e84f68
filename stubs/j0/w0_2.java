// Stand-in for foundation's ScrollState (nothing scrolls here: every child is on the screen).
package j0;

public final class w0_2 {
}
