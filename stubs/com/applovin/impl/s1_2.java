// Stand-in for the AppLovin SDK's error reporter.
package com.applovin.impl;

public class s1_2 {
    public Object[] last;

    public static void e(s1_2 self, String tag, String message, Throwable error) { self.last = new Object[]{tag, message, error}; }
}
