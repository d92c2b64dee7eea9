// Stand-in for datatransport's Scheduler, which app/request/RequestDispatcher.java implements.
package app.request;

public interface Dispatcher {
}
