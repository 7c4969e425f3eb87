// Stand-in for com.mbridge.msdk.config.manager.callback.c_2 (Mintegral SDK): a callback of values.
package com.mbridge.msdk.config.manager.callback;

public class c_2 {
    public java.util.HashMap values;
}
