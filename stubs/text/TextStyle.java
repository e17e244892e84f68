// Stand-in for compose-ui's TextStyle under another name: w1.TextStyle.
package text;

public class TextStyle extends w1.TextStyle {
}
