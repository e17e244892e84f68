// Stands in for kotlin.NoWhenBranchMatchedException under an invented name; one with Q4.p_2.
package Q4;

public class UnexpectedResultException extends p_2 {
    public UnexpectedResultException(int kind) {
        super(kind);
    }
}
