/*
 * Shows one Twitch channel from a campaign passed in the launching intent and walks the user
 * through following it for coins. Tapping Follow passes several guards (daily limit, stored Twitch
 * token, running cooldown, network, one-time notice). It then starts
 * ResumeApplicationServiceForSub and opens the channel in the Twitch app or a browser. When the
 * screen resumes, onResume stops that service and compares the stored startTime and endTime
 * against viewTime. It then asks SubscriptionApi whether the user follows the channel, and on
 * success submitFollow reports the view to ApiClient and updates the coin balance. A cooldown
 * started after a follow is stored as the time_counter preference, so onCreate can resume it when
 * the screen opens again.
 */
package dev.brasano.twfollower.earncoin;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.android_service.ResumeApplicationServiceForSub;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.network.response.SubViewResponse;
import dev.brasano.twfollower.view.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdRequest;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.ApiClient;
import unnamed.AutoClickGuardActivity;
import unnamed.CampaignCallback;
import unnamed.DialogDismissListener;
import unnamed.FollowCallback;
import unnamed.FollowCountdownTimer;
import unnamed.LoginDialogShowListener;
import unnamed.NoopClickListener;
import unnamed.NoticeOkClickListener;
import unnamed.PositiveClickListener;
import unnamed.RetryClickListener;
import unnamed.RetryFollowClickListener;
import unnamed.SubscriptionApi;
import unnamed.SubscriptionCheckCallback;
import unnamed.SubscriptionCheckResult;
import unnamed.SubscriptionResponse;
import unnamed.SwitchAccountClickListener;
import unnamed.TokenErrorClickListener;
import unnamed.TwitchApiCallback;
import unnamed.VoteDialogListener;

/**
 * showProgress, hideProgress and showToast come from AutoClickGuardActivity. The public fields are
 * the state that the listener and callback objects built with this activity read and change.
 */
public class FollowActivity extends AutoClickGuardActivity {
    /**
     * Replaced in onCreate by the campaign's id; btnNext sends it to requestChannel to load the
     * next campaign.
     */
    public String campaignId = String.valueOf(Integer.MAX_VALUE);
    public String sourceId = "";
    /**
     * Cooldown length in seconds after a follow, always used in milliseconds; for example, 60
     * gives a 60000 ms countdown.
     */
    public int waitSeconds = 60;
    /**
     * False while a cooldown countdown runs; while false, tapping Follow only shows a toast, and
     * the follow button is not re-shown after a failed check.
     */
    public boolean canFollow = true;
    public CampaignInfo campaignInfo;
    /**
     * Sent as the campaign code in submitFollow; onCreate fills it from the same getCampagnId
     * value as campaignId.
     */
    public String campaignCode;
    /**
     * Forwarded to the watch service and to requestChannel; getStringExtra yields null when the
     * intent carries no orderBy.
     */
    public String orderBy = "1";
    /**
     * Holds the running cooldown so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    @BindView(R.id.tvChannelName)
    public TextView tvChannelName;

    @BindView(R.id.tvChannelId)
    public TextView tvChannelId;

    @BindView(R.id.tvNote)
    public TextView tvNote;

    @BindView(R.id.btnFollow)
    public Button btnFollow;

    @BindView(R.id.btnTutorial)
    public Button btnTutorial;

    @BindView(R.id.btnSkip)
    public Button btnSkip;

    @BindView(R.id.btnNext)
    public Button btnNext;

    @BindView(R.id.ivThumb)
    public CircleImageView ivThumb;

    @BindView(R.id.tvTimer)
    public TextView tvTimer;

    @BindView(R.id.lnrAccount)
    public LinearLayout lnrAccount;

    @BindView(R.id.ivAccountThumb)
    public ImageView ivAccountThumb;

    @BindView(R.id.tvAccountName)
    public TextView tvAccountName;

    @BindView(R.id.tv_country)
    public TextView tvCountry;

    @BindView(R.id.ivSwitchAccount)
    public ImageView ivSwitchAccount;

    @BindView(R.id.tvCoin)
    public TextView tvCoin;

    /**
     * Flipped by each btnNext press to pick the note text; because it starts true, the first press
     * shows follow_notice_1.
     */
    public boolean unsubscribeMode = true;

