/*
 * Lists the user's coin purchases page by page in a RecyclerView with pull-to-refresh. onCreate
 * sets up the list, its spacing and a scroll listener that is given this activity and the layout
 * manager, then requests 10 items from cursor "-1". Each response is appended to the adapter's
 * list, and its lastIndex becomes the cursor kept in the field. onRefresh empties the list and
 * restarts from "-1". Both the success and the error path hide the load-more bar and stop the
 * refresh spinner.
 */
package dev.brasano.twfollower.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.network.response.PaymentHistoryResponse;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AutoClickGuardActivity;
import unnamed.CampaignCallback;
import unnamed.PaymentHistoryScrollListener;
import unnamed.SpacingItemDecoration;

public class PaymentHistoryActivity extends AutoClickGuardActivity implements SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.rcvViewers)
	public RecyclerView rcvViewers;
	@BindView(R.id.pbLoadMore)
	public ProgressBar pbLoadMore;
	@BindView(R.id.swipe_refresh_layout)
	public SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	public PaymentHistoryAdapter adapter;
	/**
	 * Paging cursor sent as lastIndex. "-1" requests the first page, and each successful response
	 * replaces it with the server's value.
	 */
	public String lastIndex = "-1";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_history);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		getSupportActionBar().setTitle(getString(R.string.buy_coin_history));
		LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		rcvViewers.setLayoutManager(llm);
		rcvViewers.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
		rcvViewers.addOnScrollListener(new PaymentHistoryScrollListener(this, llm));
		adapter = new PaymentHistoryAdapter(new ArrayList<>(), this);
		rcvViewers.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(this);
		// Shows the spinner for the first load; the callback turns it off whether the request
		// succeeds or fails.
		swipeRefreshLayout.setRefreshing(true);

		loadHistory(lastIndex, "10");

	}

	@Override
	public void onRefresh() {
		// Rows are removed before the reload so the new first page replaces the old list instead
		// of following it. size is read before clear because clear makes it zero.
		if (adapter.items != null && adapter.items.size() > 0) {
			int size = adapter.items.size();
			adapter.items.clear();
			adapter.notifyItemRangeRemoved(0, size);
		}
		lastIndex = "-1";
		loadHistory("-1", "10");
	}

	/**
	 * The lastIndex parameter hides the field, so the callback writes the new cursor through
	 * PaymentHistoryActivity.this.
	 */
	public final void loadHistory(String lastIndex, String maxsize) {
		CampaignCallback<PaymentHistoryResponse> callback = new CampaignCallback<PaymentHistoryResponse>() {
			@Override
			public void onError(String msg, int id) {
				pbLoadMore.setVisibility(View.GONE);
				swipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onSuccess(PaymentHistoryResponse paymentHistoryResponse) {
				if (adapter.items == null) {
					adapter.items = new ArrayList<>();
				}
				adapter.items.addAll(paymentHistoryResponse.items);
				adapter.notifyDataSetChanged();
				pbLoadMore.setVisibility(View.GONE);
				swipeRefreshLayout.setRefreshing(false);
				PaymentHistoryActivity.this.lastIndex = paymentHistoryResponse.lastIndex;
			}
		};
		Map<String, String> map = ApiClient.buildCommonParams();
		map.put("lastIndex", lastIndex);
		map.put("maxSize", maxsize);
		ApiClient.service.getPaymentHistory(map).enqueue(new ApiCallbackWrapper<>(callback));
	}




}
