// Stand-in for AppLovin's SDK's ad event builder (com.applovin.impl.m5_2).
package com.applovin.impl;

public class m5_2 {
}

