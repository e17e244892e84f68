// Stands in for compose-ui's KeyEvent (shrunk name): the Android key event (a).
package f1;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        a = event;
    }
}
