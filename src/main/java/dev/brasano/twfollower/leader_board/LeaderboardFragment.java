/*
 * Loads one ranking list page by page into a RecyclerView and supports pull-to-refresh.
 * onViewCreated reads the LeaderType argument, maps it to the server's rankType, gives the list an
 * adapter that shares its list object, and requests the first page of ten. Each answer handled by
 * loadRank is appended to adapter.items, and its lastUserId becomes the cursor for the next
 * request. onRefresh empties the list and resets the cursor before loading again.
 */
package dev.brasano.twfollower.leader_board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.network.response.RankListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.CampaignCallback;
import unnamed.LeaderboardScrollListener;
import unnamed.RankUser;
import unnamed.SpacingItemDecoration;

public class LeaderboardFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    public LeaderBoardAdapter.LeaderType leaderType;

    @BindView(R.id.rcvViewers)
    public RecyclerView rcvViewers;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public LeaderBoardAdapter adapter;
    public String rankType = "1";
    /**
     * "-1" asks for the first page; after each accepted answer the field holds that answer's
     * lastUserId, which is the cursor for the next page.
     */
    public String lastUserId = "-1";

    @Override
    public View onCreateView(LayoutInflater layoutInflater
            , ViewGroup viewGroup
            , Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_leaderboard, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The LeaderType must be stored in the arguments under "leaderType", as
        // LeaderBoardActivity does; get returns Object, hence the cast.
        leaderType = (LeaderBoardAdapter.LeaderType) getArguments().get("leaderType");
        // For example, a Coin fragment sends rankType "3", while a null type keeps the default
        // "1".
        if (leaderType == LeaderBoardAdapter.LeaderType.Sub) rankType = "1";    // Sub
        else if (leaderType == LeaderBoardAdapter.LeaderType.View) rankType = "2";   // View
        else if (leaderType == LeaderBoardAdapter.LeaderType.Coin) rankType = "3";   // Coin
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rcvViewers.setLayoutManager(linearLayoutManager);
        rcvViewers.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        rcvViewers.addOnScrollListener(new LeaderboardScrollListener(this, linearLayoutManager));
        List<RankUser> viewers = new ArrayList<>();
        // The empty list passed here becomes adapter.items itself.
        adapter = new LeaderBoardAdapter(viewers, getContext(), leaderType);
        rcvViewers.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Either callback in loadRank turns the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        loadRank(lastUserId, "10", rankType);
    }

    @Override
    public void onRefresh() {
        // Old rows are removed and announced right away, before the cursor is reset to "-1"; the
        // first page arrives later through onSuccess.
        if (adapter.items != null && adapter.items.size() > 0) {
            int size = adapter.items.size();
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, size);
        }
        lastUserId = "-1";
        loadRank(lastUserId, "10", rankType);
    }

    /**
     * The lastUserId argument shadows the field. Only onSuccess and a refresh write the field; an
     * answer whose cursor the field no longer holds (a refresh reset it) is dropped.
     */
    public final void loadRank(String lastUserId, String maxResult, String rankType) {
        CampaignCallback<RankListResponse> rankCallback = new CampaignCallback<RankListResponse>() {
            @Override
            public void onError(String alertMessage, int alertMessageType) {
                LeaderboardFragment.this.pbLoadMore.setVisibility(View.GONE);
                LeaderboardFragment.this.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(RankListResponse response) {
                if (!lastUserId.equals(LeaderboardFragment.this.lastUserId)) return;
                List<RankUser> users = response.users;
                // Pages are appended rather than replacing the list, so rows build up until a
                // refresh clears them.
                if (adapter.items == null) adapter.items = new ArrayList<>();
                adapter.items.addAll(users);
                adapter.notifyDataSetChanged();
                LeaderboardFragment.this.pbLoadMore.setVisibility(View.GONE);
                LeaderboardFragment.this.swipeRefreshLayout.setRefreshing(false);
                // The cursor is advanced last. If a second answer for the old cursor arrives
                // afterwards, it no longer matches and is dropped.
                LeaderboardFragment.this.lastUserId = response.lastUserId;
            }
        };
        // The three page parameters are added to the common parameter map. The call is queued, and
        // its result reaches rankCallback through ApiCallbackWrapper.
        Map<String, String> params = ApiClient.buildCommonParams();
        params.put("lastUserId", lastUserId);        // Default is -1
        params.put("maxResult", maxResult);
        params.put("rankType", rankType);         // 1 for sub, 2 for view. 3 for coins
        ApiClient.service.getRankList(params)
                .enqueue(new ApiCallbackWrapper<>(rankCallback));
    }
}
