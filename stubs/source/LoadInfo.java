// Stand-in for the media player library's load event info.
package source;

public class LoadInfo {
}
