/*
 * Puts a full-screen translucent countdown overlay above other apps for as many seconds as the
 * start intent asks, and shuts itself down when a system dialog close is reported for the home
 * key, recent apps or dream. onCreate registers the close receiver and builds a single
 * LayoutParams that every overlay reuses. onStartCommand inflates the countdown layout, attaches
 * it and starts LiveCountDownTimer, handing it this service. The inner receiver writes the leave
 * time to the "endTime" preference and calls stopSelf, after which onDestroy cancels the timer and
 * detaches the overlay views that are still attached.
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
import dev.brasano.twfollower.base_model.CampaignInfo;

import unnamed.LiveReceiverArg;
import unnamed.LiveCountDownTimer;
import unnamed.LiveContainerClickListener;
import unnamed.AppUtils2;

public class ResumeApplicationServiceForLive extends Service {
    public IntentFilter closeFilter;
    public LiveServiceCloseReceiver closeReceiver;
    public Context appContext;
    public CountDownTimer countDownTimer;
    /**
     * One params object for all overlays here: type, flags, format and gravity come from onCreate,
     * and callers adjust only width and height before each addView.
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
     * Replaced on every onStartCommand by the viewTime extra, defaulting to 5 seconds when it is
     * missing.
     */
    public int viewSeconds = 5;
    public boolean isShowing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The receiver goes on the application context; onDestroy unregisters it from the same
        // context.
        closeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        closeReceiver = new LiveServiceCloseReceiver(null);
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
        // The window never takes focus, so keys go to the app below; touches outside its bounds
        // pass through to windows behind; it may lay out beyond the screen edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }

    @Override
    public void onDestroy() {
        // Undoes the onCreate registration so the receiver does not stay registered after the
        // service is gone.
        if (closeReceiver != null) appContext.unregisterReceiver(closeReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Remove views
        try {
            if (countDownLayout != null) {
                // Views are detached only while attached, and each field is nulled only after its
                // view is removed; any exception is caught so super.onDestroy is still reached.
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
        // With START_REDELIVER_INTENT returned below, a restart after the process dies redelivers
        // this intent, so the extras are read afresh.
        campaignInfo = (CampaignInfo) intent.getSerializableExtra("campaignInfo");
        orderBy = intent.getStringExtra("orderBy");
        viewSeconds = intent.getIntExtra("viewTime", 5);

        countDownLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.count_down_layout, null, false);
        countTextView = countDownLayout.findViewById(R.id.tvCount);

        RelativeLayout containerLayout = countDownLayout.findViewById(R.id.container);
        containerLayout.setOnClickListener(new LiveContainerClickListener(this));

        // The shared params become full screen for the countdown overlay.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.addView(countDownLayout, layoutParams);
        isShowing = false;

        // Milliseconds are viewSeconds times 1000 computed as int, ticking each 1000 ms; viewTime
        // 5 yields 5000 ms.
        countDownTimer = new LiveCountDownTimer(this, viewSeconds * 1000, 1000L);
        countDownTimer.start();
        return START_REDELIVER_INTENT;
    }

    public class LiveServiceCloseReceiver extends BroadcastReceiver {
        public LiveServiceCloseReceiver(LiveReceiverArg unused) {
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
                    // Only the home key, dream and recent apps reasons end the session; other
                    // reasons are ignored.
                    if (reason.equals("homekey") || reason.equals("dream") || reason.equals("recentapps")) {
                        long currentTimestamp = System.currentTimeMillis();
                        // The end time is saved as epoch milliseconds in string form; stopSelf
                        // then triggers onDestroy, which detaches the overlay.
                        AppUtils2.putPref("endTime", currentTimestamp + "");
                        stopSelf();
                    }
                }
            }
        }
    }
}
