/*
 * A Runnable that removes one history row through the DAO on whatever thread runs it. Room's DAO
 * calls block, so it belongs on a background executor. Only the entry's searchId decides which row
 * goes.
 */
package unnamed;

import dev.brasano.twfollower.database.SearchChannelHistory;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;

/**
 * Deletes one channel history entry from the database, off the main thread.
 */
public final class DeleteChannelHistoryTask implements Runnable {
    public final SearchActivityItemListener listener;
    public final SearchChannelHistory entry;

    public DeleteChannelHistoryTask(SearchActivityItemListener listener, SearchChannelHistory entry) {
        this.listener = listener;
        this.entry = entry;
    }

    @Override
    public void run() {
        SearchActivity.database.getChannelHistoryDao().delete(entry);
    }
}
