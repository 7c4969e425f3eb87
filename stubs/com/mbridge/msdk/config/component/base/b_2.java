// Stand-in for the MBridge SDK's component callback.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
