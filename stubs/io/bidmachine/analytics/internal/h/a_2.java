// Stand-in for an ad SDK analytics type (io.bidmachine.analytics.internal.h.a_2).
package io.bidmachine.analytics.internal.h;

public class a_2 {}
