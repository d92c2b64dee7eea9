// Stand-in for an R8-renamed class of Okio 1.x (ForwardingSink) that
// app/http/ByteCountingSink.java extends; only m = write.
package a9;

public class i_2 implements w_2 {
    public final w_2 delegate;

    public i_2(w_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void m(e_2 source, long byteCount) {
        delegate.m(source, byteCount);
    }
}
