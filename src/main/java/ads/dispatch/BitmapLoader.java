/*
 * One class serving two roles through untyped slots. As a SourceFactory it builds a caching source
 * from a MediaCache in first, a DefaultSourceFactory in second, an optional config holder in third
 * and an optional upstream holder in fourth. As a LoadCallback it reads an Integer from first, a
 * WeakReference to the view from third and a BitmapRenderer from fourth. An instance must be
 * filled for the one role it serves.
 */
package ads.dispatch;

import android.graphics.Bitmap;
import android.view.View;

import cache.CacheSink;
import cache.CachingSource;
import cache.MediaCache;
import cacheconfig.EventConfigHolder;
import core.ErrorInfo;
import datasource.DefaultSourceFactory;
import datasource.Source;
import datasource.SourceFactory;
import loading.LoadCallback;
import app.dispatch2.DispatchHolder;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class BitmapLoader implements LoadCallback, SourceFactory {
    public boolean flag;
    public int flags;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    @Override
    public void onFailure(ErrorInfo error) {
    }

    @Override
    public Source createDataSource() {
        DispatchHolder dispatcher = (DispatchHolder) this.fourth;
        CacheSink cacheSink = null;
        Source upstream;
        if (dispatcher != null) {
            upstream = dispatcher.createDataSource();
        } else {
            upstream = null;
        }
        MediaCache pool = (MediaCache) this.first;
        // Throws NullPointerException at once when no cache is set in first.
        pool.getClass();
        // A write sink is built only when flag is false and an upstream exists; a cache in the
        // config holder takes precedence over pool, and requireNonNull throws if its value is
        // null.
        if (!this.flag && upstream != null) {
            EventConfigHolder eventConfigHolder = (EventConfigHolder) this.third;
            if (eventConfigHolder != null) {
                cacheSink = new CacheSink(Objects.requireNonNull((MediaCache) eventConfigHolder.value));
            } else {
                cacheSink = new CacheSink(pool);
            }
        }
        return new CachingSource(pool, upstream, ((DefaultSourceFactory) this.second).createDataSource(), cacheSink, this.flags);
    }

    @Override
    public void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        BitmapRenderer renderer = (BitmapRenderer) this.fourth;
        try {
            // The view is held weakly, so a collected view drops the bitmap, and any renderer
            // exception is swallowed.
            View view = (View) ((WeakReference) this.third).get();
            if (view != null) {
                renderer.applyBitmap(view, this.flag, bitmap, this.flags, (Integer) this.first, (androidx.core.view.o_2) this.second);
            }
        } catch (Throwable th) {
        }
    }
}
