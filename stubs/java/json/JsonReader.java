// Stand-in for Lottie's JsonReader (peek, arrays, nextDouble), used by app/navigation/ServiceLocator.java: reads from a list of tokens.
package json;

import java.util.ArrayDeque;
import java.util.Deque;

public class JsonReader {
    public final Deque<Object> tokens = new ArrayDeque<>();

    public int peek() {
        Object next = tokens.peek();
        return next == null ? 10 : next instanceof Number ? 7 : next.equals("[") ? 1 : 2;
    }

    public void beginArray() {
        tokens.poll();
    }

    public void endArray() {
        tokens.poll();
    }

    public double nextDouble() {
        return ((Number) tokens.poll()).doubleValue();
    }
}
