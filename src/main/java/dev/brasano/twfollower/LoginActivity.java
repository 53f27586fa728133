/*
 * Logs the user in by one of two paths and then starts the app session. The site-account path
 * swaps the login panel for a WebView that loads the sign-in page with JavaScript and a JS bridge;
 * the Google path starts a sign-in intent under RC_SIGN_IN and reads the account in
 * onActivityResult, then calls login. login shows the progress panel and posts to the server,
 * handing the answer to a LoginCallback built with this activity. startSession copies the server
 * answer into TwApplication statics, saves two prefs and replaces this screen with HomeActivity.
 * Three panels, rlvLoginView, rlvWebViewContainer and rlvLoginSuccess, are switched by the click
 * handler, showLoginProgress and showLoginError.
 */
package dev.brasano.twfollower;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;

import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.network.response.LoginResponse;

import java.util.Map;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AutoClickGuardActivity;
import unnamed.JsCallbackBridge;
import unnamed.LoginCallback;
import unnamed.TwitchLoginWebViewClient;
import unnamed.UserInfo;
import unnamed.h90;
import unnamed.ji;

/**
 * The login screen: sign in with the streaming site's account (its sign-in page in this screen's
 * WebView) or with Google, then log in to the app's server with that account and open the home
 * screen.
 */
