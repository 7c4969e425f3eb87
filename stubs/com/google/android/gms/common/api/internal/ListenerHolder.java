// Stand-in for Play services' ListenerHolder.
package com.google.android.gms.common.api.internal;

public class ListenerHolder<L> {
}
