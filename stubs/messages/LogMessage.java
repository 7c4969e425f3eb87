// Stand-in for the ad SDK's kind-indexed log message (messages.LogMessage).
package messages;

public final class LogMessage {
    public final int kind;

    public LogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "message " + kind;
    }
}
