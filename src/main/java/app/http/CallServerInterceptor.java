package app.http;

import a9.o_2;
import a9.r_2;

import app.navigation.j_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;
import java.util.logging.Logger;

import p8.c0_2;
import p8.d0_2;
import p8.e0_2;
import p8.f0_2;
import p8.x_2;

import app.http.g_2;

/**
 * It makes a network call to the server.
 */
public final class CallServerInterceptor implements x_2 {
  /** 是否用于 WebSocket */
  public final boolean forWebSocket;

  public CallServerInterceptor(boolean forWebSocket) {
    this.forWebSocket = forWebSocket;
  }

  @Override
  public f0_2 a( g_2 chain) throws IOException {
    HttpCodec httpCodec = chain.c;
    s8.e_2 exchange = chain.b;
    s8.b_2 connection = chain.d;
    c0_2 request = chain.f;
    f0_2 response;

    /* 1. 向服务器发送请求：请求头----------------- */
    long sentRequestMillis = System.currentTimeMillis();
    // Each requireNonNull(chain.h) fails with NullPointerException before the step after it.
    Objects.requireNonNull(chain.h);
    httpCodec.writeRequestHeaders(request);
    Objects.requireNonNull(chain.h);

    /* 2、判断是否需要请求体，如果需要，并且"Expect: 100-continue"
          等待响应头状态码为100的response */
    e0_2 responseBuilder = null;
    if (j_2.I(request.b) && request.d != null) {
      // If there's a "Expect: 100-continue" header on the request, wait for an "HTTP/1.1 100
      // Continue" response before transmitting the request body. If we don't get that, return
      // what we did get (such as a 4xx response) without ever transmitting the request body.
      if ("100-continue".equalsIgnoreCase(request.c.a("Expect"))) {
        // Headers must reach the server before blocking for its interim response.
        httpCodec.flushRequest();
        Objects.requireNonNull(chain.h);
        // A null builder means no early final response, so the body is sent below.
        responseBuilder = httpCodec.readResponseHeaders(true);
      }

      /* 3、发送"请求体" ----------------- */
      if (responseBuilder == null) {
        Objects.requireNonNull(chain.h);
        long contentLength = request.d.a;
        ByteCountingSink requestBodyOut =
            new ByteCountingSink(httpCodec.createRequestBody(request, contentLength));
        Logger logger = o_2.a;
        r_2 bufferedRequestBody = new r_2(requestBodyOut);
        d0_2 requestBody = request.d;
        bufferedRequestBody.d(requestBody.b, requestBody.c, requestBody.a);
        // The body is written and closed before finishRequest is called below.
        bufferedRequestBody.close();
        Objects.requireNonNull(chain.h);

      } else if (!connection.h()) {
        //不满足上面的条件：必须是"Expect: 100-continue"，并且responseBuilder不为空
        exchange.f();

      }
    }

    /* 4、不是上面的"可选"的结束请求，这里真正地结束请求 */
    httpCodec.finishRequest();

    /* 5、读取"响应头"，适合自定义 responseBuilder 所有内容 */
    if (responseBuilder == null) {
      Objects.requireNonNull(chain.h);
      // Skipped when the 100-continue wait already returned a final response's builder.
      responseBuilder = httpCodec.readResponseHeaders(false);
    }

    // The same four fields are set again for a re-read after 100; keep both in step.
    responseBuilder.a_4 = request;
    responseBuilder.e_3 = exchange.b().f;
    responseBuilder.k = sentRequestMillis;
    responseBuilder.l = System.currentTimeMillis();

    response = responseBuilder.a();
    int code = response.n;
    // Only one unrequested 100 is skipped; a second is returned as is.
    if (code == 100) {
      // server sent a 100-continue even though we did not request one.
      // try again to read the actual response
      responseBuilder = httpCodec.readResponseHeaders(false);

      responseBuilder.a_4 = request;
      responseBuilder.e_3 = exchange.b().f;
      responseBuilder.k = sentRequestMillis;
      responseBuilder.l = System.currentTimeMillis();

      response = responseBuilder.a();
      code = response.n;
    }

    Objects.requireNonNull(chain.h);

    /* 6、读取"响应体" */
    if (forWebSocket && code == 101) {
      // 101代表的是切换协议，响应体置为空，不去读取数据
      e0_2 builder = new e0_2(response);
      builder.g = q8.b_2.c;
      response = builder.a();

    } else {
      e0_2 builder = new e0_2(response);
      builder.g = httpCodec.openResponseBody(response);
      response = builder.a();
    }

    /* 7、关闭，并且根据状态码判断返回类型 */
    if ("close".equalsIgnoreCase(response.l.c.a("Connection"))
        || "close".equalsIgnoreCase(response.q.a("Connection"))) {
      exchange.f();
    }

    // 204、205 不应带有响应体
    if ((code == 204 || code == 205) && response.r.d() > 0) {
      throw new ProtocolException(
          "HTTP " + code + " had non-zero Content-Length: " + response.r.d());
    }
    return response;
  }
}
