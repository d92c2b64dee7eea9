// Stand-in for Glide's EngineJobListener, used by app/work/TypedWrapper.java; only the members called there.
package app.engine;

public interface TaskListener {
}
