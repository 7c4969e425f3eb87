package ads.dispatch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Icon URLs cached by key. */
public final class IconAssets {
    public static final Map<String, String> urlCache = new ConcurrentHashMap<>();
}
