// Stand-in for the Ignite SDK's error types.
package reporting;

public enum ErrorType {
    ONE_DT_GENERAL_ERROR
}
