package download;

/** A download that failed, with its error. */
public final class DownloadFailure {
    public final Throwable error;

    public DownloadFailure(Throwable error) {
        this.error = error;
    }
}
