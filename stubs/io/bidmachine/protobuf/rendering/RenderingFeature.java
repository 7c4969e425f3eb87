// Stand-in for the generated protobuf message io.bidmachine.protobuf.rendering.RenderingFeature (BidMachine SDK): plain holders of what is set.
package io.bidmachine.protobuf.rendering;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike generated protobuf messages, which are immutable and set through builders, these types
 * expose public mutable fields and a mutable algorithms list; each getter of an unset message
 * builds a new empty object on every call, where protobuf returns its one shared default instance.
 */
public final class RenderingFeature {
    public BrokenCreativeDetector brokenCreativeDetector;
    public EngagedClickDetector engagedClickDetector;

    public boolean hasBrokenCreativeDetector() { return brokenCreativeDetector != null; }
    public BrokenCreativeDetector getBrokenCreativeDetector() { return brokenCreativeDetector != null ? brokenCreativeDetector : new BrokenCreativeDetector(); }
    public boolean hasEngagedClickDetector() { return engagedClickDetector != null; }
    public EngagedClickDetector getEngagedClickDetector() { return engagedClickDetector != null ? engagedClickDetector : new EngagedClickDetector(); }

    public static final class BrokenCreativeDetector {
        public Configuration configuration;

        public boolean hasConfiguration() { return configuration != null; }
        public Configuration getConfiguration() { return configuration != null ? configuration : new Configuration(); }

        public static final class Configuration {
            public List<Algorithm> algorithms = new ArrayList<>();
            public int timeout;
            public double downscaleFactor;
            public boolean errorOnly;
            public boolean allowDuplicate;
            public String stopAfter = "";
            public double weightThreshold;

            public List<Algorithm> getAlgorithmsList() { return algorithms; }
            public int getTimeout() { return timeout; }
            public double getDownscaleFactor() { return downscaleFactor; }
            public boolean getErrorOnly() { return errorOnly; }
            public boolean getAllowDuplicate() { return allowDuplicate; }
            public String getStopAfter() { return stopAfter; }
            public double getWeightThreshold() { return weightThreshold; }
        }

        public static final class Algorithm {
            public String name = "";
            public double threshold;
            public double weight;

            public String getName() { return name; }
            public double getThreshold() { return threshold; }
            public double getWeight() { return weight; }
        }
    }

    public static final class EngagedClickDetector {
        public Configuration configuration;

        public boolean hasConfiguration() { return configuration != null; }
        public Configuration getConfiguration() { return configuration != null ? configuration : new Configuration(); }

        public static final class Configuration {
            public VisualConfig visual;
            public int interactionWindowMs;

            public boolean hasVisual() { return visual != null; }
            public VisualConfig getVisual() { return visual != null ? visual : new VisualConfig(); }
            public int getInteractionWindowMs() { return interactionWindowMs; }

            public static final class VisualConfig {
                public boolean enabled;
                public int downscaleMaxSidePx;
                public double diffThreshold;
                public double baselineMultiplier;

                public boolean getEnabled() { return enabled; }
                public int getDownscaleMaxSidePx() { return downscaleMaxSidePx; }
                public double getDiffThreshold() { return diffThreshold; }
                public double getBaselineMultiplier() { return baselineMultiplier; }
            }
        }
    }
}
