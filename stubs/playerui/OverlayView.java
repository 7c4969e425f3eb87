// Stand-in for the media player UI's overlay view (renamed media3 copy).
package playerui;

public class OverlayView extends android.view.View {
    public OverlayView(android.content.Context context) {
        super(context);
    }
}
