/*
 * Routes touch events from a View to one of four static pe_2 methods chosen by kind: 0 goes to d,
 * 1 to a, 2 to c, and any other value to b. Each call receives the stored pe_2 target along with
 * the view and the event.
 */
package app.dispatch4;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.pe_2;

public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final pe_2 target;

    public DispatchingTouchListener(pe_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return pe_2.d(this.target, view, motionEvent);
            case 1:
                return pe_2.a(this.target, view, motionEvent);
            case 2:
                return pe_2.c(this.target, view, motionEvent);
            default:
                return pe_2.b(this.target, view, motionEvent);
        }
    }
}
