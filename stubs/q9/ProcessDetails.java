// Stands in for the Crashlytics report's process details (renamed).
package q9;

public abstract class ProcessDetails {
}
