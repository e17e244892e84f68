// Stands in for compose-ui's OffsetMapping (shrunk name).
package C1;

public interface t_2 {
}
