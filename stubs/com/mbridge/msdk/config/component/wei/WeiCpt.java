// Stand-in for the MBridge SDK's web component.
package com.mbridge.msdk.config.component.wei;

public class WeiCpt {
    public Object[] last;

    public static void i(WeiCpt self, com.mbridge.msdk.config.component.wei.model.a_2 model, com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView view, com.mbridge.msdk.config.component.base.b_2 callback) { self.last = new Object[]{model, view, callback}; }
}
