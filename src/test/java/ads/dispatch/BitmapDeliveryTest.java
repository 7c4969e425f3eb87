/*
 * Covers BitmapLoader in two roles. It builds a CachingSource from its slot fields and flags, and
 * it puts a loaded bitmap onto an ImageView held by a weak reference through a BitmapRenderer. The
 * same fields hold different types depending on the role.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import app.dispatch2.DispatchHolder;
import cache.CachingSource;
import cache.MediaCache;
import cacheconfig.EventConfigHolder;
import datasource.DefaultSourceFactory;
import java.lang.ref.WeakReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapDeliveryTest {
    @Test
    public void cacheBackedSourceWritesToTheConfiguredCacheOnlyWithAnUpstream() {
        BitmapLoader loader = new BitmapLoader();
        MediaCache configured = new MediaCache();
        // The cache in first is not the one written to; the writer is expected to use the
        // MediaCache held by third's EventConfigHolder.
        loader.first = new MediaCache();
        loader.second = new DefaultSourceFactory();
        loader.third = new EventConfigHolder(configured);
        loader.fourth = new DispatchHolder(new DefaultSourceFactory(), null);
        loader.flags = 2;
        CachingSource source = (CachingSource) loader.createDataSource();
        assertSame(configured, source.cacheWriter.cache);
        assertNotNull(source.upstream);
        // The flags value passes through to the built source unchanged.
        assertEquals(2, source.flags);
        // Without a DispatchHolder in fourth, the built source has no cache writer.
        loader.fourth = null;
        assertNull(((CachingSource) loader.createDataSource()).cacheWriter);
    }

    @Test
    public void loadedBitmapIsPutOnTheView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        BitmapLoader loader = new BitmapLoader();
        loader.third = new WeakReference<>(view);
        loader.fourth = new BitmapRenderer();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The view from third ends with a BitmapDrawable wrapping the same bitmap instance.
        loader.onSuccess(bitmap);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
