// Stand-in for the AppLovin SDK's loaded ad holder.
package com.applovin.impl;

public class i_2 {
}
