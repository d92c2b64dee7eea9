// Stand-in for firebase-iid's R8-merged continuation (kind), which app/core/InstanceIdClient.java passes; not checks.Checks.
package checks;

public class IndexChecker {
    public IndexChecker(int kind) {
    }
}
