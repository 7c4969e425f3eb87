package ad.render;

/** A layout change the creative asks for. */
public class MraidLayout {
}
