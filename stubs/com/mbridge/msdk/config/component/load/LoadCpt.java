// Stand-in for the MBridge SDK's load component.
package com.mbridge.msdk.config.component.load;

public class LoadCpt {
    public Object[] last;

    public static void h(LoadCpt self, String unitId, com.mbridge.msdk.config.component.load.model.a_2 request, com.mbridge.msdk.config.component.base.b_2 callback) { self.last = new Object[]{unitId, request, callback}; }
}
