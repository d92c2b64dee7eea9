// Stand-in for OkHttp's Address, which app/navigation/ServiceLocator.java matches.
package http;

public class Address {
}
