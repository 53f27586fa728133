/*
 * Screen that shows a push notification's title, content and extra content and acts on the user's
 * choice. showContent reads the noti_* extras set by FCMService, both on first creation and when a
 * new intent reaches an existing instance. It stores the type and package id in notiType and
 * notiPackageId for onClick. Type "1" sends the user to this app's Play Store page, and type "2"
 * with a package id opens that app's page. Any other case just closes the screen; btnLater, shown
 * only for types "1" and "2", closes it too.
 */
package dev.brasano.twfollower.noti;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;

public class NotiActivity extends Activity implements View.OnClickListener {
    public final String tag = getClass().getSimpleName();
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvExtraContent)
    public TextView tvExtraContent;
    @BindView(R.id.btnOk)
    public Button btnOk;
    @BindView(R.id.btnLater)
    public Button btnLater;

    /**
     * Kept from the last showContent call, so onClick acts on the most recently delivered
     * notification.
     */
    public String notiType;
    public String notiPackageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti);
        // Touches outside the window do not finish the screen, so it closes only through its
        // buttons or back.
        setFinishOnTouchOutside(false);
        setTitle(null);
        // Must follow setContentView so ButterKnife can find the bound views, and precede the
        // listener setup below, which dereferences btnOk and btnLater.
        ButterKnife.bind(this);
        btnOk.setOnClickListener(this);
        btnLater.setOnClickListener(this);
        // Fills the views from the extras of the intent that launched this instance.
        showContent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not updated here, but showContent reads the passed intent directly, so a
        // later notification tap replaces the shown texts and the stored type and package id.
        showContent(intent);
    }

    public final void showContent(Intent intent) {
        notiType = intent.getStringExtra("noti_type");
        notiPackageId = intent.getStringExtra("noti_package_id");
        String title = intent.getStringExtra("noti_title");
        String content = intent.getStringExtra("noti_content");
        String extraContent = intent.getStringExtra("noti_extra_content");

        // Example: type "1" or "2" shows btnLater; type "" (FCMService's default) or any other
        // value hides it, leaving only btnOk.
        if (notiType.equals("1") || notiType.equals("2")) {
            btnLater.setVisibility(View.VISIBLE);
        } else {
            btnLater.setVisibility(View.GONE);
        }

        // Each text view is hidden when its text is null or empty, so an empty-string default from
        // FCMService removes that view instead of showing it blank.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        if (TextUtils.isEmpty(extraContent)) {
            tvExtraContent.setVisibility(View.GONE);
        } else {
            tvExtraContent.setVisibility(View.VISIBLE);
            tvExtraContent.setText(extraContent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                if (notiType.equals("1")) { // Update application.
                    // The market URI opens the Play Store app at this app's own package.
                    // NEW_DOCUMENT with MULTIPLE_TASK starts it in its own task, and NO_HISTORY
                    // keeps it off the back stack once the user leaves it.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException anfe) {
                        // No app handles market links, so the same page is opened over http by
                        // whatever handles web links; the screen finishes either way.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + getPackageName())));
                        finish();
                    }

                } else if (notiType.equals("2") && !TextUtils.isEmpty(notiPackageId)) {
                    // Open google play to an app's detail page with specific id.
                    Uri uri = Uri.parse("market://details?id=" + notiPackageId);
                    // Same launch as the update case, but for notiPackageId instead of this app's
                    // package.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + notiPackageId)));
                        finish();
                    }

                } else {
                    // Reached for any type other than "1", or for type "2" with an empty package
                    // id; it only closes the screen.
                    finish();
                }
                break;
            // Only closes the screen; setAutoCancel in FCMService already removed the notification
            // when it was tapped.
            case R.id.btnLater:
                finish();
                break;
        }
    }
}
