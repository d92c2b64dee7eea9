// Stand-in for ConstraintLayout's solver ConstraintWidget (R8-renamed) as the app/tree fragments
// use it; only reset (clear) and resetSolverVariables (propagate).
package app.tree;

public class AccountHolder {
    public void clear() {
    }

    public void propagate(app.lists.EmptyList cache) {
    }
}
