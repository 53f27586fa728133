package dev.brasano.twfollower.earncoin;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.android_service.ResumeApplicationServiceForLive;
import dev.brasano.twfollower.base_model.CampaignInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Locale;
import java.util.Random;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.AutoClickGuardActivity;
import unnamed.DialogDismissListener;
import unnamed.InstallDialogListener;
import unnamed.NavigationClickListener;
import unnamed.AppUtils2;
import unnamed.RequestViewCallback;
import unnamed.StringFormatter;
import unnamed.UpdateCallback;
import unnamed.WatchCallback;
import unnamed.WatchClickListener;

public class ViewLiveActivity extends AutoClickGuardActivity {
    public static final int DEFAULT_CODE = 0;
    public String tag = getClass().getSimpleName();
    public CampaignInfo campaignInfo;
    public String campaignId;
    public String orderBy;
    public TextView tvCoin;
    public ImageView ivThumb;
    public TextView tvReceiveCoin;
    public TextView tvCountry;
    public Context context;
    public TextView tvTitle;
    public int viewTimeSeconds;

    /*
     * Next loads another campaign, the thumbnail starts watching the live stream;
     * the skip button has no action here.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnNext) {
                AppUtils.showRandomInterstitial(ViewLiveActivity.this, 7);
                requestView(ViewLiveActivity.this, campaignId);
            } else if (id == R.id.rlvVideoThumb) {
                if (!isSubscribed) {
                    PackageManager packageManager = context.getPackageManager();
                    boolean app_installed;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // so reaching the next line means the Twitch app is installed.
                        packageManager.getPackageInfo("tv.twitch.android.app", 0);
                        app_installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        app_installed = false;
                    }
                    if (app_installed) {
                        // loadedCampaignId starts as "", so the first tap on a campaign sends
                        // submitQuick, and only a campaign already recorded there goes straight to
                        // startWatching.
                        if (loadedCampaignId.equals(campaignInfo.getCampagnId())) {
                            hideProgress();
                            startWatching();
                        } else {
                            if (AppUtils.isNetworkConnected(ViewLiveActivity.this)) {
                                showProgress("", false);
                                String channelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
                                String thumbUrl = AppUtils2.getPref("PREF_TWITCH_THUMB_URL");
                                String channelName = AppUtils2.getPref("PREF_TWITCH_NAME");
                                // The same millis string is both sent and used for the checksum,
                                // so the two must come from this one value.
                                String time = System.currentTimeMillis() + "";
                                String hashChecksum = AppUtils.computeChecksum(time);
                                String campaignId = campaignInfo.getCampagnId();
                                String isVip = TwApplication.lastRewardCoins;
                                WatchCallback callback = new WatchCallback(ViewLiveActivity.this);
                                Map<String, String> params = ApiClient.buildCommonParams();
                                params.put("millis", time);
                                params.put("checksum", hashChecksum);
                                params.put("campaignId", campaignId);
                                params.put("thumbUrl", thumbUrl);
                                params.put("channelId", channelId);
                                params.put("channelName", channelName);
                                params.put("quickMode", "1");
                                params.put("isVip", isVip);
                                ApiClient.service.submitQuick(params).enqueue(new ApiCallbackWrapper<>(callback));
                            } else {
                                // offline
                                Toast.makeText(ViewLiveActivity.this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ViewLiveActivity.this);
                        builder.setMessage(R.string.install_twitch_required);
                        builder.setTitle(R.string.attention);
                        // The dialog cannot be dismissed by back or outside taps; only the Ok
                        // button closes it.
                        builder.setCancelable(false);
                        InstallDialogListener installDialogListener = new InstallDialogListener(ViewLiveActivity.this);
                        builder.setPositiveButton("Ok", installDialogListener);
                        builder.create().show();
                    }
                } else {
                    showToast(getString(R.string.channel_subed));
                }
            }
        }
    };
    public boolean isWatching;
    public boolean isSubscribed;
    public boolean firstLoad;
    public String loadedCampaignId;

    public ViewLiveActivity() {
        // init flag
        isWatching = false;
        isSubscribed = false;
        firstLoad = true;
        loadedCampaignId = "";
    }

    public final void randomizeViewTime() {
        // fall back to 60s when the configured view time is under 30s, then add 0-9 random seconds
        Random randInt = new Random();
        int defaultViewTime = TwApplication.defaultViewTime;
        if (defaultViewTime < 30) {
            defaultViewTime = 60;
        }
        // nextInt(10) adds 0 to 9 seconds. For example, a configured 20 becomes 60 and gives 60 to
        // 69 seconds, while a configured 45 gives 45 to 54.
        viewTimeSeconds = defaultViewTime + randInt.nextInt(10);
    }

    public final void startWatching() {
        boolean couldProcess = true;
        // Up to API 22 the overlay permission comes with the install, so the service starts at
        // once. From API 23 it must be granted at runtime.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent intent = new Intent(context, ResumeApplicationServiceForLive.class);
            intent.putExtra("campaignInfo", campaignInfo);
            intent.putExtra("orderBy", orderBy);
            intent.putExtra("viewTime", viewTimeSeconds);
            context.startService(intent);
            couldProcess = true;
        } else {
            if (!Settings.canDrawOverlays(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                // With request code 100 the user is sent to the overlay settings and watching does
                // not start, so the thumbnail has to be tapped again after the grant.
                startActivityForResult(intent, 100);
                couldProcess = false;
            } else {
                Intent intent = new Intent(context, ResumeApplicationServiceForLive.class);
                intent.putExtra("campaignInfo", campaignInfo);
                intent.putExtra("orderBy", orderBy);
                intent.putExtra("viewTime", viewTimeSeconds);
                context.startService(intent);
                couldProcess = true;
            }
        }

        if (couldProcess) {
            isWatching = true;
            // startTime is stored before the Twitch app opens, and onResume measures the watch
            // time from it.
            AppUtils2.putPref("startTime", System.currentTimeMillis() + "");
            Uri uri = Uri.parse(campaignInfo.getSourceUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to the Twitch package makes startActivity throw
            // ActivityNotFoundException when that app cannot handle the URL. isWatching stays true
            // then, so the next onResume shows the not-watched dialog.
            intent.setPackage("tv.twitch.android.app");
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                showToast(anfe.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video_layout);
        firstLoad = true;
        context = this;
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        tvCountry = findViewById(R.id.country);

        randomizeViewTime();

        // init campaign parameter and info
        isWatching = getIntent().getBooleanExtra("isSubscribe", false);
        // The campaignInfo extra must be present, because getCampagnId on the next lines would
        // throw on null.
        campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("campaignInfo");
        orderBy = getIntent().getStringExtra("orderBy");
        campaignId = campaignInfo.getCampagnId();
        // set activity tittle
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(TextUtils.isEmpty(campaignInfo.getSourceName()) ? "Unknown" : campaignInfo.getSourceName());

        if (!TextUtils.isEmpty(campaignInfo.getCountry())) {
            tvCountry.setVisibility(View.VISIBLE);
            // Country codes are uppercased before the lookup, so the countryEmojiMap keys must be
            // uppercase.
            tvCountry.setText(TwApplication.countryEmojiMap.get(campaignInfo.getCountry().toUpperCase(Locale.ROOT)));
        } else {
            tvCountry.setVisibility(View.GONE);
        }

        ivThumb = findViewById(R.id.ivThumb);
        if (!TextUtils.isEmpty(campaignInfo.getThumb())) {
            Picasso.get()
                    .load(campaignInfo.getThumb())
                    .into(ivThumb, null);
        }
        tvCoin = findViewById(R.id.tvCoin);
        // TwApplication.coinBalance must hold a plain integer string, or parseInt throws
        // NumberFormatException.
        tvCoin.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));

        tvReceiveCoin = findViewById(R.id.tvReceiveCoin);
        tvReceiveCoin.setText(TwApplication.receiveCoin);

        Button btnNext = findViewById(R.id.btnNext);
        Button btnSkip = findViewById(R.id.btnSkip);

        btnNext.setOnClickListener(clickListener);
        btnSkip.setOnClickListener(clickListener);
        RelativeLayout rlvVideoThumb = findViewById(R.id.rlvVideoThumb);
        rlvVideoThumb.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Coming back to this screen ends the overlay service started by startWatching.
        Intent intent = new Intent(context, ResumeApplicationServiceForLive.class);
        context.stopService(intent);
        context.stopService(new Intent(context, ResumeApplicationServiceForLive.class));

        if (isWatching) {
            String startTime = AppUtils2.getPref("startTime");
            String endTime = AppUtils2.getPref("endTime");

            Long endTimeLong;
            // An empty endTime falls back to now. An empty startTime also falls back to now, which
            // gives about 0 ms and always fails the check below.
            if (endTime.isEmpty()) {
                endTimeLong = System.currentTimeMillis();
            } else {
                endTimeLong = Long.valueOf(endTime);
            }

            Long startTimeLong;
            if (startTime.isEmpty()) {
                startTimeLong = System.currentTimeMillis();
            } else {
                startTimeLong = Long.valueOf(startTime);
            }
            // For example, with viewTimeSeconds 65 the threshold is 65000 ms. A start of 1000000
            // and an end of 1070000 give 70000 ms, which passes.
            long viewTime = endTimeLong - startTimeLong;

            // reset start and end time
            AppUtils2.putPref("startTime", "");
            AppUtils2.putPref("endTime", "");

            boolean process = true;
            // The multiplication is done in long, in milliseconds, to match viewTime.
            if (viewTime < viewTimeSeconds * 1000L) {
                process = false;
            }
            if (process) {
                showProgress(getString(R.string.loading), false);

                String channelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
                String thumbUrl = AppUtils2.getPref("PREF_TWITCH_THUMB_URL");
                String channelName = AppUtils2.getPref("PREF_TWITCH_NAME");
                String time = System.currentTimeMillis() + "";
                String hashChecksum = AppUtils.computeChecksum(time);
                ApiClient.submitSubView(time, hashChecksum, campaignId, channelName, channelId, thumbUrl, TwApplication.lastRewardCoins, new UpdateCallback(this));
                // isWatching is cleared only after a submit. On the short path it stays true, and
                // with the times cleared every later resume shows the dialog again until
                // startWatching stores a new startTime.
                isWatching = false;
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View alertView = inflater.inflate(R.layout.dialog_create_campaign, null);
                Button btnAgree = alertView.findViewById(R.id.btnAgree);
                btnAgree.setText(R.string.watch);
                Button btnCancel = alertView.findViewById(R.id.btnCancel);

                TextView tvContent = alertView.findViewById(R.id.tvContent);
                tvContent.setText(R.string.no_watch_video);
                builder.setTitle(R.string.attention);
                // The inflated layout replaces the default message. Its buttons get their
                // listeners after show() because they need the created dialog.
                builder.setView(alertView);
                Dialog dialog = builder.create();
                dialog.show();
                btnAgree.setOnClickListener(new WatchClickListener(this, dialog));
                btnCancel.setOnClickListener(new DialogDismissListener(dialog));
            }
        }

    }

    /**
     * Fetch campaign from server with order type
     * 
     */
    public static void requestView(final ViewLiveActivity activity,
            String campaignId) {
        // The progress indicator is shown before the fetch, and RequestViewCallback receives the
        // result.
        activity.showProgress(activity.getString(R.string.loading), false);
        RequestViewCallback callback = new RequestViewCallback(activity);
        ApiClient.fetchLiveCampaigns(campaignId, "1", activity.orderBy, callback);
    }

