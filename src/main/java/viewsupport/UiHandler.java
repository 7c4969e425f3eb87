package viewsupport;

import threading.MainHandler;

public final class UiHandler {
    public static void post(Runnable task) {
        MainHandler.handler.post(task);
    }
}
