/*
 * Component with a one-shot initialize step that keeps the host's counts of created and
 * initialized components up to date.
 */
package analytics;

public abstract class InitializableComponent extends HostedComponent {
  public boolean initialized;

  public InitializableComponent(ComponentHost componentHost) {
    super(componentHost);
    this.host.createdComponentCount++;
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      Log2.logger.error("Not initialized");
    }
  }

  public final void initialize() {
    if (!this.initialized) {
      // The flag and the count change only after onInitialize returns, so if it throws, the
      // component stays uninitialized.
      onInitialize();
      this.host.initializedComponentCount++;
      this.initialized = true;
      return;
    }
    Log2.logger.error("Can't initialize twice");
  }

  public abstract void onInitialize();
}
