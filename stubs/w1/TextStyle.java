// Stand-in for compose-ui's TextStyle under its real name: w1.H_2.
package w1;

public class TextStyle extends H_2 {
}
