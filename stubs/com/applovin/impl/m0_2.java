// Stand-in for the AppLovin SDK's consent flow state.
package com.applovin.impl;

public class m0_2 {
}
