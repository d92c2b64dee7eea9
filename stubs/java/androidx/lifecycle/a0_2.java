// Stand-in for an R8-renamed interface of lifecycle (Observer: B = onChanged), which app/work/TypedWrapper.java implements.
package androidx.lifecycle;

public interface a0_2 {
    void B(Object value);
}
