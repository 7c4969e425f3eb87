/*
 * Enumerates four MRAID events: navigate, custom close, close, expand.
 */
package mraid;

public enum MraidEvent {
    OnNavigate, OnUseCustomClose, OnClose, OnExpand
}
