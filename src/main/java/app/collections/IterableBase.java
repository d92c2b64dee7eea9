/*
 * Abstract class with no members of its own; it only extends g8.h_2.
 */
package app.collections;

public abstract class IterableBase  extends g8.h_2 {

}
