// Stand-in for arch-core's Function (apply), used by app/campaign/TaskRunnable.java.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
