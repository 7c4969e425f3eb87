// Stand-in for the AppLovin SDK core.
package com.applovin.impl.sdk;

public class l_2 {
}
