// Stand-in for Glide's GlideExecutor, used by app/work/TypedWrapper.java; only the members called there.
package app.executor;

public class TaskExecutor {
}
