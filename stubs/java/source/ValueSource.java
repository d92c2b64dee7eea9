// Stand-in for a Lottie value source marker, which app/navigation/ServiceLocator.java implements.
package source;

public interface ValueSource {
}
