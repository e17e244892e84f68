// Stand-in for the Compose Composer under its real name: the composer C0.p_2.
package C0;

public class Composer extends p_2 {
}
