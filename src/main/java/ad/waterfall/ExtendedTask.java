/*
 * Adds nothing to AdProcessWrapper; it only passes the process configuration on.
 */
package ad.waterfall;

import jobs.ProcessConfig;

public final class ExtendedTask extends AdProcessWrapper {

    public ExtendedTask(ProcessConfig config) {
        super(config);
    }
}
