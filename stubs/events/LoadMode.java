// Stand-in for the ad SDK's markup load mode (events.LoadMode).
package events;

public enum LoadMode {
    FullLoad, PartialLoad
}
