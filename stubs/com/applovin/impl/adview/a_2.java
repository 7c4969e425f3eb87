// Stand-in for the AppLovin SDK's ad view controller.
package com.applovin.impl.adview;

public class a_2 {
}
