// Stand-in for Google Play Games SnapshotMetadataChange.
package com.google.android.gms.games.snapshot;

public abstract class SnapshotMetadataChange {
}
