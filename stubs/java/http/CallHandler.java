// Stand-in for OkHttp's Internal (marker), which app/navigation/ServiceLocator.java implements.
package http;

public interface CallHandler {
}
