/*
 * Value object holding one PrivacyRestriction2 per data group, with helpers that run
 * caller-supplied actions according to a group's restriction. The int constructor derives the
 * three middle groups from mask bits and fixes the outer two at SUPPRESS. The two-way dispatchers
 * act only on PASS and SUPPRESS, while runForSensitiveId also acts on MASK. equals, hashCode and
 * toString cover all five fields, so instances compare by value.
 */
package app.ads.internal;

import kotlin.jvm.functions.Function0;

public final class PrivacyGroupRestrictions {
    /**
     * The five-argument constructor accepts null, but a null field makes hashCode, and any
     * dispatcher that switches on that field, throw NullPointerException.
     */
    public final PrivacyRestriction2 sensitiveId;
    public final PrivacyRestriction2 network;
    public final PrivacyRestriction2 preciseLocation;
    public final PrivacyRestriction2 deviceFingerprint;
    public final PrivacyRestriction2 demographics;

    // Bits 2, 4 and 8 suppress network, precise location and device fingerprint; the other groups are always suppressed.
    public PrivacyGroupRestrictions(final int suppressedMask) {
        // Mask 6 sets bits 2 and 4, giving network and precise location SUPPRESS and device
        // fingerprint PASS; bits 1 and 16 have no effect.
        this(PrivacyRestriction2.SUPPRESS,
                (suppressedMask & 2) != 0 ? PrivacyRestriction2.SUPPRESS : PrivacyRestriction2.PASS,
                (suppressedMask & 4) != 0 ? PrivacyRestriction2.SUPPRESS : PrivacyRestriction2.PASS,
                (suppressedMask & 8) != 0 ? PrivacyRestriction2.SUPPRESS : PrivacyRestriction2.PASS,
                PrivacyRestriction2.SUPPRESS);
    }

    public PrivacyGroupRestrictions(final PrivacyRestriction2 sensitiveId, final PrivacyRestriction2 network, final PrivacyRestriction2 preciseLocation, final PrivacyRestriction2 deviceFingerprint, final PrivacyRestriction2 demographics) {
        this.sensitiveId = sensitiveId;
        this.network = network;
        this.preciseLocation = preciseLocation;
        this.deviceFingerprint = deviceFingerprint;
        this.demographics = demographics;
    }

    /**
     * PASS runs forAllow and SUPPRESS runs forSuppress. Any other value, such as MASK, runs
     * neither.
     */
    public final void dispatchPreciseLocation(final Function0 forAllow, final Function0 forSuppress) {
        switch (this.preciseLocation) {
            default: {
                return;
            }
            case PASS: {
                forAllow.invoke();
                return;
            }
            case SUPPRESS: {
                forSuppress.invoke();
                return;
            }
        }
    }

    /**
     * Same rule as dispatchPreciseLocation, applied to the device fingerprint group.
     */
    public final void dispatchDeviceFingerprint(final Function0 forAllow, final Function0 forSuppress) {
        switch (this.deviceFingerprint) {
            default: {
                return;
            }
            case PASS: {
                forAllow.invoke();
                return;
            }
            case SUPPRESS: {
                forSuppress.invoke();
                return;
            }
        }
    }

    /**
     * Static two-way form for the sensitive ID group: PASS runs forAllow, SUPPRESS runs
     * forSuppress, and MASK or any other value runs nothing.
     */
    public static void dispatchSensitiveId(PrivacyGroupRestrictions privacyGroupRestrictions, Function0 forAllow, Function0 forSuppress) {
        switch (privacyGroupRestrictions.sensitiveId) {
            default:
                break;
            case PASS:
                forAllow.invoke();
                break;
            case SUPPRESS:
                forSuppress.invoke();
                break;
        }
    }

    /**
     * Unlike the two-way dispatchers, MASK is handled here and runs the third runnable. Each
     * runnable is wrapped with its index, 0 to 2.
     */
    public final void runForSensitiveId(Runnable forAllow, Runnable forSuppress, Runnable forMask) {
        // All three wrappers are built before the switch, even though at most one of them runs.
        RunnableAction allowAction = new RunnableAction(forAllow, 0);
        RunnableAction suppressAction = new RunnableAction(forSuppress, 1);
        RunnableAction maskAction = new RunnableAction(forMask, 2);
        switch (sensitiveId) {
            default:
                break;
            case PASS:
                allowAction.invoke();
                break;
            case SUPPRESS:
                suppressAction.invoke();
                break;
            case MASK:
                maskAction.invoke();
                break;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivacyGroupRestrictions)) {
            return false;
        }
        final PrivacyGroupRestrictions privacyGroupRestrictions = (PrivacyGroupRestrictions)o;
        // Enum values are compared with ==, which for enums matches equals.
        return this.sensitiveId == privacyGroupRestrictions.sensitiveId && this.network == privacyGroupRestrictions.network && this.preciseLocation == privacyGroupRestrictions.preciseLocation && this.deviceFingerprint == privacyGroupRestrictions.deviceFingerprint && this.demographics == privacyGroupRestrictions.demographics;
    }

    @Override
    public final int hashCode() {
        // Equivalent to ((((sensitiveId * 31 + network) * 31 + preciseLocation) * 31 +
        // deviceFingerprint) * 31 + demographics) over the fields' hash codes, with int overflow
        // wrapping.
        return this.demographics.hashCode() + (this.deviceFingerprint.hashCode() + (this.preciseLocation.hashCode() + (this.network.hashCode() + this.sensitiveId.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order, each printed through its own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("PrivacyGroupRestrictions(sensitiveId=");
        sb.append(this.sensitiveId);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", preciseLocation=");
        sb.append(this.preciseLocation);
        sb.append(", deviceFingerprint=");
        sb.append(this.deviceFingerprint);
        sb.append(", demographics=");
        sb.append(this.demographics);
        sb.append(")");
        return sb.toString();
    }
}
