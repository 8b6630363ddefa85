/*
 * Immutable HTTP response: status code, header list, content length and body stream, stored
 * exactly as passed in.
 */
package ads;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class HttpResponse {
  
  public final int statusCode;
  public final List headers;
  public final int contentLength;
  public final InputStream body;
  
  public HttpResponse(int status, ArrayList headers, int contentLength, ResponseStream body) {
    statusCode = status;
    this.headers = headers;
    this.contentLength = contentLength;
    this.body = body;
  }
}
