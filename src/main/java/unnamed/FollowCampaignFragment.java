package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.view.SubApdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The home screen's follow tab, its default one: the follow campaigns 20 at a time, with pull to
 * refresh and more on scroll until the server's cursor is "-1", under the discount banner, which
 * counts down to the end of the offer and leads to the coin shop.
 */
public class FollowCampaignFragment extends BaseFragment implements SubApdapter.SubAdapterListener, SwipeRefreshLayout.OnRefreshListener {
    public View rootView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar loadMoreProgress;
    public SubCampaignScrollListener scrollListener;
    public SubApdapter adapter;
    public ArrayList<CampaignInfo> campaigns;
    /**
     * The paging cursor: where the next page starts. The first page starts at the largest id; the
     * server answers "-1" after the last page.
     */
    public String lastCampaignId = String.valueOf(Integer.MAX_VALUE);
    /**
     * Sent unchanged with every page request.
     */
    public String orderBy = "1";
    public FollowListener listener;

    public View discountContainer;
    public TextView priceText;
    public TextView originalPriceText;
    public View countdownContainer;
    public TextView countdownText;
    /**
     * Locale.US keeps the countdown digits Latin whatever the device language; HH counts hours 0
     * to 23.
     */
    public SimpleDateFormat countdownFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public CoinPackage discountItem;
    public CountDownTimer countdownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sub_campaign, container, false);

        discountContainer = rootView.findViewById(R.id.rlSpecialInfo);
        priceText = rootView.findViewById(R.id.tvSpecialCoin);
        originalPriceText = rootView.findViewById(R.id.originCoin);
        countdownContainer = rootView.findViewById(R.id.lnrCountdown);
        countdownText = rootView.findViewById(R.id.tvCountdown);
        discountContainer.setOnClickListener(new PurchaseCoinClickListener(this));

        loadMoreProgress = rootView.findViewById(R.id.pbLoadMore);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Created here because onRefresh, called from onResume, resets it and must find it set.
        scrollListener = new SubCampaignScrollListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        campaigns = new ArrayList<>();
        adapter = new SubApdapter(campaigns, getContext());
        // Lets taps on the campaign rows reach this fragment.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        // The discount banner data is fetched once per created view, not on each resume.
        ApiClient.fetchCoinPackages(new CoinInfoCallback(this));
        return rootView;
    }

    /**
     * Reloads the list from the first page each time the screen comes back, so the progress of a
     * campaign just followed shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the fragment has no host, since getContext and getString need one.
        if (isAdded()) {
            refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the rows, resetting the scroll state and resetting the cursor go together.
        // Without the cursor reset, the reload would go on after the last page loaded instead of
        // starting at the first.
        adapter.clearItems();
        scrollListener.resetState();
        lastCampaignId = String.valueOf(Integer.MAX_VALUE);
        if (AppUtils.isNetworkConnected(getContext())) {
            loadCampaigns();
        } else {
            // With no network no request goes out and no callback will stop the spinner, so it is
            // stopped here.
            refreshLayout.setRefreshing(false);
            showToast(getString(R.string.no_internet));
        }
    }

    /**
     * Asks for the next page after the cursor; nothing is asked once the cursor is "-1".
     */
    public final void loadMore() {
        // The server has signalled the last page, so paging stops until a refresh resets the
        // cursor.
        if ("-1".equals(lastCampaignId)) {
            return;
        }
        loadMoreProgress.setVisibility(View.VISIBLE);
        loadCampaigns();
    }

    /**
     * Requests 20 campaigns after lastCampaignId; SubCampaignLoadCallback appends them and moves
     * the cursor.
     */
    public final void loadCampaigns() {
        // Campaigns are asked for with the channel id saved in preferences. The page size goes as
        // the string "20".
        String channelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
        ApiClient.fetchFollowCampaigns(channelId, lastCampaignId, "20", orderBy, new SubCampaignLoadCallback(this));
    }

    /**
     * What the host screen does for this tab.
     */
    public interface FollowListener {
        void onUserNameChanged(String userName);

        void goToEarnCoin();

        void userInfoError();

        void openPlayStore();

        void onFollowTwComplete(boolean success, String username);
    }
}
