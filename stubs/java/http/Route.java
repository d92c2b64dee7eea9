// Stand-in for OkHttp's Route, which app/navigation/ServiceLocator.java matches.
package http;

public class Route {
}
