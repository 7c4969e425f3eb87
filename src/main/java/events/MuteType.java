package events;

/** Mute events of a creative. */
public enum MuteType {
    OnMute, OnUnMute
}
