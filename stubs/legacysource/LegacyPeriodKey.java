// Stand-in for the older media player library's media period id.
package legacysource;

import source.PeriodKey;

public class LegacyPeriodKey extends PeriodKey {
    public LegacyPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, nextAdGroupIndex);
    }
}
