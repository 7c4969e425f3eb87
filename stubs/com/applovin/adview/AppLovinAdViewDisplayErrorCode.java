// Stand-in for the AppLovin SDK's display error codes.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
