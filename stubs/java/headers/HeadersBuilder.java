// Stand-in for OkHttp's Headers.Builder (namesAndValues), which app/navigation/ServiceLocator.java adds to.
package headers;

import java.util.ArrayList;
import java.util.List;

public class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>();
}
