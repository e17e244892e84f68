// Stands in for a Compose runtime type (shrunk) that only SessionState holds.
package M0;

public class q_2 {
}
