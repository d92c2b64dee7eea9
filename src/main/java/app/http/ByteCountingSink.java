package app.http;

import a9.e_2;
import a9.i_2;
import a9.w_2;

/** Counts the bytes written through to the delegate sink. */
public final class ByteCountingSink extends i_2 {
  public long bytesWritten;

  public ByteCountingSink( w_2 delegate) {
    super(delegate);
  }

  @Override
  public void m( e_2 source, long byteCount) {
    // Counted only after super.m returns, so a throwing write adds nothing.
    super.m(source, byteCount);
    bytesWritten += byteCount;
  }
}
