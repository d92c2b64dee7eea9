// Stand-in for a pair of ints (a, b) that the ads content fetch returns to
// app/async/TaskRunnable.java.
package q0;

public class IntPair {
    public int a;
    public int b;
}
