package ads.download;

import ads.logging.Logger;

import java.io.File;

/** The folder that creative downloads are kept in. */
public class DownloadManager {
    public final File directory;
    public final Logger logger = new Logger();

    public DownloadManager(File directory) {
        this.directory = directory;
    }
}
