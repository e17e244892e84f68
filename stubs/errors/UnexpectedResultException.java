// Stands in for kotlin.NoWhenBranchMatchedException under an invented name; one with Q4.p_2.
package errors;

public final class UnexpectedResultException extends Q4.UnexpectedResultException {
    public UnexpectedResultException(int kind) {
        super(kind);
    }
}
