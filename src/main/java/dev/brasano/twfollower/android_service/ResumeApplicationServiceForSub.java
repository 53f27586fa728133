/*
 * Shows a timed countdown overlay above other apps, or a bottom back-to-app widget instead when
 * TwApplication.lastRewardCoins is "1", and stops itself on the home key, recent apps or dream
 * close reasons. onCreate registers the close receiver and builds the shared LayoutParams used by
 * both overlays. onStartCommand resolves the duration from the secondTime and viewTime extras,
 * then either calls showBackGuide or inflates the countdown layout and starts SubCountDownTimer
 * with this service. showBackGuide detaches any countdown layout still attached before adding the
 * back widget. The receiver saves the leave time under "endTime" and calls stopSelf, and onDestroy
 * cancels the timer and removes both overlays if attached.
 */
package dev.brasano.twfollower.android_service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignInfo;

import unnamed.SubCountDownTimer;
import unnamed.SubContainerClickListener;
import unnamed.ResumeSubscribeClickListener;
import unnamed.AppUtils2;

public class ResumeApplicationServiceForSub extends Service {
    public IntentFilter closeFilter;
    public SubServiceCloseReceiver closeReceiver;
    public Context appContext;
    public CountDownTimer countDownTimer;
    /**
     * Shared by the countdown overlay and the back widget; onCreate sets type, flags, format and
     * gravity, so both sit at the bottom-left, and each caller sets only width and height.
     */
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public RelativeLayout countDownLayout;
    public RelativeLayout backWidget;
    public int windowType;
    public CampaignInfo campaignInfo;
    public String orderBy;
    public TextView countTextView;
    public ImageView backButton;
    /**
     * Always overwritten in onStartCommand, so this 30 is never what the timer uses.
     */
    public int viewSeconds = 30;
    public boolean isShowing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Registered on the application context and unregistered from the same context in
        // onDestroy.
        closeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        closeReceiver = new SubServiceCloseReceiver(null);
        if (closeReceiver != null) {
            appContext.registerReceiver(closeReceiver, closeFilter);
        }

        // Get info device
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);

        // Build params
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            windowType = WindowManager.LayoutParams.TYPE_PRIORITY_PHONE;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }

        layoutParams = new WindowManager.LayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.type = windowType;
        // Not focusable and not touch modal, so keys stay with the underlying app and touches
        // outside the window reach windows behind it; no limits allows drawing past the screen
        // edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }

    @Override
    public void onDestroy() {
        // Matches the onCreate registration so the receiver does not outlive the service.
        if (closeReceiver != null) appContext.unregisterReceiver(closeReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Remove views
        try {
            if (countDownLayout != null) {
                // Each view is removed only while attached and its field nulled only after
                // removal; the catch keeps super.onDestroy reachable if removal fails.
                if (countDownLayout.isAttachedToWindow()) {
                    windowManager.removeViewImmediate(countDownLayout);
                    countDownLayout = null;
                }
            }
            if (backWidget != null) {
                if (backWidget.isAttachedToWindow()) {
                    windowManager.removeViewImmediate(backWidget);
                    backWidget = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        campaignInfo = (CampaignInfo) intent.getSerializableExtra("campaignInfo");
        orderBy = intent.getStringExtra("orderBy");
        // A secondTime of 0 or more wins, including 0, which gives an immediate finish; when it is
        // absent the -1 default falls through to viewTime, which defaults to 8.
        int secondTime = intent.getIntExtra("secondTime", -1);
        if (secondTime >= 0)
            viewSeconds = secondTime;
        else
            viewSeconds = intent.getIntExtra("viewTime", 8);

        // When lastRewardCoins is "1" no countdown layout is inflated and no timer is started;
        // only the back widget is shown.
        if (TwApplication.lastRewardCoins.equals("1")) {
            showBackGuide();
        } else {
            countDownLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.count_down_layout, null, false);
            countTextView = countDownLayout.findViewById(R.id.tvCount);
            TextView waitInfo = countDownLayout.findViewById(R.id.tvWait);
            // The same countdown layout as the other services, with its wait text replaced by the
            // subscribe guide string.
            waitInfo.setText(R.string.watch_sub_floating_guide);
            RelativeLayout containerLayout = countDownLayout.findViewById(R.id.container);
            containerLayout.setOnClickListener(new SubContainerClickListener(this));

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.addView(countDownLayout, layoutParams);
            isShowing = false;

            // Duration is viewSeconds times 1000 as int with 1000 ms ticks, e.g. secondTime 12
            // gives 12000 ms.
            countDownTimer = new SubCountDownTimer(this, viewSeconds * 1000, 1000L);
            countDownTimer.start();
        }
        // START_REDELIVER_INTENT makes a restart after process death redeliver this intent, so the
        // extras above are read again.
        return START_REDELIVER_INTENT;
    }

    public final void showBackGuide() {
        if (countDownLayout != null) {
            // A non-null parent means the countdown layout is still attached to the window
            // manager; checking first avoids removing a view that is not attached.
            if (countDownLayout.getParent() != null) {
                windowManager.removeViewImmediate(countDownLayout);
            }
        }
        backWidget = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.back_app_widget, null, false);
        backButton = backWidget.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new ResumeSubscribeClickListener(this));
        TextView noteTextView = backWidget.findViewById(R.id.tvNote);
        noteTextView.setText(R.string.back_app_guide_sub);

        // Full width but content height; together with the bottom gravity from onCreate, the
        // widget becomes a strip along the bottom edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(backWidget, layoutParams);
    }

    public class SubServiceCloseReceiver extends BroadcastReceiver {
        public SubServiceCloseReceiver(SubCountDownTimer unused) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    StringBuilder mStringBuilder = new StringBuilder();
                    mStringBuilder.append("action:");
                    mStringBuilder.append(action);
                    mStringBuilder.append(",reason:");
                    mStringBuilder.append(reason);
                    // Only these three reasons record the end time and stop the service; any other
                    // reason leaves the overlays showing.
                    if (reason.equals("homekey") || reason.equals("dream") || reason.equals("recentapps")) {
                        long currentTimestamp = System.currentTimeMillis();
                        // Saves epoch milliseconds as a string; stopSelf then reaches onDestroy,
                        // which removes whichever overlay is attached.
                        AppUtils2.putPref("endTime", currentTimestamp + "");
                        stopSelf();
                    }
                }
            }
        }
    }
}