    /**
     * Set to this in onCreate before any listener runs; used for toasts, services and the static
     * helpers that receive the activity.
     */
    public Context activityContext;

    /**
     * Tells onResume that the user left to watch the channel and a watch and follow check is due;
     * set by startWatching or by the isSubscribe intent extra.
     */
    public boolean pendingFollow = false;
    /**
     * Set true when the server answers the follow submission.
     */
    public boolean followed = false;
    /**
     * Minimum watch time in seconds; passed to the service and compared in onResume against
     * endTime minus startTime.
     */
    public int viewTime;

    public static final int ZERO = 0;
    /**
     * Initializes the activity with the provided state.
     *
     * @param savedInstanceState the saved instance state bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and ButterKnife bound before any bound view field
        // is touched below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_channel);
        ButterKnife.bind(this);
        // Click handlers and onResume use activityContext, so it has to be assigned before they
        // can run.
        activityContext = this;
        // With showNotice true, the first Follow tap of this screen shows the notice dialog
        // instead of starting at once.
        showNotice = true;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow simply closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        Intent its = getIntent();
        // The intent must carry campaignInfo; without it the getCampagnId call on the next line
        // throws a NullPointerException.
        campaignInfo = (CampaignInfo) its.getSerializableExtra("campaignInfo");
        campaignId = campaignInfo.getCampagnId();
        orderBy = its.getStringExtra("orderBy");

        // When isSubscribe is true, the first onResume runs the watch and follow check even though
        // startWatching was not called here.
        pendingFollow = getIntent().getBooleanExtra("isSubscribe", false);
        // Throws NumberFormatException if timer is not an integer string. dailyRemaining
        // keeps its default of 50 unless todayCount is numeric.
        viewTime =  Integer.parseInt(TwApplication.timer);
        if (AppUtils.isNumeric(TwApplication.todayCount))
            dailyRemaining = Integer.parseInt(TwApplication.todayCount);

        updateAccountView();
        ivSwitchAccount.setOnClickListener(new SwitchAccountClickListener(this));

        // coinBalance must hold an integer string, or parseInt throws NumberFormatException.
        tvCoin.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));

        ivThumb.setBorderColor(Color.parseColor("#00695C"));
        ivThumb.setBorderWidth(8);

        btnSkip.setOnClickListener(this.clickListener);
        btnNext.setOnClickListener(this.clickListener);
        btnFollow.setOnClickListener(this.clickListener);
        btnTutorial.setOnClickListener(this.clickListener);

        // An empty wait setting falls back to 60 seconds; a non-numeric one makes Integer.valueOf
        // throw.
        String rawSeconds = TwApplication.timeWaitSub;
        if (rawSeconds.isEmpty()) {
            rawSeconds = "60";
        }

        waitSeconds = Integer.valueOf(rawSeconds);
        sourceId = campaignInfo.getSourceId();
        campaignCode = campaignInfo.getCampagnId();
        tvChannelName.setText(campaignInfo.getSourceName());
        tvChannelId.setText(campaignInfo.getSourceId());

        // The channel thumbnail is loaded only when a URL is present; otherwise the layout's image
        // stays.
        if (!TextUtils.isEmpty(campaignInfo.getThumb())) {
            Picasso.get().load(campaignInfo.getThumb()).into(ivThumb, null);
        }

        if (!TextUtils.isEmpty(campaignInfo.getCountry())) {
            tvCountry.setVisibility(View.VISIBLE);
            // Locale.ROOT keeps the uppercased key independent of the device language, so a code
            // such as "tr" becomes "TR" even on a Turkish locale.
            tvCountry.setText(TwApplication.countryEmojiMap.get(campaignInfo.getCountry().toUpperCase(Locale.ROOT)));
        } else tvCountry.setVisibility(View.GONE);

        // resume a countdown that is still running from the last follow
        String val = AppUtils2.getPref("time_counter");
        // time_counter holds the millisecond time of the last rewarded follow, written in
        // submitFollow. Example: waitSeconds 60 and a stamp 20000 ms old give elapsed 20000, which
        // is below 60000, so the timer resumes with 40000 ms and ticks every 1000 ms. Zero or
        // negative elapsed (clock set back) or a finished wait leaves following allowed.
        if (val != null && val.length() > 0) {
            long counter = Long.valueOf(val);
            long elapsed = System.currentTimeMillis() - counter;
            if (elapsed > 0 && elapsed < waitSeconds * 1000) {
                canFollow = false;
                btnFollow.setVisibility(View.INVISIBLE);
                btnSkip.setVisibility(View.VISIBLE);
                countDownTimer = new FollowCountdownTimer(FollowActivity.this, waitSeconds * 1000 - Long.valueOf(elapsed), 1000);
                countDownTimer.start();
            }
        }

        // With a stored Twitch token, SubscriptionCheckCallback decides what the follow area
        // shows; without one, the follow button is shown so the login prompt can be reached.
        if (!TextUtils.isEmpty(AppUtils2.getPref("TWITCH_ACCESS_TOKEN"))) {
            String channelId = sourceId;
            String userChannelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
            SubscriptionApi.checkSubscription(userChannelId, channelId, new SubscriptionCheckCallback(this));
        } else {
            btnFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the account view based on the login type and the stored Twitch profile.
     */
    public final void updateAccountView() {
        // The account row is visible only for the LOGIN_TYPE_GMAIL login type. The thumbnail and
        // name fall back to an icon and "Not logged in" when no Twitch profile is stored.
        // onActivityResult calls this again after a successful request 1000.
        String loginType = AppUtils2.getPref("pref_login_type");

        lnrAccount.setVisibility(loginType.equals("LOGIN_TYPE_GMAIL") ? View.VISIBLE : View.GONE);

        String thumbUrl = AppUtils2.getPref("PREF_TWITCH_THUMB_URL");
        if (!TextUtils.isEmpty(thumbUrl)) {
            Picasso.get().load(AppUtils2.getPref("PREF_TWITCH_THUMB_URL")).into(ivAccountThumb, null);
        } else {
            ivAccountThumb.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_account, null));
        }

        String rawValue = AppUtils2.getPref("PREF_TWITCH_NAME");
        if (!TextUtils.isEmpty(rawValue)) {
            tvAccountName.setText(AppUtils2.getPref("PREF_TWITCH_NAME"));
        } else {
            tvAccountName.setText("Not logged in");
        }
    }


    /**
     * Starts the watch service (asking for the overlay permission first if needed),
     * stores the start time and opens the channel in Twitch.
     */
    public final void startWatching(boolean secondTime) {
        // Android 5.1 and older start the service directly. Newer versions need the draw-over-apps
        // permission first; without it the settings screen opens with request code 100 and nothing
        // else happens in this call.
        Context context = activityContext;
        boolean serviceStarted = false;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent intent = new Intent(activityContext, ResumeApplicationServiceForSub.class);
            intent.putExtra("campaignInfo", campaignInfo);
            intent.putExtra("orderBy", orderBy);
            intent.putExtra("viewTime", viewTime);
            if (secondTime) {
                // The secondTime extra with value 5 is added only when the caller passes true.
                intent.putExtra("secondTime", 5);
            }
            activityContext.startService(intent);
            serviceStarted = true;
        } else {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                startActivityForResult(intent, 100);
            } else {
                Intent intent = new Intent(activityContext, ResumeApplicationServiceForSub.class);
                intent.putExtra("campaignInfo", campaignInfo);
                intent.putExtra("orderBy", orderBy);
                intent.putExtra("viewTime", viewTime);
                if (secondTime) {
                    intent.putExtra("secondTime", 5);
                }
                activityContext.startService(intent);
                serviceStarted = true;
            }
        }
        // Only when the service really started do the steps below run, so onResume acts only on a
        // watch that began.
        if (serviceStarted) {
            // Marking the follow pending and storing startTime lets onResume measure how long the
            // user stayed away.
            pendingFollow = true;
            String val = "" + System.currentTimeMillis();
            AppUtils2.putPref("startTime", val);
            String url = "https://www.twitch.tv/" + campaignInfo.getSourceName();
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Targets the Twitch app. If it is missing, startActivity throws, and the catch
                // opens the same URL in any viewer and shows the exception's message.
                i.setPackage("tv.twitch.android.app");
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                showToast(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Handles the result from launched activities.
     *
     * @param requestCode the request code from startActivityForResult
     * @param resultCode  the result code returned by the child activity
     * @param data        the result data from the child activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK is handled, and it refreshes the account row; the
        // overlay request 100 is not handled here.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            updateAccountView();
        }
    }

    /**
     * Handles click events for different buttons in the layout.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; this one listener is attached to the follow,
            // skip, next and tutorial buttons.
            switch (v.getId()) {
                case R.id.btnFollow:
                    // Checked first, so a user at the daily limit sees only the limit dialog (OK
                    // button, cancel hidden) and none of the checks below run.
                    if (dailyRemaining <= 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                        LayoutInflater inflater = LayoutInflater.from(FollowActivity.this);
                        View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null);
                        Button btnOk = dialogView.findViewById(R.id.btnAgree);
                        btnOk.setText(R.string.str_ok);
                        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
                        btnCancel.setVisibility(View.GONE);
                        TextView tvContent = dialogView.findViewById(R.id.tvContent);
                        tvContent.setText(activityContext.getString(R.string.daily_limit_notice));
                        builder.setTitle("Daily Follow Limited !");
                        builder.setView(dialogView);
                        Dialog dialog = builder.create();
                        dialog.show();
                        btnOk.setOnClickListener(new DialogDismissListener(dialog));
                        return;
                    }
                    // An empty TWITCH_ACCESS_TOKEN means the user is not linked to Twitch, so a
                    // login prompt replaces the follow flow.
                    if (TextUtils.isEmpty(AppUtils2.getPref("TWITCH_ACCESS_TOKEN"))) {
                        // Show "Need to login" dialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                        builder.setTitle(R.string.title_action_required);
                        builder.setMessage(R.string.message_need_login_twitch);
                        builder.setPositiveButton(getString(R.string.str_ok).toUpperCase(), new PositiveClickListener(FollowActivity.this));
                        builder.setNegativeButton(getString(R.string.str_cancel).toUpperCase(), NoopClickListener.INSTANCE);
                        AlertDialog dialog = builder.create();
                        dialog.setOnShowListener(new LoginDialogShowListener(FollowActivity.this, dialog));
                        dialog.show();
                    } else {
                        // A running cooldown blocks a new follow until canFollow is true again.
                        if (!canFollow) {
                            Toast.makeText(activityContext, R.string.follow_count_time_notice, Toast.LENGTH_LONG).show();
                        } else {
                            if (AppUtils.isNetworkConnected(activityContext)) {
                                // While showNotice is true the notice dialog opens and
                                // NoticeOkClickListener takes over; otherwise watching starts
                                // directly.
                                if (showNotice) {
                                    try {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                                        builder.setTitle("Notice!");
                                        builder.setMessage(R.string.before_follow_notice);
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("Ok", new NoticeOkClickListener(FollowActivity.this));
                                        Dialog dialog = builder.create();
                                        dialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    startWatching(false);
                                }
                            } else
                                Toast.makeText(activityContext, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.btnSkip:
                    if (TwApplication.lastRewardCoins.equals("1")) {
                        return;
                    }
                    break;
                case R.id.btnNext:
                    // Each press toggles the note text, may show an interstitial through
                    // showRandomInterstitial with 10, and requests the next campaign.
                    unsubscribeMode = !unsubscribeMode;
                    if (unsubscribeMode) {
                        tvNote.setText(getResources().getString(R.string.unsubscribe_notice));
                    } else {
                        tvNote.setText(getResources().getString(R.string.follow_notice_1));
                    }
                    AppUtils.showRandomInterstitial(FollowActivity.this, 10);
                    requestChannel(FollowActivity.this, campaignId);
                    break;
                case R.id.btnTutorial:
                    try {
                        // Tries the YouTube app first and falls back to any app that can open the
                        // link when it is missing.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setPackage("com.google.android.youtube");
                        i.setData(Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID"));
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID"));
                        startActivity(i);
                    }
                    break;
            }
        }
    };


    /**
     * When true, onResume skips the short-watch dialog, and with checkSecondMode "0" it submits
     * without any check.
     */
    public boolean retryPending = false;



    /**
     * Reports the watched channel to the server and updates the coin balance.
     */
    public final void submitFollow() {
        // Shows a progress indicator that stays until one of the two callbacks below hides it.
        showProgress(getString(R.string.loading), false);
        String userChannelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
        String thumb_url = AppUtils2.getPref("PREF_TWITCH_THUMB_URL");
        String fullName = AppUtils2.getPref("PREF_TWITCH_NAME");
        // The nonce is the current time in milliseconds, and its checksum from computeChecksum
        // travels with it in the same request.
        String nounce = "" + System.currentTimeMillis();
        ApiClient.submitSubView(nounce, AppUtils.computeChecksum(nounce), campaignCode, fullName, userChannelId, thumb_url, TwApplication.lastRewardCoins, new CampaignCallback<SubViewResponse>() {
            @Override
            public void onSuccess(SubViewResponse response) {
                hideProgress();
                followed = true;
                // Runs on any server answer, before the success flag is read. With lastRewardCoins
                // "0" the cooldown starts and its start time is saved for onCreate; otherwise the
                // follow button is shown again.
                if (TwApplication.lastRewardCoins.equals("0")) {
                    btnFollow.setVisibility(View.INVISIBLE);
                    AppUtils2.putPref("time_counter", "" + System.currentTimeMillis());
                    btnSkip.setVisibility(View.VISIBLE);
                    countDownTimer = new FollowCountdownTimer(FollowActivity.this, waitSeconds * 1000, 1000);
                    countDownTimer.start();
                } else
                    btnFollow.setVisibility(View.VISIBLE);

                // Only a success of "true" changes counts. A todayCount from the server replaces
                // the local value; an empty one decrements it, so 5 becomes 4.
                if (response != null && response.success.equals("true")) {
                    if (TextUtils.isEmpty(response.todayCount))
                        dailyRemaining--;
                    else dailyRemaining = Integer.parseInt(response.todayCount);
                    int remain = dailyRemaining;
                    // Written back to the application-wide values so the next screen opening reads
                    // the new count and balance.
                    TwApplication.todayCount = "" + dailyRemaining;
                    TwApplication.coinBalance = response.point;
                    // The success dialog shows the coins that a follow earns.
                    String receivedCoins = TwApplication.coinReceiveCampaignSub;
                    String coinBalance = TwApplication.coinBalance;
                    // point from the response must be an integer string, or Integer.valueOf throws
                    // before the dialog shows.
                    tvCoin.setText(AppUtils.formatThousands(Integer.valueOf(coinBalance)));
                    AppUtils.showSubSuccessDialog(
                            FollowActivity.this.activityContext,
                            FollowActivity.this.getString(R.string.string_title_sub_channel_success),
                            FollowActivity.this.getString(R.string.string_content_sub_channel_success),
                            receivedCoins,
                            new VoteDialogListener(FollowActivity.this));
                }
            }

            /**
             * Handles an error occurred during a campaign action.
             *
             * @param message Descriptive error message.
             * @param code    Specific error code.
             */
            @Override
            public void onError(String message, int code) {
                // On failure the progress indicator is hidden and the message is toasted; no
                // cooldown starts and the follow state is unchanged.
                hideProgress();
                Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sets the same drawable on five image views.
     */
    public static void setImageDrawables(FollowActivity activity, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5, int drawableRes) {
        // Static helper that takes the activity explicitly; every view gets a drawable loaded from
        // the same resource id.
        star1.setImageDrawable(activity.activityContext.getResources().getDrawable(drawableRes));
        star2.setImageDrawable(activity.activityContext.getResources().getDrawable(drawableRes));
        star3.setImageDrawable(activity.activityContext.getResources().getDrawable(drawableRes));
        star4.setImageDrawable(activity.activityContext.getResources().getDrawable(drawableRes));
        star5.setImageDrawable(activity.activityContext.getResources().getDrawable(drawableRes));
    }

    /**
     * Sets the same background drawable on every image view of the list.
     */
    public static void setBackgrounds(FollowActivity activity, ArrayList list, int drawableRes) {
        // Each element is cast to ImageView, so a list holding any other type throws
        // ClassCastException.
        for (int index = 0; index < list.size(); index++) {
            ((ImageView) list.get(index)).setBackground(activity.activityContext.getResources().getDrawable(drawableRes));
        }
    }

    /**
     * Opens the app's page in the Play Store, falling back to the web page.
     */
    public static void openPlayStore(FollowActivity activity) {
        // The market URI opens the store app. The flags keep it out of this task's history and let
        // it open as its own document. The catch falls back to the web store page when no app
        // handles the URI.
        Uri uri = Uri.parse("market://details?id=" + activity.activityContext.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.activityContext.getPackageName());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
        }
    }

    /**
     * Requests campaign data for the current Twitch channel and the given campaign.
     *
     * @param activity   the activity context
     * @param campaignId the campaign ID sent with the request
     */
    public static void requestChannel(FollowActivity activity, String campaignId) {
        // Sends the user's channel id, the campaign id, the fixed value "1" and the current
        // orderBy; FollowCallback handles the answer.
        activity.showProgress(activity.getString(R.string.loading), false);
        String val = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
        String orderBy = activity.orderBy;
        ApiClient.fetchFollowCampaigns(val, campaignId, "1", orderBy, new FollowCallback(activity));
    }

    @Override
    public void onDestroy() {
        // The wait is restored from time_counter when the screen opens again, so its timer ends here.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Resumes the state of the activity and handles pending follow actions.
     */
    @Override
    public void onResume() {
        // The banner ad loads only when lastRewardCoins is "0"; for any other value the ad view is
        // hidden.
        super.onResume();
        AdView adView = findViewById(R.id.adView);
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        if(TwApplication.lastRewardCoins.equals("0")) {
            adView.loadAd(adRequest);
        }
        else adView.setVisibility(View.GONE);

        // The watch service is stopped on every resume, since returning here ends the watching
        // that startWatching began.
        Intent intent = new Intent(activityContext, ResumeApplicationServiceForSub.class);
        activityContext.stopService(intent);
        activityContext.stopService(new Intent(activityContext, ResumeApplicationServiceForSub.class));

        // Everything below runs once per pending watch, after the user comes back from the
        // channel.
        if (pendingFollow) {
            // A pending retry with checkSecondMode "0" skips both the watch-time check and the
            // follow check and submits at once.
            if (this.retryPending && TwApplication.checkSecondMode.equals("0")) {
                btnFollow.setVisibility(View.INVISIBLE);
                submitFollow();
                pendingFollow = false;
                return;
            }

            // Missing values fall back to now, so a missing startTime gives a duration near zero,
            // which counts as too short for any positive viewTime.
            String storedStart = AppUtils2.getPref("startTime");
            String storedEnd = AppUtils2.getPref("endTime");

            Long endTime = storedEnd.isEmpty() ? System.currentTimeMillis() : Long.valueOf(storedEnd);
            Long startTime = storedStart.isEmpty() ? System.currentTimeMillis() : Long.valueOf(storedStart);

            // Cleared right after reading so a later resume cannot reuse an old watch session.
            AppUtils2.putPref("startTime", "");
            AppUtils2.putPref("endTime", "");

            boolean watchedLongEnough = true;
            // Example: viewTime 30 with start 1000000 and end 1020000 gives 20000 ms, below 30000,
            // so the watch counts as too short.
            if (endTime - startTime < viewTime * 1000) {
                watchedLongEnough = false;
            }
            // The short-watch dialog is skipped during a retry or when lastRewardCoins is "1"; in
            // those cases the follow check runs anyway.
            if (!watchedLongEnough && !this.retryPending && !TwApplication.lastRewardCoins.equals("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.dialog_create_campaign, null);
                Button btnOk = dialogView.findViewById(R.id.btnAgree);
                btnOk.setText(getString(R.string.try_again));
                Button btnCancel = dialogView.findViewById(R.id.btnCancel);
                TextView tvContent = dialogView.findViewById(R.id.tvContent);
                tvContent.setText(R.string.no_watch_video);
                builder.setTitle(R.string.attention);
                builder.setView(dialogView);
                Dialog dialog = builder.create();
                dialog.show();
                btnOk.setOnClickListener(new RetryClickListener(this, dialog));
                btnCancel.setOnClickListener(new DialogDismissListener(dialog));
            } else {
                String userChannelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
                showProgress(FollowActivity.this.getString(R.string.loading), false);
                // The server confirms whether the user now follows the channel before any reward
                // is requested.
                SubscriptionApi.checkSubscription(userChannelId, sourceId, new TwitchApiCallback() {
                    /**
                     * Handles an error occurred while checking the follow.
                     *
                     * @param message Descriptive error message.
                     * @param code    Specific error code.
                     */
                    @Override
                    public void onError(String message, int code) {
                        hideProgress();
                        // A 401 means the stored Twitch token was rejected, so a blocking dialog
                        // hands control to TokenErrorClickListener instead of clearing the pending
                        // state.
                        if (code == 401) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                            builder.setTitle(R.string.attention);
                            builder.setMessage(R.string.validate_tw_token_failed);
                            builder.setCancelable(false);
                            builder.setPositiveButton(FollowActivity.this.getString(R.string.str_ok), new TokenErrorClickListener(FollowActivity.this));
                            Dialog dialog = builder.create();
                            dialog.show();
                        } else {
                            showToast(message);
                            pendingFollow = false;
                            if (canFollow)
                                btnFollow.setVisibility(View.VISIBLE);
                        }
                    }

                    /**
                     * Handles a successful check and parses the response data.
                     *
                     * @param response The response data from the successful check.
                     */
                    @Override
                    public void onSuccess(SubscriptionResponse response) {
                        // The response is expected to be a SubscriptionCheckResult; any other type
                        // makes the cast throw.
                        SubscriptionCheckResult subscriptionCheckResult = (SubscriptionCheckResult) response;
                        // A count of zero or less means no follow was found. The failure dialog
                        // offers a retry, and the follow button comes back only when no cooldown
                        // runs.
                        if (subscriptionCheckResult.count <= 0) {
                            hideProgress();
                            AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                            builder.setTitle(R.string.string_title_sub_channel_failed);
                            builder.setMessage(R.string.string_content_sub_channel_failed);
                            builder.setNegativeButton(FollowActivity.this.getString(R.string.str_cancel), NoopClickListener.INSTANCE);
                            builder.setPositiveButton(FollowActivity.this.getString(R.string.try_again), new RetryFollowClickListener(FollowActivity.this));
                            Dialog dialog = builder.create();
                            dialog.show();

                            pendingFollow = false;
                            if (canFollow)
                                btnFollow.setVisibility(View.VISIBLE);
                        } else {
                            // A follow was found, so the button is hidden and the reward
                            // submission starts while the progress indicator stays visible.
                            btnFollow.setVisibility(View.INVISIBLE);
                            submitFollow();
                        }
                    }
                });
                // Cleared as soon as the check is sent, before its answer arrives, so another
                // resume does not start a second check.
                pendingFollow = false;
            }
        }
    }

    /**
     * Default daily allowance, used when todayCount is not numeric.
     */
    public int dailyRemaining = 50;
    /**
     * Read by the Follow handler to decide whether the notice dialog comes before watching starts.
     */
    public boolean showNotice = true;
    /**
     * The vote dialog shows after the first rewarded follow of the screen; later ones may show an
     * interstitial instead.
     */
    public boolean canShowVote = true;


}
