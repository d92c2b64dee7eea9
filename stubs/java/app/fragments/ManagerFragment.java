// Stand-in for Glide's SupportRequestManagerFragment, used by app/work/TypedWrapper.java; only the members called there.
package app.fragments;

public class ManagerFragment {
}
