package resize;

/** The size an MRAID creative asks to resize to. */
public class ResizeProperties {
}
