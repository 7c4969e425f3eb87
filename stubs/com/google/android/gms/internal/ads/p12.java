// Stand-in for the ads SDK's asynchronous codec adapter.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class p12 {
    public final MediaCodec codec;
    public int flags = -1;

    public p12(MediaCodec codec, HandlerThread thread, codecs.QueueingHelper helper, codecs.CodecExtras options) {
        this.codec = codec;
    }

    public static void B(p12 adapter, android.media.MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
        adapter.flags = flags;
    }

    public void release() {
        codec.release();
    }
}
