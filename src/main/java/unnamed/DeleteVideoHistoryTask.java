/*
 * Runnable that removes the given video history entry through the video history DAO; the thread it
 * runs on is chosen by whoever runs it.
 */
package unnamed;

import dev.brasano.twfollower.database.SearchVideoHistory;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;

/**
 * Deletes one video history entry from the database, off the main thread.
 */
public final class DeleteVideoHistoryTask implements Runnable {
    public final SearchActivityItemListener listener;
    public final SearchVideoHistory entry;

    public DeleteVideoHistoryTask(SearchActivityItemListener listener, SearchVideoHistory entry) {
        this.listener = listener;
        this.entry = entry;
    }

    @Override
    public void run() {
        // SearchActivity.database is read when this runs, so it must already be set by then; the
        // entry is handed to delete unchanged.
        SearchActivity.database.getVideoHistoryDao().delete(entry);
    }
}
