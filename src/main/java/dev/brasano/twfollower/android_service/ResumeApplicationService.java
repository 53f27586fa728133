/*
 * Shows a full-screen translucent countdown overlay above other apps for a number of seconds taken
 * from the start intent, and stops itself when the system closes dialogs for the home key, recent
 * apps or dream. onCreate registers the close receiver and prepares one shared LayoutParams.
 * onStartCommand inflates the overlay, adds it to the window manager and starts
 * ResumeCountDownTimer with the service as its argument. The inner receiver stores the leave time
 * under the "endTime" preference before calling stopSelf. onDestroy cancels the timer and removes
 * whichever overlay views are still attached.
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

import unnamed.ResumeCountDownTimer;
import unnamed.AppUtils2;
import unnamed.ResumeReceiverArg;
import unnamed.ResumeContainerClickListener;

public class ResumeApplicationService extends Service {
    public IntentFilter closeFilter;
    public ResumeServiceCloseReceiver closeReceiver;
    public Context appContext;
    public CountDownTimer countDownTimer;
    /**
     * Shared by every addView in this service: onCreate fixes type, flags, format and gravity, and
     * later code changes only width and height before adding a view.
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
     * Overwritten in each onStartCommand by the viewTime extra, which itself falls back to 5 when
     * absent.
     */
    public int viewSeconds = 5;
    public boolean isShowing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Registered on the application context, so onDestroy must unregister on that same
        // context.
        closeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        closeReceiver = new ResumeServiceCloseReceiver(null);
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
        // Not focusable, so key input stays with the app underneath; not touch modal, so touches
        // outside the window's bounds reach the windows behind it; no limits lets the window
        // extend past the screen edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // destroyed service.
        if (closeReceiver != null) appContext.unregisterReceiver(closeReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Remove views
        try {
            if (countDownLayout != null) {
                // Only attached views are removed, and the fields are cleared only after removal;
                // the surrounding catch lets super.onDestroy run even if a removal throws.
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
        // Returning START_REDELIVER_INTENT means that after the process is killed the system
        // restarts the service with this same intent, so these extras are read again.
        campaignInfo = (CampaignInfo) intent.getSerializableExtra("campaignInfo");
        orderBy = intent.getStringExtra("orderBy");
        viewSeconds = intent.getIntExtra("viewTime", 5);

        countDownLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.count_down_layout, null, false);
        countTextView = countDownLayout.findViewById(R.id.tvCount);

        RelativeLayout containerLayout = countDownLayout.findViewById(R.id.container);
        containerLayout.setOnClickListener(new ResumeContainerClickListener(this));

        // Changes the shared params to full screen before the overlay is added.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.addView(countDownLayout, layoutParams);
        isShowing = false;

        // Duration is viewSeconds times 1000 in int arithmetic with a 1000 ms interval, e.g.
        // viewTime 5 gives 5000 ms and ticks about once per second.
        countDownTimer = new ResumeCountDownTimer(this, viewSeconds * 1000, 1000L);
        countDownTimer.start();
        return START_REDELIVER_INTENT;
    }

    public class ResumeServiceCloseReceiver extends BroadcastReceiver {
        public ResumeServiceCloseReceiver(ResumeReceiverArg unused) {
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
                    // Only these three reasons record the time and stop the service; any other
                    // reason, or a missing one, leaves the overlay running.
                    if (reason.equals("homekey") || reason.equals("dream") || reason.equals("recentapps")) {
                        long currentTimestamp = System.currentTimeMillis();
                        // Stores the current epoch milliseconds as a decimal string; stopSelf then
                        // leads to onDestroy, which removes the overlay.
                        AppUtils2.putPref("endTime", currentTimestamp + "");
                        stopSelf();
                    }
                }
            }
        }
    }
}
