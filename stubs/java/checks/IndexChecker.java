// Stand-in for firebase-iid's R8-merged continuation (kind), which app/core/InstanceIdClient.java passes; not checks.Checks.
package checks;

public class IndexChecker {
    public final int kind;

    public IndexChecker(int kind) {
        this.kind = kind;
    }
}
