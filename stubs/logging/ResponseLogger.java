// Stand-in for the crash tracer's response logger.
package logging;

public class ResponseLogger {
    public void log(String contentType, String body) {
        android.util.Log.d("Tracer", contentType + " " + body);
    }
}
