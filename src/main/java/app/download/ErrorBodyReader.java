/*
 * Wraps an HttpURLConnection to turn a failed response into a readable message, and disconnects it
 * when closed. readErrorMessage gives null for a 2xx status. For any other status it gives a
 * header line with the URL and status, followed by every line of the error body. close disconnects
 * the connection, so it belongs after reading.
 */
package app.download;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

@SuppressWarnings("WeakerAccess")
public final class ErrorBodyReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorBodyReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @SuppressWarnings("StringConcatenationInsideStringBufferAppend")
    public final String readErrorMessage() {
        try {
            // Integer division groups the codes, so 200 to 299 count as success; a code that
            // cannot be read falls through to the error path.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
            // The response code could not be read; go on and try to read the error body.
        }

        try {
            StringBuilder errorBuilder = new StringBuilder();
            // getResponseCode is called again here; if it throws, the outer catch logs it and
            // returns the exception's message, which may be null.
            errorBuilder.append("Unable to fetch " + connection.getURL()
                    + ". Failed with " + connection.getResponseCode() + "\n");
            InputStream errorStream = connection.getErrorStream();
            // With no error body, only the header line is returned.
            if (errorStream == null) {
                return errorBuilder.toString();
            }
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(errorStream));
            try {
                StringBuilder error = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    // readLine drops line terminators, so each line is ended again with '\n'.
                    error.append(line).append('\n');
                }
                errorBuilder.append(error);
                return errorBuilder.toString();
            } finally {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        } catch (IOException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
