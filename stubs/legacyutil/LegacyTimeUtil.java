// Stand-in for the older media player library's utilities.
package legacyutil;

import util.CommonUtil;

public class LegacyTimeUtil extends CommonUtil {}
