// Stands in for the Crashlytics report's process details (renamed).
package processdetails;

public abstract class ProcessDetails {
}
