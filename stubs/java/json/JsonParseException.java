// Stand-in for Lottie's JSON read error, which app/navigation/ServiceLocator.java declares.
package json;

import java.io.IOException;

public class JsonParseException extends IOException {
}
