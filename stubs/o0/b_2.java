// Stand-in for foundation's LazyItemScope: the receiver of a lazy row's content.
package o0;

public interface b_2 {
}
