// Stand-in for Glide's EngineJob (built from four executors, a listener and a pool), used by app/work/TypedWrapper.java; only the members called there.
package app.engine;

public class EngineTask {
    public EngineTask(app.executor.TaskExecutor diskCache, app.executor.TaskExecutor source,
            app.executor.TaskExecutor sourceUnlimited, app.executor.TaskExecutor animation,
            TaskListener listener, app.pools.ObjectPool pool) {
    }
}
