// Stand-in for Guava's SettableFuture as a ChainableFuture.
package futures;

public class SettableResult extends ChainableFuture {}
