// Stand-in for WorkManager's Processor, which app/navigation/ServiceLocator.java takes.
package worker;

public class WorkProcessor {
}
