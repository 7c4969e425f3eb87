// Stand-in for the Google mediation adapter (com.google.ads.mediation.AbstractAdViewAdapter).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
