package formatting;

/** Names of the int-coded enum values that log and toString texts print. */
public final class ScopeFormatter {
    private static final String[] NETWORK_TYPES = {"NOT_REQUIRED", "CONNECTED", "UNMETERED", "NOT_ROAMING", "METERED", "TEMPORARILY_UNMETERED"};

    /** A work network type, 1 to 6; 0 gives "null". */
    public static String format(int networkType) {
        return networkType == 0 ? "null" : NETWORK_TYPES[networkType - 1];
    }
}
