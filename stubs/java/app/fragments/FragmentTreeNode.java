// Stand-in for Glide's RequestManagerTreeNode (marker), used by app/work/TypedWrapper.java; only the members called there.
package app.fragments;

public interface FragmentTreeNode {
}
