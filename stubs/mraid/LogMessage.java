// Stand-in for the MRAID SDK's log message (renamed copy): a format and its arguments.
package mraid;

public final class LogMessage {
    public final Object[] args;
    public final int level;
    public final String format;

    public LogMessage(Object[] args, int level, String format) {
        this.args = args;
        this.level = level;
        this.format = format;
    }

    @Override
    public String toString() {
        return String.format(format, args);
    }
}
