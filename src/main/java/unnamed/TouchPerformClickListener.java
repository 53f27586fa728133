/*
 * Touch listener that marks the host's touch state as touched and turns each touch event on a
 * non-null view into a performClick call.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPerformClickListener implements View.OnTouchListener {
    public final TouchHost host;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.host.touchState.touched = true;
        if (view != null) {
            view.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the click.
        return false;
    }

    public TouchPerformClickListener(TouchHost touchHost) {
        this.host = touchHost;
    }
}
