// Stand-in for the AppLovin SDK's JS message handler.
package com.applovin.impl;

public class h2_2 {
}
