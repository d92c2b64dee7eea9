// Stand-in for ConstraintLayout's solver Cache (R8-renamed), which app/tree/ListContainer.java
// passes on.
package app.lists;

public class EmptyList {
}
