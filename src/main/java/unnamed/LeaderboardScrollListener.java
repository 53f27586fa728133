/*
 * Loads the next leaderboard page when the endless-scroll base asks for more, showing the
 * fragment's load-more spinner and requesting 10 ranks after the last user id.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import dev.brasano.twfollower.leader_board.LeaderboardFragment;

public class LeaderboardScrollListener extends EndlessScrollListener {

    public final LeaderboardFragment fragment;

    public LeaderboardScrollListener(LeaderboardFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The string "-1", compared ignoring case, marks the end of the list and stops paging.
        if (fragment.lastUserId.equalsIgnoreCase("-1")) return;

        fragment.pbLoadMore.setVisibility(View.VISIBLE);
        fragment.loadRank(fragment.lastUserId, "10", fragment.rankType);
    }

}
