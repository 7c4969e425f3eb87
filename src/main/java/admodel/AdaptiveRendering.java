package admodel;

import java.util.List;

/** The outcome of adaptive rendering, reported as a request context. */
public class AdaptiveRendering {
    public List<String> algorithms;
    public int result;
    public int phase;
    public String component;
    public long duration;
}
