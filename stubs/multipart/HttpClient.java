// Stand-in for the crash tracer's HTTP client: sends a request held as (method, url, body) over HttpURLConnection.
package multipart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ads.dispatch.MultiRoleHolder;

public class HttpClient {
    public HttpResponse execute(MultiRoleHolder request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL((String) request.secondary).openConnection();
        try {
            MultipartBody body = (MultipartBody) request.tertiary;
            connection.setRequestMethod((String) request.primary);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", body.contentType());
            connection.getOutputStream().write(body.toBytes());
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            return new HttpResponse(code, connection.getResponseMessage(), new ByteBody(connection.getContentType(), bytes.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }
}
