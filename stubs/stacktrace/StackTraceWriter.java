// Stand-in for the crash tracer's stack trace printer: frames, suppressed and causes, each once.
package stacktrace;

import java.util.Map;

public final class StackTraceWriter {
    public static void append(Throwable t, StringBuilder out, int indent, String caption, StackTraceElement[] enclosing, int unused, Map seen) {
        if (seen.put(t, t) != null) {
            out.append(caption).append("[CIRCULAR REFERENCE: ").append(t).append("]\n");
            return;
        }
        String pad = new String(new char[indent]).replace('\0', '\t');
        out.append(pad).append(caption).append(t).append('\n');
        for (StackTraceElement frame : t.getStackTrace()) {
            out.append(pad).append("\tat ").append(frame).append('\n');
        }
        for (Throwable suppressed : t.getSuppressed()) {
            append(suppressed, out, indent + 1, "Suppressed: ", t.getStackTrace(), 0, seen);
        }
        if (t.getCause() != null) {
            append(t.getCause(), out, indent, "Caused by: ", t.getStackTrace(), 0, seen);
        }
    }
}
