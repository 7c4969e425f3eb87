package common;

/** A view event a screen listener hears. */
public class ViewEvent {
}
