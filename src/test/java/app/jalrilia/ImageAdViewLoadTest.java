/*
 * Loads an image ad view end to end. A 4x4 PNG is written to a temp file and registered in
 * IconAssets.urlCache under the key that CreativeParams names, and the same bytes are also given
 * as a Base64 resource. The form listener is a dynamic proxy that records the name of each method
 * called on it. After load(), the test polls the main looper until a listener call arrives, then
 * expects exactly onFormDismissed and a drawable set on the view's ImageView.
 */
package app.jalrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ads.dispatch.IconAssets;
import ads.form.ActionHost;
import ads.form.AdFormListener;
import ads.form.RetryLoadHandler;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import creative.Base64ResourceSource;
import creative.CreativeParams;
import data.ResourceHolder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageAdViewLoadTest {
    @Test
    public void loadsCachedIconThenItsResourceAndReportsLoaded() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; the bytes only need to decode as
        // an image.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File icon = File.createTempFile("icon", ".png");
        Files.write(icon.toPath(), png.toByteArray());
        // The cached value is the temp file's file: URI string, which the view should find under
        // "icon-key".
        IconAssets.urlCache.put("icon-key", icon.toURI().toString());
        List<String> calls = new ArrayList<>();
        // Every listener method the view calls lands in calls, so the later equality check also
        // proves that no other callback, such as an error, fired.
        ActionHost host = new ActionHost("form", (AdFormListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{AdFormListener.class}, (p, m, a) -> calls.add(m.getName())));
        CreativeParams params = new CreativeParams("icon-key",
                new ResourceHolder(new Base64ResourceSource(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))), "img");
        ImageAdView view = new ImageAdView(RuntimeEnvironment.getApplication(), null, null, params,
                new RetryLoadHandler(host), null, null);
        view.load();
        // The load gets up to 1000 rounds of a 10 ms sleep plus a main-looper drain, about 10
        // seconds in all, and the loop stops at the first recorded listener call.
        for (int i = 0; i < 1000 && calls.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("onFormDismissed"), calls);
        assertNotNull(view.imageView.getDrawable());
    }
}
