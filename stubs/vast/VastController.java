// Stand-in for the VAST SDK's controller: its load listener.
package vast;

import com.google.android.gms.internal.ads.ef_2;

public class VastController {
    public ef_2 listener;
}
