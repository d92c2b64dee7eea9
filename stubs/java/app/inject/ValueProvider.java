// Stand-in for Dagger's Provider (get), which app/work/TypedWrapper.java implements and calls.
package app.inject;

public interface ValueProvider {
    Object get();
}