    /**
     * set images resource for the buttons
     * 
     */
    public static void setImagesResource(ViewLiveActivity viewLiveActivity,
            ImageView btnSkip, ImageView btnNext, ImageView btnDislike,
            ImageView btnLike, ImageView btnSubmit, int status) {
        StringFormatter.setImage(viewLiveActivity.context, status, btnSkip);
        StringFormatter.setImage(viewLiveActivity.context, status, btnNext);
        StringFormatter.setImage(viewLiveActivity.context, status, btnDislike);
        StringFormatter.setImage(viewLiveActivity.context, status, btnLike);
        StringFormatter.setImage(viewLiveActivity.context, status, btnSubmit);
    }

    /**
     * Change buttons' backgrounds
     * 
     */
    public static void setBackgrounds(ViewLiveActivity viewLiveActivity,
            ArrayList<ImageView> arrayList, int resId) {
        for (int i = 0; i < arrayList.size(); i++) {
            // The drawable is resolved again for each view, so every entry gets its own instance
            // of resId.
            arrayList.get(i).setBackground(viewLiveActivity.context.getResources().getDrawable(resId));
        }
    }

    /**
     * The market: URI is tried first. If no activity handles it, the web store URL is opened
     * instead.
     */
    public static void openPlayStore(ViewLiveActivity viewLiveActivity) {
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        Uri uri = StringFormatter.packageUri(viewLiveActivity.context, sb);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            viewLiveActivity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("http://play.google.com/store/apps/details?id=");
            Uri uri2 = StringFormatter.packageUri(viewLiveActivity.context, sb3);

            viewLiveActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        }
    }
}
