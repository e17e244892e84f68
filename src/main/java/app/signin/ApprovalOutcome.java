/*
 * Ten outcomes: plain, QR-prefixed and renewal variants.
 */
package app.signin;

public enum ApprovalOutcome {
   APPROVED,
   DENIED,
   WRONG_NUMBER,
   EXPIRED,
   QR_APPROVED,
   QR_DENIED,
   QR_EXPIRED,
   QR_WRONG_NUMBER,
   RENEWAL_APPROVED,
   RENEWAL_DENIED;
}
