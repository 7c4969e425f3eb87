package env;

/** The setting a waterfall network ad is made in; the GAM units take it without reading it. */
public class AdEnvironment {
}
