// Stand-in for the media player library's media period id.
package source;

public class PeriodId {
}

