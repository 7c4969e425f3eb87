// Stand-in for Mintegral's downloader database (its record callback).
package com.mbridge.msdk.config.component.load.downloader.database;

public class c_2 {
    public interface a_2 {
        void a(b_2 record);
    }
}

