// Stand-in for the media player library's media source event listener.
package source;

public interface SourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}

