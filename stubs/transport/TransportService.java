// Stand-in for the datatransport runtime (renamed datatransport copy): its uploader sends what waits for a context.
package transport;

public final class TransportService {
    private static final TransportService INSTANCE = new TransportService();
    public final Uploader uploader = new Uploader();

    public static TransportService getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public final java.util.List<DeliveryContext> uploaded = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void upload(DeliveryContext context, int attempt) {
            uploaded.add(context);
        }
    }
}
