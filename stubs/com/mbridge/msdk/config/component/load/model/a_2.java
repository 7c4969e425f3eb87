// Stand-in for the MBridge SDK's load request.
package com.mbridge.msdk.config.component.load.model;

public class a_2 {
}
