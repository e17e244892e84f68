// Stand-in for the Compose Composer under another name: the composer C0.p_2, and the class the screen creates.
package runtime;

public class Composer2 extends C0.Composer {
}
