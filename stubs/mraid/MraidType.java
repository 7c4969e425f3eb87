// Stand-in for the MRAID SDK's full-screen ad type (renamed copy), sent as an Intent extra.
package mraid;

public enum MraidType {
    Static, Video, Rewarded
}
