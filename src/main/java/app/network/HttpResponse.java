/*
 * Wraps an open HttpURLConnection so a failed response can be turned into a readable message and
 * the connection later released. readBody checks the status class; for anything outside 2xx it
 * builds a line with the URL and code, then appends the error stream. Callers should finish with
 * close, which disconnects the connection.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.LogUtil;

public final class HttpResponse implements Closeable {

   public final HttpURLConnection connection;

   public HttpResponse(HttpURLConnection httpURLConnection) {
      this.connection = httpURLConnection;
   }

   // Returns null for a 2xx response, otherwise a description of the failure followed by the error body.
   public final String readBody() {
      HttpURLConnection connection = this.connection;
      boolean successful = false;

      try {
         // Integer division keeps only the hundreds class, so 204 gives 2 and counts as success,
         // while 304 gives 3 and does not.
         if(connection.getResponseCode() / 100 == 2) {
            successful = true;
         }
      } catch (IOException e) {
         // an unreadable response code counts as a failure
      }

      if(!successful) {
         StringBuilder message = new StringBuilder();

         try {
            // Reading the response code again can throw here too; the exception message then
            // replaces the whole description.
            message.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
         } catch (IOException e) {
            LogUtil.error("get error failed ", e);
            return e.getMessage();
         }

         BufferedReader reader;
         String line;
         try {
            // A response without an error body gives the description alone.
            if(connection.getErrorStream() == null) {
               return message.toString();
            }
            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));

            StringBuilder body;
            try {
               StringBuilder lines = new StringBuilder();

               while(true) {
                  line = reader.readLine();
                  if(line == null) {
                     break;
                  }

                  // readLine strips line endings, so each line gets a newline back; error lines
                  // "a" and "b" become "a\nb\n" after the description.
                  lines.append(line);
                  lines.append('\n');
               }

               body = lines;
            } finally {
               try {
                  reader.close();
               } catch (Exception e) {
                  // closing is best effort
               }

            }

            return message.append(body.toString()).toString();
         } catch (IOException e) {
            LogUtil.error("get error failed ", e);
            return e.getMessage();
         }
      } else {
         return null;
      }
   }

   @Override
   public final void close() {
      this.connection.disconnect();
   }
}