public class LoginActivity extends AutoClickGuardActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result; results
     * with other codes are ignored there.
     */
    public static final int RC_SIGN_IN = 1004;

    public WebView loginWebView;
    public FrameLayout frmLoginContainer;
    public TextView tvLogin;
    public RelativeLayout rlvLoginView;
    public RelativeLayout rlvWebViewContainer;
    public ProgressBar pbWebView;
    public ImageView ivGear;
    public RelativeLayout rlvLoginSuccess;
    public ProgressBar pbLogin;
    public Button btnLoginTw;
    public SignInButton btnGoogleSignIn;
    /**
     * Built again on each Google button click.
     */
    public h90 mGoogleSignInClient;
    /**
     * Set by login and read by startSession, which saves it as pref_login_type, so login must run
     * before startSession.
     */
    public String loginType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // No view is looked up in this class, so the button listeners below rely on this bind
        // having filled the view fields.
        ButterKnife.bind(this);
        btnLoginTw.setOnClickListener(this);
        btnGoogleSignIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnLoginTw) {
            // Swaps the login panel for the WebView container and shows its progress bar.
            rlvLoginView.setVisibility(View.GONE);
            rlvWebViewContainer.setVisibility(View.VISIBLE);
            pbWebView.setVisibility(View.VISIBLE);
            // JavaScript, the client and the "JSCallbackFunction" bridge are all set before
            // loadUrl, so the first page load already has them.
            loginWebView.getSettings().setJavaScriptEnabled(true);
            loginWebView.setWebViewClient(new TwitchLoginWebViewClient(this));
            loginWebView.addJavascriptInterface(JsCallbackBridge.INSTANCE, "JSCallbackFunction");
            loginWebView.loadUrl(LoginTwitchActivity.authorizeUrl);
        } else if (v.getId() == R.id.sign_in_button) {
            // A fresh client each click, with the preset options GoogleSignInOptions.v; its
            // sign-in intent comes back to onActivityResult under RC_SIGN_IN.
            mGoogleSignInClient = new h90(this, GoogleSignInOptions.v);
            startActivityForResult(mGoogleSignInClient.d(), RC_SIGN_IN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; a failed sign-in reaches the catch below as an
        // ApiException.
        if (requestCode == RC_SIGN_IN) {
            try {
                GoogleSignInAccount account = ji.s(data).l(ApiException.class);
                String email = account.o;
                Uri photoUrl = account.q;
                // A missing photo becomes an empty string, so neither the pref nor the server
                // parameter gets null.
                String thumbUrl = photoUrl == null ? "" : photoUrl.toString();
                // The home screen's drawer shows a Google login by these two.
                AppUtils2.putPref("pref_user_email", email);
                AppUtils2.putPref("pref_thumb_url", thumbUrl);
                login("LOGIN_TYPE_GMAIL", "", email.split("@")[0], thumbUrl, email);
            } catch (ApiException e) {
                // Shows auth_fail and puts the login panel back, so either path can be tried
                // again.
                showLoginError(getString(R.string.auth_fail));
            }
        }
    }

    public void showLoginProgress() {
        rlvLoginView.setVisibility(View.GONE);
        rlvWebViewContainer.setVisibility(View.GONE);
        rlvLoginSuccess.setVisibility(View.VISIBLE);
        pbLogin.setVisibility(View.VISIBLE);
    }

    public void showLoginError(String message) {
        // A null or empty message falls back to err_unknown; the login panel comes back for a
        // retry.
        showToast(TextUtils.isEmpty(message) ? getString(R.string.err_unknown) : message);
        rlvLoginSuccess.setVisibility(View.GONE);
        rlvWebViewContainer.setVisibility(View.GONE);
        rlvLoginView.setVisibility(View.VISIBLE);
    }

    /**
     * The app's login with the account that signed in: the site's channel, or a Google account
     * (no channel id, the email's name part as the channel name).
     */
    public void login(String loginType, String channelId, String channelName, String thumbUrl, String email) {
        this.loginType = loginType;
        showLoginProgress();
        // The common parameters go in first, so the five login fields replace any common entry
        // with the same key.
        Map<String, String> params = ApiClient.buildCommonParams();
        params.put("loginType", loginType);
        params.put("channelId", channelId);
        params.put("channelName", channelName);
        params.put("thumbUrl", thumbUrl);
        params.put("email", email);
        // ApiCallbackWrapper passes the answer to the LoginCallback, and also posts error codes
        // 401, 601 and 602 as an ApiErrorEvent.
        ApiClient.service.login(params).enqueue(new ApiCallbackWrapper<>(new LoginCallback(this)));
    }

    /**
     * Starts the session from the login answer: the process state that the other screens read,
     * the login kind and join date, then the home screen with the notification extras.
     */
    public void startSession(LoginResponse response) {
        // userInfor must be present; its fields are read straight away below.
        UserInfo userInfo = response.userInfor;
        TwApplication.userInfo = userInfo;
        TwApplication.sessionId = response.accessToken;
        TwApplication.addBonusCoin = response.addBonusCoin;
        TwApplication.userId = userInfo.userId;
        // Several targets take fields of other names, such as vip, vipAddOn and specialDiscount;
        // go by these assignments.
        TwApplication.coinBalance = userInfo.coin;
        TwApplication.lastRewardCoins = userInfo.vip;
        TwApplication.country = userInfo.country;
        TwApplication.gmail = userInfo.gmail;
        TwApplication.coinCreateCampaignSub = response.coinCreateCampaignSub;
        TwApplication.coinCreateCampaignView = response.coinCreateCampaignView;
        TwApplication.coinCreateLiveViewer = response.coinCreateLiveViewer;
        TwApplication.liveCoinPrice = response.liveCoinPrice;
        TwApplication.campaignMin = response.campaignMin;
        TwApplication.campaignMax = response.campaignMax;
        TwApplication.maxLiveTime = response.maxLiveTime;
        TwApplication.timeWaitSub = response.timeWaitSub;
        TwApplication.timeWatchVideo = response.timeWatchVideo;
        TwApplication.todayCount = response.todayCount;
        TwApplication.coinReceiveCampaignSub = response.coinReceiveCampaignSub;
        TwApplication.coinReceiveCampaignView = response.coinReceiveCampaignView;
        TwApplication.ratePerMinute = response.vipAddOn;
        TwApplication.timer = response.timer;
        TwApplication.receiveCoin = response.coinReceiveLiveViewer;
        TwApplication.saveCoinPercent = response.specialDiscount;
        TwApplication.checkSecondMode = response.checkSecondMode;
        // timeWatchLive arrives as a string; only a numeric value replaces defaultViewTime,
        // otherwise the earlier value stays.
        if (AppUtils.isNumeric(response.timeWatchLive)) {
            TwApplication.defaultViewTime = Integer.parseInt(response.timeWatchLive);
        }
        AppUtils2.putPref("pref_login_type", loginType);
        AppUtils2.putPref("pref_user_joint_at", userInfo.jointAt);

        Intent intent = new Intent(this, HomeActivity.class);
        // The notification extras are passed on from this activity's own intent; one that is
        // absent is passed on as null.
        intent.putExtra("noti_title", getIntent().getStringExtra("noti_title"));
        intent.putExtra("noti_content", getIntent().getStringExtra("noti_content"));
        intent.putExtra("noti_extra_content", getIntent().getStringExtra("noti_extra_content"));
        intent.putExtra("noti_package_id", getIntent().getStringExtra("noti_package_id"));
        intent.putExtra("noti_type", getIntent().getStringExtra("noti_type"));
        startActivity(intent);
        // Finishing removes the login screen, so going back from home does not return here.
        finish();
    }
}
