// Stand-in for the Ignite SDK's error categories.
package reporting;

public enum ErrorCategory {
    ONE_DT_GENERAL_ERROR
}
