// Stand-in for Mintegral's downloader core: a read record is kept and its waiter released.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b_2;

import java.util.concurrent.CountDownLatch;

public class g_2 {
    public b_2 record;

    public static void a(g_2 core, CountDownLatch latch, b_2 record) {
        core.record = record;
        latch.countDown();
    }
}

