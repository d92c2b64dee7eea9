// Stand-in for arch-core's Function, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package function;

public interface Function {
    Object apply(Object input);
}
