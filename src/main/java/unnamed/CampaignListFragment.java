/*
 * Shows a paged, pull-to-refresh list of campaigns in a RecyclerView. Each view creation picks one
 * of two sort modes, each with its own starting cursor. onResume and onRefresh clear the adapter,
 * reset lastCampaignId to that starting cursor and call requestCampaigns when a network is
 * present. VideoListLoadCallback then appends the page, hides both progress indicators and stores
 * the next cursor in the fragment.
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

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.view.ViewAdapter;

import java.util.ArrayList;
import java.util.Random;

public class CampaignListFragment extends BaseFragment implements ViewAdapter.ViewAdapterListener, SwipeRefreshLayout.OnRefreshListener {
    public View rootView;
    public RecyclerView recyclerView;
    public ViewAdapter adapter;
    public ArrayList<CampaignInfo> campaigns;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar loadMoreProgress;
    /**
     * Paging cursor sent with each request; its starting value depends on sortMode, "-1" for mode
     * "0" and Integer.MAX_VALUE as text for mode "1".
     */
    public String lastCampaignId = String.valueOf(Integer.MAX_VALUE);
    public String sortMode = "1";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_view, viewGroup, false);
        loadMoreProgress = rootView.findViewById(R.id.pbLoadMore);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this, mLayoutManager));

        campaigns = new ArrayList();
        adapter = new ViewAdapter(campaigns, getContext());
        // Item events from the adapter come back to this fragment through ViewAdapterListener.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        // Randomize sort mode
        if (new Random().nextInt(3) == 0) {
            sortMode = "0";
            lastCampaignId = "-1";
        } else {
            sortMode = "1";
            lastCampaignId = String.valueOf(Integer.MAX_VALUE);
        }

        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload when the fragment is not attached, since getContext and getString below
        // need a host.
        if (!isAdded())
            return;

        // Clearing first means the page loaded next is appended to an empty list rather than after
        // stale rows.
        adapter.clearItems();

        // Reset the paging cursor for the current sort mode
        if (sortMode == "0") {
            lastCampaignId = "-1";
        } else {
            lastCampaignId = String.valueOf(Integer.MAX_VALUE);
        }

        // The load callback turns this indicator off on both success and error; without a network
        // it is turned off again below.
        refreshLayout.setRefreshing(true);
        if (AppUtils.isNetworkConnected(getContext())) {
            requestCampaigns(lastCampaignId);
        } else {
            Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            // No load runs, so no callback turns the indicator off.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Unlike onResume, the indicator is not switched on here: the swipe gesture that triggers
        // onRefresh already shows it.
        adapter.clearItems();
        if (sortMode == "0") {
            lastCampaignId = "-1";
        } else {
            lastCampaignId = String.valueOf(Integer.MAX_VALUE);
        }

        if (AppUtils.isNetworkConnected(getContext())) {
            requestCampaigns(lastCampaignId);
        } else {
            Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            // No load runs, so no callback turns the indicator off.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Asks for a page of 20 from the given cursor in the current sortMode. VideoListLoadCallback
     * appends the page and advances lastCampaignId.
     */
    public final void requestCampaigns(String lastCampaignId) {
        // sortMode is read at call time, so each request uses whatever mode onCreateView chose for
        // this view.
        ApiClient.fetchVideoCampaigns(lastCampaignId, "20", sortMode, new VideoListLoadCallback(this));
    }
}
