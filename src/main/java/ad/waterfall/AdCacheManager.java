/*
 * Keeps a per-name cache of loaded ads and a table that binds network ad units to those ads, so
 * assignAd hands each cached ad to at most one unit at a time. Ads enter through addAd, which
 * keeps the list sorted. They are handed out by assignAd or looked up by findAvailable, and they
 * leave through removeAd, which also drops their bindings. The list is guarded by adsLock and the
 * binding table by mapLock; where both are held, adsLock is taken first, and nothing here takes
 * adsLock while holding mapLock. Each add, remove, assign and unassign is logged under a tag built
 * from the constructor's name.
 */
package ad.waterfall;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import util.SdkLogger;
import core.LogTag;
import sorting.SwitchComparator;
import strings.MatchMode;

public final class AdCacheManager {

    public final LogTag reporter;
    /**
     * Re-sorted with SwitchComparator(11) after every insertion and read only under adsLock, so
     * the scan order in findAvailable and assignAd follows that comparator.
     */
    public final ArrayList<InternalAd> ads;
    public final Object adsLock;
    /**
     * Binds each network ad unit to the ad it was given, guarded by mapLock; the keys are weak, so
     * a binding disappears on its own once its unit is no longer otherwise reachable.
     */
    public final WeakHashMap unitToAd;
    public final Object mapLock;

    public AdCacheManager(String name) {
        this.reporter = new LogTag(MatchMode.join(name, "AdManager"));
        this.ads = new ArrayList<>();
        this.adsLock = new Object();
        this.unitToAd = new WeakHashMap();
        this.mapLock = new Object();
    }

    /**
     * Scans from the end of the sorted list, so it returns the last unbound ad of the format while
     * assignAd takes the first; it returns null when every matching ad is bound or none exists,
     * and it binds nothing.
     */
    public final InternalAd findAvailable(AdsFormat adsFormat) {
        synchronized (this.adsLock) {
            for (int index = this.ads.size() - 1; index >= 0; index--) {
                InternalAd cachedAd = this.ads.get(index);
                if (cachedAd.adsFormat == adsFormat && !isAssigned(cachedAd)) {
                    return cachedAd;
                }
            }
            return null;
        }
    }

    /**
     * Counts every listed ad of the format, whether bound to a unit or not.
     */
    public final int countAds(AdsFormat adsFormat) {
        int count;
        synchronized (this.adsLock) {
            Iterator it = this.ads.iterator();
            count = 0;
            while (it.hasNext()) {
                if (((InternalAd) it.next()).adsFormat == adsFormat) {
                    count++;
                }
            }
        }
        return count;
    }

    public final InternalAd getAd(NetworkAdUnit networkAdUnit) {
        InternalAd cachedAd;
        synchronized (this.mapLock) {
            cachedAd = (InternalAd) this.unitToAd.get(networkAdUnit);
        }
        return cachedAd;
    }

    /**
     * Counts bindings rather than ads; the result can drop between calls without any unassign, as
     * weakly held units are cleared.
     */
    public final int countAdsInMap(AdsFormat adsFormat) {
        int count;
        synchronized (this.mapLock) {
            Iterator it = this.unitToAd.values().iterator();
            count = 0;
            while (it.hasNext()) {
                if (((InternalAd) it.next()).adsFormat == adsFormat) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * containsValue compares with equals against every binding, so the cost grows with the number
     * of bound units.
     */
    public final boolean isAssigned(InternalAd cachedAd) {
        boolean assigned;
        synchronized (this.mapLock) {
            assigned = this.unitToAd.containsValue(cachedAd);
        }
        return assigned;
    }

    /**
     * Bindings are dropped even when the ad was not in the list, while the removal message is
     * logged only for an ad actually removed.
     */
    public final boolean removeAd(InternalAd cachedAd) {
        boolean removed;
        synchronized (this.adsLock) {
            removed = this.ads.remove(cachedAd);
            if (removed) {
                SdkLogger.log(this.reporter, new CacheLogMessage(this, cachedAd, 0));
            }
            unassignAll(cachedAd);
        }
        return removed;
    }

    /**
     * Returns the first unbound ad of the format in list order and binds it to the unit, or
     * returns null and changes nothing. put replaces any ad already bound to the same unit, and no
     * unassign message is logged for the replaced ad.
     */
    public final InternalAd assignAd(NetworkAdUnit networkAdUnit, AdsFormat adsFormat) {
        synchronized (this.adsLock) {
            InternalAd cachedAd;
            synchronized (this.adsLock) {
                ArrayList ads = this.ads;
                int size = ads.size();
                int index = 0;
                // First ad of the requested format that is not bound to a unit yet
                do {
                    if (index >= size) {
                        cachedAd = null;
                        break;
                    }
                    cachedAd = (InternalAd) ads.get(index);
                    index++;
                } while (cachedAd.adsFormat != adsFormat || isAssigned(cachedAd));
            }
            if (cachedAd != null) {
                synchronized (this.mapLock) {
                    SdkLogger.log(this.reporter, new AssignmentLogMessage(this, networkAdUnit, cachedAd, 0));
                    this.unitToAd.put(networkAdUnit, cachedAd);
                }
                return cachedAd;
            }
            return null;
        }
    }

    /**
     * An ad already present, by equals, is ignored without logging; otherwise the list is
     * re-sorted at once so the scan order always reflects the new ad.
     */
    public final void addAd(InternalAd cachedAd) {
        synchronized (this.adsLock) {
            if (!this.ads.contains(cachedAd)) {
                this.ads.add(cachedAd);
                Collections.sort(this.ads, new SwitchComparator(11));
                SdkLogger.log(this.reporter, new CacheLogMessage(this, cachedAd, 1));
            }
        }
    }

    /**
     * Collects the matching units first and unbinds them afterwards, because removing from the map
     * while iterating its entry set would throw ConcurrentModificationException.
     */
    public final void unassignAll(InternalAd cachedAd) {
        synchronized (this.mapLock) {
            ArrayList units = new ArrayList();
            Iterator it = this.unitToAd.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((InternalAd) entry.getValue()).equals(cachedAd)) {
                    units.add((NetworkAdUnit) entry.getKey());
                }
            }
            Iterator unitIterator = units.iterator();
            while (unitIterator.hasNext()) {
                unassign((NetworkAdUnit) unitIterator.next());
            }
        }
    }

    /**
     * Logs only when the unit actually had a binding; an unbound unit is a silent no-op.
     */
    public final void unassign(NetworkAdUnit networkAdUnit) {
        synchronized (this.mapLock) {
            InternalAd cachedAd = (InternalAd) this.unitToAd.remove(networkAdUnit);
            if (cachedAd != null) {
                SdkLogger.log(this.reporter, new AssignmentLogMessage(this, networkAdUnit, cachedAd, 1));
            }
        }
    }
}
