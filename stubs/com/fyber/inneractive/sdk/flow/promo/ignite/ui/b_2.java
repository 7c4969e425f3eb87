// Stand-in for Fyber's Ignite promo web view: keeps the scripts it is asked to run.
package com.fyber.inneractive.sdk.flow.promo.ignite.ui;

public class b_2 {
    public final java.util.List<String> scripts = new java.util.ArrayList<>();

    public void a(String script) {
        scripts.add(script);
    }
}
