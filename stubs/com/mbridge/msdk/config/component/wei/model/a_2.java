// Stand-in for the MBridge SDK's web component model.
package com.mbridge.msdk.config.component.wei.model;

public class a_2 {
}
