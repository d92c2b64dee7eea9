// Stand-in for an R8-renamed class of Okio 1.x (RealBufferedSink) that
// app/http/CallServerInterceptor.java uses; only d = write(bytes, offset, count) and close.
package a9;

public class r_2 {
    public final w_2 sink;

    public r_2(w_2 sink) {
        this.sink = sink;
    }

    public r_2 d(byte[] source, int offset, int byteCount) {
        e_2 buffer = new e_2();
        buffer.bytes.write(source, offset, byteCount);
        sink.m(buffer, byteCount);
        return this;
    }

    public void close() {
    }
}
