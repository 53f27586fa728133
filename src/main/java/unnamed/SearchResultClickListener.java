/*
 * Click handler for a search history row. It removes the clicked entry from the activity's channel
 * or video history, chosen by the adapter type, and starts a delete task for it on a new thread.
 * It then drops the same position from the adapter's items and refreshes the list.
 */
package unnamed;

import android.view.View;

import dev.brasano.twfollower.database.SearchChannelHistory;
import dev.brasano.twfollower.database.SearchVideoHistory;
import dev.brasano.twfollower.my_campaign.create_campaign.AdapterType;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchAdapter;

import java.util.List;

public class SearchResultClickListener implements View.OnClickListener
{
    public final SearchAdapter.ViewHolder holder;
    
    public SearchResultClickListener(final SearchAdapter.ViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(final View view) {
        final SearchItemListener itemListener = this.holder.owner.itemListener;
        // One index is used for both the history list and the adapter items, so the two lists must
        // stay in the same order for the right row to go.
        final int position = this.holder.getAdapterPosition();
        // The adapter's item listener must be a SearchActivityItemListener, or this cast throws
        // ClassCastException.
        final SearchActivityItemListener listener = (SearchActivityItemListener)itemListener;
        if (listener.activity.adapter.adapterType == AdapterType.ChannelHistory) {
            final SearchChannelHistory channelEntry = listener.activity.channelHistory.get(position);
            // The entry leaves the in-memory list before the delete thread starts, so the row goes
            // away without waiting for the background work.
            listener.activity.channelHistory.remove(channelEntry);
            // Each click starts a new Thread for the delete instead of reusing one.
            new Thread(new DeleteChannelHistoryTask(listener, channelEntry)).start();
        }
        else {
            final SearchVideoHistory videoEntry = listener.activity.videoHistory.get(position);
            listener.activity.videoHistory.remove(videoEntry);
            new Thread(new DeleteVideoHistoryTask(listener, videoEntry)).start();
        }
        final SearchAdapter adapter = listener.activity.adapter;
        final List<SearchItem> items = adapter.items;
        // When items is null, only the history list changes and no refresh is requested.
        if (items != null) {
            items.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
