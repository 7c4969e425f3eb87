// Stand-in for the MBridge SDK's component web view.
package com.mbridge.msdk.config.dynamic.baseview.webview;

public class ComponentWebView {
}
