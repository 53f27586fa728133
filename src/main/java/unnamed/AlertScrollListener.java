/*
 * Keeps an alert list's header and footer scroll indicators in step with its scroll position.
 * Scroll-state changes are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertController;

public class AlertScrollListener implements AbsListView.OnScrollListener {
    public final View footerView;
    public final View headerView;

    public AlertScrollListener(AlertController alertController, View header, View footer) {
        this.headerView = header;
        this.footerView = footer;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Called on every scroll step, so the indicators follow the list as it moves.
        AlertController.manageScrollIndicators(absListView, this.headerView, this.footerView);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
