package ad.waterfall;

import jobs.ProcessConfig;

/** One request to show a full-screen waterfall ad; its events go to the ad's process callback. */
public class AdShowRequest extends AdProcessWrapper {

    public AdShowRequest(ProcessConfig config) {
        super(config);
    }
}
