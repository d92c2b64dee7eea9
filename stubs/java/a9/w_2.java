// Stand-in for an R8-renamed class of Okio 1.x (Sink) that the app/http fragments use;
// only m = write.
package a9;

public interface w_2 {
    void m(e_2 source, long byteCount);
}
