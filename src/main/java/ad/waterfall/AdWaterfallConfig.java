package ad.waterfall;

/** The waterfall's settings handed to each network ad it makes; the GAM units read none of them. */
public class AdWaterfallConfig {
}
