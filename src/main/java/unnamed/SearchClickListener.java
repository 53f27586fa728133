/*
 * Handles the search button on the search screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        // Without a stored access token, no search runs and the login-required dialog is shown
        // instead.
        if (TextUtils.isEmpty(AppUtils2.getPref("TWITCH_ACCESS_TOKEN"))) {
            searchActivity.showLoginRequiredDialog();
            return;
        }
        searchActivity.adapter.clear();
        AppUtils.hideKeyboard(searchActivity);
        String query = searchActivity.searchView.getQuery().toString();
        // Clearing the adapter and resetting the page cursor to "" make the new query start from
        // its first page instead of adding to the old results.
        searchActivity.pageCursor = "";
        searchActivity.showProgress(searchActivity.getString(R.string.loading), false);
        searchActivity.performSearch(query);
    }
}
