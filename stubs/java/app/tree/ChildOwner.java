// Stand-in for ConstraintLayout's solver Helper interface, which app/tree/ChildContainer.java
// implements.
package app.tree;

public interface ChildOwner {
}
