package adkit;

import threading.MainHandler;

public final class UiExecutor {
    public static void post(Runnable task) {
        MainHandler.handler.post(task);
    }
}
