// Stands in for compose-ui's OnGloballyPositionedModifier.
package O0;

public interface o_2 {
}
