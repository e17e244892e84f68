// Stands in for compose-runtime-saveable's SaverScope.
package L0;

public interface b_2 {
}
