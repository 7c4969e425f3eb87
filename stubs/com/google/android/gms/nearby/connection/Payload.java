// Stand-in for Nearby Payload.
package com.google.android.gms.nearby.connection;

public class Payload {
}
