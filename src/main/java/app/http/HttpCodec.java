package app.http;

import a9.w_2;

import java.io.IOException;
import java.net.ProtocolException;

import p8.c0_2;
import p8.e0_2;
import p8.f0_2;
import p8.h0_2;

import v8.d0_2;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface HttpCodec {
  /** Returns an output stream where the request body can be streamed. */
  w_2 createRequestBody(c0_2 request, long contentLength);

  /** Writes the request headers. */
  void writeRequestHeaders(c0_2 request) throws IOException;

  /** Flush the request to the underlying socket and signal no more bytes will be transmitted. */
  void finishRequest();

  /** Flush the request to the underlying socket. */
  void flushRequest();

  /**
   * Returns a builder holding the response status line and headers. When {@code expectContinue}
   * is true this may return null.
   */
  e0_2 readResponseHeaders(boolean expectContinue) throws ProtocolException, d0_2;

  /** Returns a stream that reads the response body. */
  h0_2 openResponseBody(f0_2 response);

}
