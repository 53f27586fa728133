/*
 * Presents one video campaign and rewards the user for watching it in the Twitch app. onCreate
 * reads the campaign, order and subscribed flag from the launching intent, fills the title,
 * thumbnail, country flag and coin texts, and picks a randomized required watch time. Tapping the
 * thumbnail checks that the Twitch app is installed and calls startWatch, which starts
 * ResumeApplicationService, stores a start time in preferences and opens the video. Back in
 * onResume, the service is stopped and the time between the stored start and end decides between a
 * watch-again dialog and a reward request. Next fetches another campaign.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.android_service.ResumeApplicationService;
import dev.brasano.twfollower.base_model.CampaignInfo;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import unnamed.AppUtils;
import unnamed.ApiClient;
import unnamed.AppUtils2;
import unnamed.AutoClickGuardActivity;
import unnamed.NextVideoLoadCallback;
import unnamed.WatchAgainClickListener;
import unnamed.CancelWatchClickListener;
import unnamed.InstallDialogListener;
import unnamed.StringFormatter;
import unnamed.VideoViewCallback;

public class VideoViewerActivity extends AutoClickGuardActivity {

    public TextView titleText;
    public ImageView thumbImage;
    /**
     * Deserialized from the intent extra in onCreate and used at once, so the activity must be
     * launched with a campaignInfo extra.
     */
    public CampaignInfo campaignInfo;
    public TextView coinText;
    public TextView receiveCoinText;
    public Context context;
    public String campaignId;
    /**
     * Required watch time in seconds, set by randomizeViewTime, passed to the watch service and
     * compared with elapsed milliseconds in onResume.
     */
    public int viewTime;
    /**
     * Passed on unchanged to the next-campaign request and to the watch service.
     */
    public String orderBy;
    /**
     * Marks a pending watch: set from the intent or by startWatch, and cleared only once a reward
     * request is sent. A short watch therefore leaves it true, and the time check runs again on
     * the next resume.
     */
    public boolean isSubscribed = false;
    public boolean isWatching = false;
    public String className = getClass().getSimpleName();
    public TextView countryText;
    public boolean isReady = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video_layout);

        isReady = true;
        this.context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        countryText = findViewById(R.id.country);
        // Runs before the extras are read; viewTime depends only on the app-wide setting, not on
        // the campaign.
        randomizeViewTime();

        isSubscribed = getIntent().getBooleanExtra("isSubscribe", false);
        campaignInfo = (CampaignInfo) getIntent().getSerializableExtra("campaignInfo");
        orderBy = getIntent().getStringExtra("orderBy");
        campaignId = campaignInfo.getCampagnId();

        if (!TextUtils.isEmpty(campaignInfo.getCountry())) {
            countryText.setVisibility(View.VISIBLE);
            // Upper-casing with Locale.ROOT keeps locale rules such as Turkish dotted i from
            // changing the map key. An unknown code yields null, which setText shows as empty
            // text.
            countryText.setText(TwApplication.countryEmojiMap.get(campaignInfo.getCountry().toUpperCase(Locale.ROOT)));
        } else {
            countryText.setVisibility(View.GONE);
        }

        titleText = findViewById(R.id.tvTitle);
        String title = campaignInfo.getSourceName();
        if (TextUtils.isEmpty(title))
            title = "Unknown";
        titleText.setText(title);
        thumbImage = findViewById(R.id.ivThumb);
        if (!TextUtils.isEmpty(campaignInfo.getThumb()))
            Picasso.get().load(campaignInfo.getThumb()).into(thumbImage, null);
        coinText = findViewById(R.id.tvCoin);
        // coinBalance is held as a string; parseInt throws NumberFormatException if it is empty or
        // not a number.
        coinText.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));
        receiveCoinText = findViewById(R.id.tvReceiveCoin);
        receiveCoinText.setText(TwApplication.coinReceiveCampaignView);
        Button nextBtn = findViewById(R.id.btnNext);
        Button skipBtn = findViewById(R.id.btnSkip);
        nextBtn.setOnClickListener(clickListener);
        skipBtn.setOnClickListener(clickListener);

        RelativeLayout rlvThumb = findViewById(R.id.rlvVideoThumb);
        // The whole thumbnail area is the tap target that starts a watch.
        rlvThumb.setOnClickListener(clickListener);

    }

    /**
     * Dispatches on the clicked view's id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnNext:
                    AppUtils.showRandomInterstitial(VideoViewerActivity.this, 7);
                    String campaignId = VideoViewerActivity.this.campaignId;
                    showProgress(getString(R.string.loading), false);
                    // Sends the current campaign id, the string "1" and orderBy; the answer goes
                    // to NextVideoLoadCallback, which holds this activity.
                    ApiClient.fetchVideoCampaigns(campaignId, "1", orderBy, new NextVideoLoadCallback(VideoViewerActivity.this));
                    break;
                case R.id.rlvVideoThumb:
                    if (isWatching) {
                        showToast(getString(R.string.channel_subed));
                    } else {
                        PackageManager pm = getPackageManager();
                        boolean hasInstallTwitchApp;
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent, and that is how installation is detected. From Android 11
                            // on, the package must also be visible to this app for the lookup to
                            // succeed.
                            pm.getPackageInfo("tv.twitch.android.app", 0);
                            hasInstallTwitchApp = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            hasInstallTwitchApp = false;
                        }
                        if (hasInstallTwitchApp) {
                            startWatch(VideoViewerActivity.this);

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(VideoViewerActivity.this);
                            builder.setMessage(R.string.install_twitch_required);
                            builder.setTitle(R.string.attention);
                            builder.setCancelable(false);
                            // The dialog cannot be dismissed except through Ok, whose handling
                            // lies in InstallDialogListener.
                            InstallDialogListener listener = new InstallDialogListener(VideoViewerActivity.this);
                            builder.setPositiveButton("Ok", listener);
                            builder.create().show();
                        }
                    }

                    break;

            }
        }
    };

    public final void randomizeViewTime() {
        // Required watch time in seconds, plus a random extra of up to 9 seconds
        Random random = new Random();
        String r = TwApplication.timeWatchVideo;
        int time = r.length() > 0 ? Integer.parseInt(r) : 0;
        // For example, a setting of "45" gives 45 to 54 seconds and "20" is raised to 60, giving
        // 60 to 69. An empty setting skips the 60 and gives 40 to 49. A non-numeric setting throws
        // in parseInt above.
        if (time < 30)
            time = 60;
        if (r.length() > 0)
            viewTime = time + random.nextInt(10);
        else
            viewTime = 40 + random.nextInt(10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops the watch service started by startWatch each time the activity comes back;
        // stopService on a service that is not running has no effect.
        Intent intent = new Intent(context, ResumeApplicationService.class);
        context.stopService(intent);
        context.stopService(new Intent(context, ResumeApplicationService.class));
        if (isSubscribed) {
            String startTime = AppUtils2.getPref("startTime");
            String stopTime = AppUtils2.getPref("endTime");

            // A missing time falls back to now. A missing end measures up to this moment, and a
            // missing start makes the difference zero or negative, which fails the check below.
            long stopTimeLong = stopTime.isEmpty() ? System.currentTimeMillis() : Long.valueOf(stopTime);
            long startTimeLong = startTime.isEmpty() ? System.currentTimeMillis() : Long.valueOf(startTime);

            // Both times are cleared before the check, so each recorded pair decides once and a
            // retry has to record new times.
            AppUtils2.putPref("startTime", "");
            AppUtils2.putPref("endTime", "");
            // The reward is only requested when the video was watched for at least viewTime seconds
            if (stopTimeLong - startTimeLong < viewTime * 1000) {
                // With viewTime 50 the limit is 50 000 ms: 42 000 ms elapsed lands in this dialog,
                // and 55 000 ms goes to the reward request below.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                // Reuses the campaign-creation dialog layout, relabelling its agree button as
                // watch and replacing its text.
                View view = inflater.inflate(R.layout.dialog_create_campaign, null);
                Button okBtn = view.findViewById(R.id.btnAgree);
                okBtn.setText(R.string.watch);
                Button noBtn = view.findViewById(R.id.btnCancel);
                TextView title = view.findViewById(R.id.tvContent);
                title.setText(R.string.no_watch_video);
                builder.setTitle(R.string.attention);
                builder.setView(view);
                Dialog dialog = builder.create();
                dialog.show();

                // Listeners are attached after show; each receives the dialog along with the
                // activity.
                okBtn.setOnClickListener(new WatchAgainClickListener(this, dialog));
                noBtn.setOnClickListener(new CancelWatchClickListener(this,dialog));

            } else {
                showProgress(getString(R.string.loading), false);
                String streamerId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
                String streamerThumb = AppUtils2.getPref("PREF_TWITCH_THUMB_URL");
                String streamerName = AppUtils2.getPref("PREF_TWITCH_NAME");

                // The current time in milliseconds serves as the request id, and computeChecksum
                // derives the hash from that same string, so the two must stay paired.
                long requestTime = System.currentTimeMillis();
                String requestId = requestTime + "";
                String hashCode = AppUtils.computeChecksum(requestId);
                // Reports the watch with the user's own stored channel id, thumbnail and name plus
                // TwApplication.lastRewardCoins; VideoViewCallback gets the activity to handle the
                // answer.
                ApiClient.submitSubView(requestId, hashCode, campaignId, streamerName, streamerId, streamerThumb, TwApplication.lastRewardCoins, new VideoViewCallback(this));
                // Cleared right after sending, so a later resume neither repeats the request nor
                // checks time again until startWatch sets it.
                isSubscribed = false;
            }
        }
    }

    /**
     * Sets the same drawable as background on every image in the list; an empty list does nothing,
     * and activity must not be null.
     */
    public static void setListBackground(VideoViewerActivity activity, ArrayList<ImageView> clickList, int background) {
        Objects.requireNonNull(activity);
        int n = 0;
        while (n < clickList.size()) {
            clickList.get(n).setBackground(activity.context.getResources().getDrawable(background));
            ++n;
        }

    }

    /**
     * Applies one drawable to five image views through StringFormatter.setImage, using the
     * activity's context.
     */
    public static void applyImageBackgrounds(VideoViewerActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, int drawableId) {
        StringFormatter.setImage(activity.context, drawableId, star1);
        StringFormatter.setImage(activity.context, drawableId, star2);
        StringFormatter.setImage(activity.context, drawableId, star3);
        StringFormatter.setImage(activity.context, drawableId, star4);
        StringFormatter.setImage(activity.context, drawableId, star5);
    }

    /**
     * On API 23 and later, a watch needs the draw-over-other-apps permission. Without it, this
     * method only opens that settings screen with request code 100 and starts nothing. Otherwise
     * it starts ResumeApplicationService with the campaign, order and watch time, marks the
     * activity subscribed, stores the start time and opens the video.
     */
    public static void startWatch(VideoViewerActivity activity) {
        Intent intent;
        boolean isTriggerWatch = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!Settings.canDrawOverlays(activity.context)) {
                Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.context.getPackageName()));
                activity.startActivityForResult(permissionIntent, 100);
            } else {
                intent = new Intent(activity.context, ResumeApplicationService.class);
                intent.putExtra("campaignInfo", activity.campaignInfo);
                intent.putExtra("orderBy", activity.orderBy);
                intent.putExtra("viewTime", activity.viewTime);
                activity.context.startService(intent);
                isTriggerWatch = true;
            }
        } else {
            intent = new Intent(activity.context, ResumeApplicationService.class);
            intent.putExtra("campaignInfo", activity.campaignInfo);
            intent.putExtra("orderBy", activity.orderBy);
            intent.putExtra("viewTime", activity.viewTime);
            activity.context.startService(intent);
            isTriggerWatch = true;
        }
        if (isTriggerWatch) {
            activity.isSubscribed = true;
            // The start time is saved in milliseconds before the Twitch app opens, and onResume
            // reads it back.
            AppUtils2.putPref("startTime", StringFormatter.newBuilder("").append(System.currentTimeMillis()).toString());
            // replace removes every "v" from the source id, so "v123456" becomes the path segment
            // "123456".
            String string = "https://www.twitch.tv/videos/" + activity.campaignInfo.getSourceId().replace("v", "");
            Uri uri = Uri.parse(string);
            try {
                intent = new Intent("android.intent.action.VIEW");
                // Limits the intent to the Twitch app. If starting it throws, the exception text
                // is shown as a toast, but the service and the subscribed flag stay set.
                intent.setPackage("tv.twitch.android.app");
                intent.setData(uri);
                activity.startActivity(intent);
            }
            catch (Exception e) {
                activity.showToast(e.getLocalizedMessage());
            }
        }
    }

    public static void openMarketPage(VideoViewerActivity activity) {
        // Tries a market: URI built by StringFormatter.packageUri first. If no activity handles
        // it, an http store URI built the same way is opened instead.
        Uri uri = StringFormatter.packageUri(activity.context, new StringBuilder().append("market://details?id="));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
            return;
        }
        catch (ActivityNotFoundException e) {
            Uri uri2 = StringFormatter.packageUri(activity.context, StringFormatter.newBuilder("http://play.google.com/store/apps/details?id="));
            activity.startActivity(new Intent("android.intent.action.VIEW", uri2));
        }
    }
}
