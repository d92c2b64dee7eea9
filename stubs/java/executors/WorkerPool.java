// Stand-in for Glide's GlideExecutor, which app/core/InstanceIdClient.java keeps.
package executors;

public class WorkerPool {
}
