// Stand-in for Mintegral's downloader record.
package com.mbridge.msdk.config.component.load.downloader.database;

public class b_2 {
}

