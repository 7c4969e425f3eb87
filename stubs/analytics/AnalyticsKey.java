// Stand-in for Firebase's analytics consent key.
package analytics;

public class AnalyticsKey {
}
