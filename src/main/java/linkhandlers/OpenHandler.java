package linkhandlers;

/** Opens a link the ad asked to open (not a click). */
public class OpenHandler extends ClickHandler {
}
