package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import dev.brasano.twfollower.black_list.BlackListActivity;

/**
 * Asks BlackListActivity for the next blacklist page when its list is scrolled near the end.
 */
public class BlackListScrollListener extends EndlessScrollListener {

    public final BlackListActivity activity;

    public BlackListScrollListener(BlackListActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    /**
     * A lastUserId of "-1" means there are no further pages, or that the page's cursor has not
     * been handed over yet: a later scroll asks again. Otherwise the next 10 users are requested,
     * once: the cursor goes back to "-1" until BlackListUserUpdater hands over the next one.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // lastUserId must not be null here.
        if (activity.lastUserId.equalsIgnoreCase("-1")) {
            // Resetting the flag lets the next scroll near the end try again.
            loading = false;
            return;
        }

        activity.pbLoadMore.setVisibility(View.VISIBLE);
        activity.loadBlackList(activity.lastUserId, "10");
        // Set right after the request, so further scrolls send nothing until the cursor is handed
        // over.
        activity.lastUserId = "-1";
    }
}
