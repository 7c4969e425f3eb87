/*
 * Subclass that only forwards its integer type filter to the superclass constructor.
 */
package app.receiver;

import com.google.android.gms.internal.ads.ji_2;

public final class ReceiverFilter extends ji_2 {
    public ReceiverFilter(int typeFilter) {
        super(typeFilter);
    }
}
