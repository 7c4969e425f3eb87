// Stand-in for Material's card view.
package cards;

public class CardFrame {
    public final android.graphics.Rect contentPadding = new android.graphics.Rect();
    public final android.graphics.Rect extraPadding = new android.graphics.Rect();

    public static void applyPadding(CardFrame frame, int left, int top, int right, int bottom) {
    }
}
