/*
 * Shows campaigns in a list loaded page by page from the API, with pull-to-refresh and a button
 * that opens a campaign-type dialog. onCreateView binds the views first. onViewCreated then builds
 * the adapter on an empty list, attaches the scroll and refresh listeners and requests the first
 * page. The lastCampaignId field is the paging cursor shared by the scroll listener, refresh and
 * the response callback. "-1" both requests the first page and blocks scroll loads, and each
 * successful response replaces the cursor with the server's next one.
 */
package dev.brasano.twfollower.my_campaign;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.BaseFragment;
import unnamed.CampaignCallback;
import unnamed.CampaignTypeAgreeListener;
import unnamed.DialogDismissListener;
import unnamed.EndlessScrollListener;
import unnamed.FragmentHost;
import unnamed.SpacingItemDecoration;

public class MyCampaignFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, FragmentHost {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.pbLoadMore)
    public ProgressBar pbLoadMore;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public MyCampaignAdapter adapter;
    public List<CampaignInfo> campaigns;
    public String lastCampaignId = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_campaign, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Loading is skipped while the cursor is "-1": before the first page arrives,
                // right after a refresh, and whenever the server returns "-1" as the next cursor.
                if (lastCampaignId.equalsIgnoreCase("-1")) return;

                // The bottom spinner is hidden again by either callback.
                pbLoadMore.setVisibility(View.VISIBLE);
                loadCampaigns(lastCampaignId);
            }
        });
        campaigns = new ArrayList<>();
        adapter = new MyCampaignAdapter(campaigns, getContext());
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        fabAdd.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shows the refresh spinner during the first load; the success and error callbacks both
        // turn it off.
        swipeRefreshLayout.setRefreshing(true);

        loadCampaigns(lastCampaignId);
    }


    // load campaigns
    public final void loadCampaigns(String lastCampaignId) {
        // Inside the callback, the parameter lastCampaignId is the cursor this request was sent
        // with, while the qualified field is the fragment's current cursor.
        CampaignCallback<ListCampaignResponse> campaignsCallback = new CampaignCallback<ListCampaignResponse>() {
            @Override
            public void onSuccess(ListCampaignResponse response) {
                // A page asked for with a cursor that a refresh has since reset belongs to the old
                // list and is dropped.
                if (!lastCampaignId.equals(MyCampaignFragment.this.lastCampaignId)) return;
                // A first page replaces the list, so two first-page loads at once (the tab's view
                // created while the home screen resumes) list each campaign once; others append.
                if (lastCampaignId.equals("-1")) adapter.clear();
                adapter.addItems(AppUtils.toCampaignResults(response.campaigns));

                pbLoadMore.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // The cursor is stored only after a successful page, so after an error the next
                // scroll retries with the same cursor.
                MyCampaignFragment.this.lastCampaignId = response.lastCampaignId;
            }

            @Override
            public void onError(String msg, int code) {
                // An error changes neither the list nor the cursor; it only hides both spinners.
                pbLoadMore.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        };

        // Shared request parameters from the client, plus the cursor and a page size of 20.
        Map<String, String> params = ApiClient.buildCommonParams();
        params.put("lastCampaignId", lastCampaignId);
        params.put("maxResult", "20");
        ApiClient.service.fetchCampaignList(params).enqueue(new ApiCallbackWrapper<>(campaignsCallback));
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.fabAdd) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.dialog_select_campaign_type,
                    null);

            Button agree = view.findViewById(R.id.agree);
            Button dismiss = view.findViewById(R.id.dismiss);
            RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
            builder.setView(view);
            RadioButton btnMyChannel = view.findViewById(R.id.radioBtnMyChannel);
            // The my-channel option is shown only when this stored preference is non-empty.
            String channelId = AppUtils2.getPref("TWITCH_ACCESS_TOKEN");
            if (TextUtils.isEmpty(channelId)) {
                btnMyChannel.setVisibility(View.GONE);
            } else {
                btnMyChannel.setVisibility(View.VISIBLE);
            }

            Dialog dialog = builder.create();
            dialog.show();

            // Both listeners receive the shown dialog, and the agree listener also receives the
            // radio group that holds the chosen type.
            agree.setOnClickListener(new CampaignTypeAgreeListener(this,dialog,radioGroup));
            dismiss.setOnClickListener(new DialogDismissListener(dialog));
        }

    }

    @Override
    public void onRefresh() {
        // The cursor is reset before the request, so any page still in flight with an older cursor
        // fails the check in onSuccess and is dropped. The first-page response then clears and
        // refills the list.
        adapter.clear();
        lastCampaignId = "-1";
        loadCampaigns("-1");
    }
}
