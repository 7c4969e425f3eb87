/*
 * Tests that small dispatch classes pick their action by a kind number. Callback runnables call
 * methods on the shared target, recorded in call order. Callables and functions return the name of
 * the getter they reached, or Boolean.TRUE for kind 17.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.no;
import com.inmobi.media.s90;
import com.inmobi.media.tx;
import com.inmobi.media.vh0;
import com.inmobi.media.vt;
import java.util.Arrays;
import org.junit.Test;

public class DeferredAdCallbacksAndGettersTest {
    @Test
    public void eachKindRunsItsCallbackOrGetter() {
        no target = new no();
        new AdCallbackRunnable(target, 1).run();
        new AdCallbackRunnable(target, 5).run();
        new AdMetaInfoCallbackRunnable(target, new AdMetaInfo(), 0).run();
        assertEquals(Arrays.asList("c", "b", "a"), target.calls);

        // IndexedCallable needs no target. Kind 17 gives Boolean.TRUE, while kinds 16 and 99 give
        // the getter names "nt.d" and "pn0.a".
        assertEquals(Boolean.TRUE, new IndexedCallable(17).invoke());
        assertEquals("nt.d", new IndexedCallable(16).invoke());
        assertEquals("pn0.a", new IndexedCallable(99).invoke());
        assertEquals("vh0.e", new LazyValueCallable(new vh0(), 0).invoke());
        assertEquals("s90.l", new ProviderCallable(new s90(), 2).invoke());
        assertEquals("vt.h", new NativeAdFunction(new vt(), 2).invoke(new InMobiNative()));
        assertEquals("tx.b", new BooleanArgumentFunction(new tx(), 1).invoke(true));
    }
}
