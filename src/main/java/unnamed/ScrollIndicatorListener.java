/*
 * On every nested scroll change, lets AlertController.manageScrollIndicators update the top and
 * bottom indicator views for the scrolled view; the scroll offsets are ignored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

public class ScrollIndicatorListener implements NestedScrollView.OnScrollChangeListener {
    public final View bottomView;
    public final View topView;

    /**
     * The controller is not stored; view becomes the top indicator and view2 the bottom one.
     */
    public ScrollIndicatorListener(AlertController controller, View view, View view2) {
        this.topView = view;
        this.bottomView = view2;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AlertController.manageScrollIndicators(nestedScrollView, this.topView, this.bottomView);
    }
}
