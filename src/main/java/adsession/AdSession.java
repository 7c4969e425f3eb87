package adsession;

import entries.Entry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An ad session: its id and the entries it holds, in order. */
public final class AdSession {
    public final String id;
    public final List<Entry> entries = new CopyOnWriteArrayList<>();

    public AdSession(String id) {
        this.id = id;
    }
}
