/*
 * Builds the screen for creating a campaign from a CampaignResult passed in the launching intent,
 * and shapes the layout for one of three campaign kinds. onCreate binds the views and then
 * branches on the campaign type. Subscriber and view campaigns show a single number input, and any
 * other type shows a comment field, a live-time spinner and a live-viewer input. Coin rates and
 * the min/max limits are parsed from string settings in TwApplication and stored in this
 * activity's public fields. Input handling goes to listener objects that each receive this
 * activity.
 */
package dev.brasano.twfollower.my_campaign.create_campaign;

import android.app.Service;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.app_utils.Constant;
import dev.brasano.twfollower.base_model.CampaignResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdRequest;
import unnamed.AppUtils;
import unnamed.AutoClickGuardActivity;
import unnamed.LiveTimeSelectedListener;
import unnamed.LiveViewerValueTextWatcher;
import unnamed.NavigationClickListener;
import unnamed.SaveClickListener;
import unnamed.StringFormatter;
import unnamed.ValueTextWatcher;

public class CreateCampaignActivity extends AutoClickGuardActivity {

    @BindView(R.id.btnSave)
    public Button btnSave;



    @BindView(R.id.edValue)
    public EditText edValue;
    @BindView(R.id.ivThumb)
    public ImageView ivThumb;
    @BindView(R.id.tvSourceName)
    public TextView tvSourceName;
    @BindView(R.id.tvSourceId)
    public TextView tvSourceId;
    @BindView(R.id.tvInputEstimate)
    public TextView tvInputEstimate;
    @BindView(R.id.tvCoinConverted)
    public TextView tvCoinConverted;
    @BindView(R.id.commentContainer)
    public TextInputLayout commentContainer;
    @BindView(R.id.edComment)
    public EditText edComment;
    @BindView(R.id.spnLiveTime)
    public Spinner spnLiveTime;
    @BindView(R.id.lnrLiveTimeContainer)
    public LinearLayout lnrLiveTimeContainer;
    @BindView(R.id.lnrNumberOfContainer)
    public LinearLayout lnrNumberOfContainer;
    @BindView(R.id.coin)
    public TextView tvCoin;
    @BindView(R.id.tvMaxMin)
    public TextView tvMaxMin;
    @BindView(R.id.lnrLiveViewerContainer)
    public LinearLayout lnrLiveViewerContainer;
    @BindView(R.id.edLiveViewerValue)
    public EditText edLiveViewerValue;
    @BindView(R.id.tvLiveViewerMaxMin)
    public TextView tvLiveViewerMaxMin;
    @BindView(R.id.tvLiveViewerCoinConverted)
    public TextView tvLiveViewerCoinConverted;
    /**
     * The campaign being configured, read from the intent extra in onCreate; it drives both the
     * layout branch and the choice of coin rates.
     */
    public CampaignResult campaignResult;
    /**
     * The default of 10 is always replaced in onCreate by one of three TwApplication settings,
     * depending on the campaign type.
     */
    public int coinRate = 10;
    /**
     * Replaced from liveCoinPrice only for campaigns that are neither subscriber nor view type;
     * otherwise it stays at 10.
     */
    public int liveViewerCoinRate = 10;
    public static final int DEFAULT_MODE = 0;
    /**
     * Both bounds are overwritten from campaignMin and campaignMax in onCreate, and the same pair
     * applies to the number input and the live-viewer input.
     */
    public int minValue = 0;
    public int maxValue = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_campaign);
        // Must follow setContentView, because binding looks up every annotated view in the
        // inflated layout; the view fields are null before this call.
        ButterKnife.bind(this);

        // Pans rather than resizes, so the keyboard forced open below does not shrink the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar was just called with the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(CreateCampaignActivity.this));

        // The extra must be present, because campaignType is dereferenced on the next line with no
        // null check.
        campaignResult = (CampaignResult) getIntent().getSerializableExtra("intent_key_camp_info");

        // Subscriber campaigns get a 150 dp thumbnail and a follower-count input, with no comment
        // or live fields, and the keyboard is forced open on edValue.
        if (campaignResult.campaignType.equals(Constant.CampaignType.SUB.getString())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
            // Changes the existing params object in place before the first layout pass, so the new
            // width is used without calling setLayoutParams.
            layoutParams.width = AppUtils.dpToPx(this, 150);
            commentContainer.setVisibility(View.GONE);
            lnrNumberOfContainer.setVisibility(View.VISIBLE);
            lnrLiveTimeContainer.setVisibility(View.GONE);
            lnrLiveViewerContainer.setVisibility(View.GONE);
            tvInputEstimate.setText(R.string.no_of_followers);
            edValue.requestFocus();
            ((InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else if (campaignResult.campaignType.equals(Constant.CampaignType.VIEW.getString())) {
            // View campaigns use the subscriber layout, but with a 269 dp thumbnail and a
            // viewer-count label.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(this, 269);
            commentContainer.setVisibility(View.GONE);
            lnrNumberOfContainer.setVisibility(View.VISIBLE);
            lnrLiveTimeContainer.setVisibility(View.GONE);
            lnrLiveViewerContainer.setVisibility(View.GONE);
            tvInputEstimate.setText(R.string.no_of_viewers);
            edValue.requestFocus();
            ((InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            // Every other type is handled as a live campaign: the comment, live-time and
            // live-viewer fields are shown, the plain number input is hidden, and focus goes to
            // edLiveViewerValue.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(this, 269);
            commentContainer.setVisibility(View.VISIBLE);
            lnrNumberOfContainer.setVisibility(View.GONE);
            lnrLiveTimeContainer.setVisibility(View.VISIBLE);
            lnrLiveViewerContainer.setVisibility(View.VISIBLE);
            edLiveViewerValue.requestFocus();
            ((InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The banner ad is requested only when lastRewardCoins is exactly the string "0"; any
        // other value hides the ad view instead.
        if (TwApplication.lastRewardCoins.equals("0")) {
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }


        String coin = TwApplication.coinBalance;
        tvCoin.setText(coin);
        String thumbURL = campaignResult.thumbURL;
        // The thumbnail is loaded only for a non-null, non-empty URL; otherwise ivThumb keeps
        // whatever the layout gives it.
        if (thumbURL != null && !TextUtils.isEmpty(thumbURL)) {
            Picasso.get().load(campaignResult.thumbURL).into(ivThumb, null);
        }

        tvSourceName.setText(campaignResult.sourceName);
        // With a sourceId of 42, the label reads "Id : 42".
        tvSourceId.setText(StringFormatter.newBuilder("Id : ").append(campaignResult.sourceId).toString());
        btnSave.setOnClickListener(new SaveClickListener(CreateCampaignActivity.this));

        // This repeats the three-way split, here to pick the coin rates. Each setting must be
        // integer text, or parseInt throws NumberFormatException and onCreate fails.
        if (campaignResult.getCampagnType().equals(Constant.CampaignType.SUB.getString())) {

            coinRate = Integer.parseInt(TwApplication.coinCreateCampaignSub);

        } else if (campaignResult.getCampagnType().equals(Constant.CampaignType.VIEW.getString())) {

            coinRate = Integer.parseInt(TwApplication.coinCreateCampaignView);

        } else {
            coinRate = Integer.parseInt(TwApplication.coinCreateLiveViewer);
            liveViewerCoinRate = Integer.parseInt(TwApplication.liveCoinPrice);
        }

        // The watchers are attached after the rates above are set, but before minValue and
        // maxValue are read below.
        edValue.addTextChangedListener(new ValueTextWatcher( CreateCampaignActivity.this));
        edLiveViewerValue.addTextChangedListener(new LiveViewerValueTextWatcher( CreateCampaignActivity.this));


        maxValue = Integer.parseInt(TwApplication.campaignMax);
        minValue = Integer.parseInt(TwApplication.campaignMin);
        // Both labels show the same pair. For example, with campaignMin "10" and campaignMax
        // "500", each reads "(min: 10, max: 500)".
        tvMaxMin.setText(StringFormatter.newBuilder("(min: ").append(minValue)
                .append(", max: ").append(maxValue).append(")").toString());
        tvLiveViewerMaxMin.setText(StringFormatter.newBuilder("(min: ").append(minValue)
                .append(", max: ").append(maxValue).append(")").toString());


        // Live time choices in steps of 10 minutes
        List<String> liveTime = new ArrayList<>();
        String maxLiveTime = TwApplication.maxLiveTime;
        // A non-numeric setting skips this whole block, leaving the spinner with no adapter and no
        // selection listener.
        if (AppUtils.isNumeric(maxLiveTime)) {
            int time = Integer.parseInt(maxLiveTime);
            // Integer division drops the remainder. A maximum of 45 gives 4 choices, "10 min(s)"
            // through "40 min(s)", and any value under 10 gives an empty list.
            int tenMin = time / 10;

            for (int i = 1; i <= tenMin; i++) {
                liveTime.add(StringFormatter.newBuilder("").append(i * 10).append(" min(s)").toString());
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, liveTime);

            dataAdapter.setDropDownViewResource
                    (android.R.layout.simple_spinner_dropdown_item);

            spnLiveTime.setAdapter(dataAdapter);
            spnLiveTime.setOnItemSelectedListener(new LiveTimeSelectedListener( CreateCampaignActivity.this));

        }


    }
}
