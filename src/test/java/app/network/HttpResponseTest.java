/*
 * Checks that HttpResponse.readBody, given a connection that answers 404 and has no error stream,
 * returns one line naming the URL and the status code. The connection is an anonymous
 * HttpURLConnection whose connect and disconnect do nothing, so no socket is opened.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class HttpResponseTest {
    @Test
    public void failureWithoutErrorBodyIsDescribed() throws Exception {
        HttpURLConnection connection = new HttpURLConnection(new URL("http://localhost/fonts")) {
            @Override
            public int getResponseCode() {
                return 404;
            }

            @Override
            public InputStream getErrorStream() {
                return null;
            }

            @Override
            public void connect() { }

            @Override
            public void disconnect() { }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };

        assertEquals("Unable to fetch http://localhost/fonts. Failed with 404\n",
                new HttpResponse(connection).readBody());
    }
}
