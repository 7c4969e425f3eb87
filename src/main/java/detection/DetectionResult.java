package detection;

/** The detected creative type, with the detector's flags. */
public final class DetectionResult {
    public static final DetectionResult NONE = new DetectionResult(CreativeType.NONE, 0);

    public final CreativeType type;
    public final int flags;

    public DetectionResult(CreativeType type, int flags) {
        this.type = type;
        this.flags = flags;
    }
}
