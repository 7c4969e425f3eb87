package creative;

/** A click action of a creative dialog (1 open link, 2 copy text) with its value. */
public class ClickData {
    public final int action;
    public final String value;

    public ClickData(int action, String value) {
        this.action = action;
        this.value = value;
    }
}
