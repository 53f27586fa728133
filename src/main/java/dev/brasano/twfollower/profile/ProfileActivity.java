/*
 * Displays the user's profile and campaign totals, fetched in one request, and opens
 * PaymentHistoryActivity from the history icon. onCreate shows a progress indicator and sends
 * getProfile with only the common parameters. On success it hides the indicator and fills every
 * bound text and image from userProfile; on error it hides it and shows the message as a toast.
 * Several values arrive as strings and are parsed to numbers before display.
 */
package dev.brasano.twfollower.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.network.response.GetProfileResponse;
import dev.brasano.twfollower.network.response.UserProfileResponse;
import dev.brasano.twfollower.view.CircleImageView;

import java.util.Map;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.AutoClickGuardActivity;
import unnamed.CampaignCallback;

public class ProfileActivity extends AutoClickGuardActivity implements View.OnClickListener {
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.tvEmail)
	public TextView tvEmail;
	@BindView(R.id.tvChannelName)
	public TextView tvChannelName;
	@BindView(R.id.tvJointAt)
	public TextView tvJointAt;
	@BindView(R.id.tvCoin)
	public TextView tvCoin;
	@BindView(R.id.ivThumb)
	public CircleImageView ivThumb;
	@BindView(R.id.ivPaymentHistory)
	public ImageView ivPaymentHistory;
	@BindView(R.id.tvSubThisMonth)
	public TextView tvSubThisMonth;
	@BindView(R.id.tvRankSubThisMonth)
	public TextView tvRankSubThisMonth;
	@BindView(R.id.tvViewThisMonth)
	public TextView tvViewThisMonth;
	@BindView(R.id.tvRankViewThisMonth)
	public TextView tvRankViewThisMonth;
	@BindView(R.id.tvCompletedCampaigns)
	public TextView tvCompletedCampaigns;
	@BindView(R.id.tvInCompletedCampaigns)
	public TextView tvInCompletedCampaigns;
	@BindView(R.id.tvTotalSub)
	public TextView tvTotalSubs;
	@BindView(R.id.tvTotalView)
	public TextView tvTotalViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.profile);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The progress indicator stays up until one of the callback methods runs; both call
		// hideProgress before doing anything else.
		showProgress(getString(R.string.loading),false);
		CampaignCallback<GetProfileResponse> callback = new CampaignCallback<GetProfileResponse>() {
			@Override public void onError(String msg, int id) {
				hideProgress();
				showToast(msg);
			}

			@Override public void onSuccess(GetProfileResponse profileResponse) {
				hideProgress();

				UserProfileResponse item = profileResponse.userProfile;
				tvChannelName.setText(item.channelName);
				// jointAt is parsed and multiplied by 1000 before formatting, the same scaling the
				// purchase list applies to its times.
				tvJointAt.setText(String.format("%s: %s",getString(R.string.string_joint_at), AppUtils.formatDateTime(Long.parseLong(item.jointAt)*1000L)));
				Picasso.get().load(item.thumbUrl).into(ivThumb,null);
				tvEmail.setText(item.email);
				tvSubThisMonth.setText(item.monthSubs);
				tvRankSubThisMonth.setText(item.monthSubRank);
				tvViewThisMonth.setText(item.monthViews);
				tvRankViewThisMonth.setText(item.monthViewRank);
				tvCoin.setText(item.point);
				// Completed campaigns are shown as finishedSubs plus finshedViews, for example "3"
				// and "4" give "7". A value that is not an integer string makes parseInt throw
				// NumberFormatException inside onSuccess.
				tvCompletedCampaigns.setText(String.format("%d",Integer.parseInt(item.finishedSubs) + Integer.parseInt(item.finshedViews)));
				// Same sum for unFinishedSubs plus unFinishedViews.
				tvInCompletedCampaigns.setText(String.format("%d",Integer.parseInt(item.unFinishedSubs) + Integer.parseInt(item.unFinishedViews)));
				tvTotalSubs.setText(item.subs);
				tvTotalViews.setText(item.views);
			}
		};
		Map<String, String> map = ApiClient.buildCommonParams();
		ApiClient.service.getProfile(map).enqueue(new ApiCallbackWrapper<>(callback));
		// onClick acts only on ivPaymentHistory; any other view id matches no case and does
		// nothing.
		ivPaymentHistory.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.ivPaymentHistory:
				intent = new Intent(this, PaymentHistoryActivity.class);
				startActivity(intent);
		}
	}


}
