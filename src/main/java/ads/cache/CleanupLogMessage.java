package ads.cache;

import kotlin.jvm.internal.Ref;

/** The log line of a cache clean-up, with the count of deleted files read when it is logged. */
public class CleanupLogMessage {
    public final Ref.IntRef deleted;
    public final int kind;

    public CleanupLogMessage(Ref.IntRef deleted, int kind) {
        this.deleted = deleted;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Cleaned up download directory, deleted " + deleted.element + " files";
    }
}
