// Stand-in for the ad SDK's operation states.
package operations;

public enum OperationState {
    Running, Success, Error
}
