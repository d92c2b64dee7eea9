// Stand-in for fragment's strict-mode Violation, which app/campaign/TaskRunnable.java logs and throws.
package type;

public class Violation extends RuntimeException {
}
