/*
 * Shows live campaigns in a paged RecyclerView with pull-to-refresh and an add button. Paging
 * state is two strings: sortFlag picks the order and lastCampaignId is the cursor sent with each
 * request, starting at "-1" for order "0" and at Integer.MAX_VALUE as text for order "1". onResume
 * and onRefresh clear the list and load the first page, a CampaignScrollListener is attached for
 * later pages, and CampaignLoadCallback fills the adapter, stops the spinners and advances
 * lastCampaignId. onCreateView has to run first, since the other methods use the views and adapter
 * it creates.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.view.LiveAdapter;

import java.util.ArrayList;
import java.util.Random;

public class LiveCampaignFragment extends BaseFragment implements LiveAdapter.LiveAdapterListener, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<CampaignInfo> campaigns;
    public LiveAdapter adapter;
    public FloatingActionButton addButton;
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hidden by CampaignLoadCallback after each page, on success and on error.
     */
    public ProgressBar loadMoreProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_live_campaign, container, false);

        loadMoreProgress = rootView.findViewById(R.id.pbLoadMore);

        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The cast holds because the manager was just created as a LinearLayoutManager.
        recyclerView.addOnScrollListener(new CampaignScrollListener(this, (LinearLayoutManager) layoutManager));
        campaigns = new ArrayList<>();
        adapter = new LiveAdapter(campaigns, getContext());
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        // The order is picked at random each time the view is created: nextInt(3) gives 0, 1 or 2,
        // so order "1" with cursor MAX_VALUE comes two times in three and order "0" with cursor
        // "-1" one time in three.
        Random random = new Random();
        int t = random.nextInt(3);
        if (t != 0) {
            lastCampaignId = String.valueOf(Integer.MAX_VALUE);
            sortFlag = "1";
        } else {
            lastCampaignId = "-1";
            sortFlag = "0";
        }

        addButton = rootView.findViewById(R.id.fabAdd);
        addButton.setOnClickListener(new AddCampaignClickListener(this));
        return rootView;
    }

    /**
     * When isAdded() holds, the list is cleared and reloaded from the first page. The spinner is
     * switched off by CampaignLoadCallback.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(isAdded()) {
            adapter.clearItems();
            if (sortFlag == "0") {
                lastCampaignId = "-1";
            } else {
                lastCampaignId = String.valueOf(Integer.MAX_VALUE);
            }
            // The spinner is shown before the request so it covers the load; the offline branch
            // below clears it at once.
            swipeRefresh.setRefreshing(true);

            if (AppUtils.isNetworkConnected(getContext())) loadCampaigns(lastCampaignId);
            else {
                Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Restarts paging from the cursor that matches the current sort flag. Without a network, only
     * a message is shown and the spinner stops.
     */
    @Override
    public void onRefresh() {
        // No setRefreshing(true) here, because the swipe gesture that triggers onRefresh already
        // shows the spinner.
        adapter.clearItems();
        if(sortFlag == "0") {
            lastCampaignId = "-1";
        } else {
            lastCampaignId = String.valueOf(Integer.MAX_VALUE);
        }
        if (AppUtils.isNetworkConnected(getContext()))
            loadCampaigns(lastCampaignId);
        else {
            Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * These defaults apply until onCreateView picks the order.
     */
    public String lastCampaignId = String.valueOf(Integer.MAX_VALUE);
    public String sortFlag = "1";

    /**
     * Asks for 20 campaigns after lastIndex in the current order; the callback, not this method,
     * moves lastCampaignId forward.
     */
    public final void loadCampaigns(String lastIndex) {
        ApiClient.fetchLiveCampaigns(lastIndex, "20", sortFlag, new CampaignLoadCallback(this));
    }

}
