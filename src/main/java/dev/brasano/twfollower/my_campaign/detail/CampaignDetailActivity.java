/*
 * Shows one campaign's details and a paged list of its viewers. onCreate reads the CampaignInfo
 * from the intent and sets up the list with an adapter whose first row is the campaign header. It
 * sets a ReportPresenter as the adapter's listener and then asks for the first page. loadViewers
 * adds the paging fields to the common request parameters and queues the call. viewersCallback
 * appends the returned viewers, hides whichever progress indicator isLoadingMore selected, and
 * keeps the server's lastViewerId as the cursor for the next request.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.network.response.ListViewerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.AutoClickGuardActivity;
import unnamed.CampaignCallback;
import unnamed.LoadMoreScrollListener;
import unnamed.ReportInfo;
import unnamed.ReportPresenter;
import unnamed.SpacingItemDecoration;
import unnamed.StringFormatter;

public class CampaignDetailActivity extends AutoClickGuardActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rcvViewers)
    public RecyclerView rcvViewers;

    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;

    public CampaignDetailAdapter adapter;
    public CampaignInfo campaignInfo;

    /**
     * Paging cursor sent as lastViewerId. "-1" is used for the first request, and each successful
     * response replaces it with the server's value.
     */
    public String lastViewerId = "-1";
    /**
     * Chooses the indicator: false uses the blocking progress dialog, true uses the small
     * pbLoadMore bar. It must keep the same value from request to response, so the callback hides
     * the same indicator that loadViewers showed.
     */
    public boolean isLoadingMore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The launching intent must carry this extra, because campaignInfo is dereferenced below
        // without a null check.
        campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("intent_key_campaign_info");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvViewers.setLayoutManager(layoutManager);
        rcvViewers.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        rcvViewers.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));

        // The adapter starts with no viewers, but its row 0 is the header built from campaignInfo,
        // so the campaign details show before any page arrives.
        adapter = new CampaignDetailAdapter(new ArrayList<ReportInfo>(), campaignInfo, this);
        rcvViewers.setAdapter(adapter);

        // ReportClickListener later casts this listener back to ReportPresenter to reach this
        // activity, so it must stay a ReportPresenter.
        adapter.listener = new ReportPresenter(this);

        getSupportActionBar().setTitle(getString(R.string.campaign_detail));

        // First request: the "-1" cursor with a maxResult of "10".
        loadViewers(campaignInfo.getCampagnId(), "10", lastViewerId);
    }

    /**
     * Without a network connection it only shows a toast and returns. No indicator is shown and no
     * callback runs. Otherwise the result arrives asynchronously in viewersCallback.
     */
    public final void loadViewers(String campaignId, String maxResult, String lastViewerId) {
        if (!AppUtils.isNetworkConnected(this)) {
            showToastFromResource(R.string.no_internet);
            return;
        }
        if (!isLoadingMore) {
            showProgress(getString(R.string.loading), false);
        } else {
            pbLoadMore.setVisibility(View.VISIBLE);
        }
        // The shared parameter map gets the three paging fields before the request is queued.
        HashMap<String, String> params = (HashMap<String, String>) ApiClient.buildCommonParams();
        params.put("campaignId", campaignId);
        params.put("maxResult", maxResult);
        params.put("lastViewerId", lastViewerId);
        StringFormatter.enqueue(viewersCallback, ApiClient.service.listViewers(params));
    }

    /**
     * Receives each page and updates the adapter and indicators. Neither branch changes
     * isLoadingMore.
     */
    public CampaignCallback<ListViewerResponse> viewersCallback = new CampaignCallback<ListViewerResponse>() {
        @Override
        public void onSuccess(ListViewerResponse response) {
            List<ReportInfo> result = response.viewers;
            // Rows are appended, not replaced, so each page extends the list. The list is
            // recreated here only if it is null.
            if (adapter.viewers == null) {
                adapter.viewers = new ArrayList<>();
            }
            adapter.viewers.addAll(result);
            // A full data-set change also rebinds the header row at position 0.
            adapter.notifyDataSetChanged();
            if (!isLoadingMore) {
                hideProgress();
            } else {
                pbLoadMore.setVisibility(View.GONE);
            }

            // The cursor is stored after the rows are added. The next loadViewers call must pass
            // it so the new page continues after the last viewer shown.
            lastViewerId = response.lastViewerId;

        }

        // On failure the cursor is left unchanged, so a retry asks for the same page again. The
        // server's error text is shown as a toast.
        @Override
        public void onError(String error, int code) {
            if (!isLoadingMore) {
                hideProgress();
            } else {
                pbLoadMore.setVisibility(View.GONE);
            }
            showToast(error);
        }
    };
}
