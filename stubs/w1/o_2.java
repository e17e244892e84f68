// Stand-in for compose-ui's ParagraphInfo: text range, line range and vertical span of one paragraph.
package w1;

public final class o_2 {
    public final int b, c, d, e;
    public final float f, g;

    public o_2(int startIndex, int endIndex, int startLine, int endLine, float top, float bottom) {
        b = startIndex;
        c = endIndex;
        d = startLine;
        e = endLine;
        f = top;
        g = bottom;
    }
}
