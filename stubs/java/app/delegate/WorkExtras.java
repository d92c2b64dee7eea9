// Stand-in for WorkerParameters.RuntimeExtras, which app/work/WorkSpecQueryTask.java passes on.
package app.delegate;

public class WorkExtras {
}
