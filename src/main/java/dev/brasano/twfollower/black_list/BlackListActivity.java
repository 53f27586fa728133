/*
 * Shows the user's blacklist as a paged list. onCreate binds the views, sets up the RecyclerView
 * with an empty adapter and a scroll listener, then requests the first page with cursor "-1" and
 * page size 10. loadBlackList sends that cursor and size along with the common API parameters. On
 * success it appends the returned users to the adapter and runs a BlackListUserUpdater 200 ms
 * later with the response; on either outcome it hides the loading indicators. Pull-to-refresh
 * empties the list and restarts from "-1".
 */
package dev.brasano.twfollower.black_list;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.network.response.BaseResponse;
import dev.brasano.twfollower.network.response.BlackListReponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AutoClickGuardActivity;
import unnamed.SpacingItemDecoration;
import unnamed.ApiClient;
import unnamed.BlackListScrollListener;
import unnamed.BlackListUserUpdater;
import unnamed.CampaignCallback;
import unnamed.BlacklistUser;
import unnamed.ApiCallbackWrapper;

public class BlackListActivity extends AutoClickGuardActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rcvViewers)
    public RecyclerView rcvViewers;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public BlacklistAdapter adapter;
    /**
     * Paging cursor; "-1" is what the first request and every refresh send.
     */
    public String lastUserId = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        // Must run before setSupportActionBar, which would otherwise receive a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        rcvViewers.setLayoutManager(linearLayoutManager);
        rcvViewers.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        rcvViewers.addOnScrollListener(new BlackListScrollListener(this, linearLayoutManager));
        List<BlacklistUser> blacklists = new ArrayList<>();
        adapter = new BlacklistAdapter(blacklists, this);
        rcvViewers.setAdapter(adapter);
        getSupportActionBar().setTitle(getString(R.string.Blacklist));

        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner stays on until loadBlackList's callback turns it off, in either its success
        // or its error branch.
        swipeRefreshLayout.setRefreshing(true);
        loadBlackList(lastUserId, "10");
    }

    public final void loadBlackList(String lastUserId, String maxResult) {
        CampaignCallback campaignCallback = new CampaignCallback() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                pbLoadMore.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                BlackListReponse blackListReponse = (BlackListReponse) baseResponse;
                // Appends rather than replaces, so successive pages accumulate; a refresh relies
                // on onRefresh clearing the list first.
                adapter.addItems(blackListReponse.users);
                pbLoadMore.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                new Handler().postDelayed(new BlackListUserUpdater(BlackListActivity.this, blackListReponse), 200);
            }
        };
        // The cast only holds if buildCommonParams returns a HashMap; the two paging keys are
        // added on top of the shared parameters.
        HashMap<String, String> query = (HashMap<String, String>) ApiClient.buildCommonParams();
        query.put("lastUserId", lastUserId);
        query.put("maxResult", maxResult);
        ApiClient.service.getBlackList(query)
                .enqueue(new ApiCallbackWrapper<>(campaignCallback));
    }

    @Override
    public void onRefresh() {
        // Clearing before the new request keeps the first page from being appended below the old
        // rows.
        adapter.clearItems();
        lastUserId = "-1";
        loadBlackList(lastUserId, "10");
    }
}
