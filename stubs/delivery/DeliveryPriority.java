// Stand-in for the datatransport delivery priority (renamed datatransport copy).
package delivery;

public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
