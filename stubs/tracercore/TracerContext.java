// Stand-in for the crash tracer's context: config, tags, library info and drop store.
package tracercore;

import android.content.Context;

import java.io.File;

import drops.DropStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import tracerconfig.TracerConfig;
import tracertags.TagStore;

public class TracerContext {
    public final Context context;
    private final TracerConfig config;
    public volatile boolean disabled;
    public final TagStore tags = new TagStore();
    public final Lazy libraryInfo;
    public final Drops drops = new Drops();

    public TracerContext(Context context, TracerConfig config, LibraryInfo libraryInfo) {
        this.context = context;
        this.config = config;
        this.libraryInfo = LazyKt.lazyOf(libraryInfo);
        drops.lazy = LazyKt.lazy(() -> new DropStore(new File(context.getFilesDir(), "tracer_drops.json")));
    }

    public TracerConfig config() {
        return config;
    }

    public static final class Drops {
        public Lazy lazy;
    }
}
