/*
 * A ServiceComponent holding a mutable count that starts at zero.
 */
package analytics;

public final class CounterComponent extends ServiceComponent {
  public int count;
  public CounterComponent(MeasurementApp measurementApp) {
    super(measurementApp);
  }

}
