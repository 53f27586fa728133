package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.LoginTwitchActivity;
import dev.brasano.twfollower.R;

/**
 * Follows the streaming site's sign-in page in LoginActivity's or LoginTwitchActivity's WebView.
 * The page ends by redirecting to the redirect URI with the token in the fragment
 * (https://login.example#access_token=...): that URI is not loaded; the token is stored in
 * TWITCH_ACCESS_TOKEN and the site user is fetched and stored by TwitchLoginCallback, which on
 * LoginActivity then logs in to the app, and on LoginTwitchActivity closes it with OK.
 */
public final class TwitchLoginWebViewClient extends WebViewClient {
    public final AutoClickGuardActivity activity;

    public TwitchLoginWebViewClient(AutoClickGuardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.findViewById(R.id.pbWebView).setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every other URL, the sign-in pages included, loads normally in the WebView.
        if (!url.startsWith("https://login.example")) {
            return false;
        }
        // The fragment reads as a query once '#' becomes '?'. A refused sign-in has no token.
        String token = Uri.parse(url.replace('#', '?')).getQueryParameter("access_token");
        if (activity instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) activity;
            if (TextUtils.isEmpty(token)) {
                // LoginActivity stays open for another try; only the error is shown.
                loginActivity.showLoginError(activity.getString(R.string.login_twitch_error));
                return true;
            }
            // The token is stored before the user fetch starts.
            AppUtils2.putPref("TWITCH_ACCESS_TOKEN", token);
            loginActivity.showLoginProgress();
            SubscriptionApi.getUsers(new TwitchLoginCallback(loginActivity));
        } else {
            // LoginTwitchActivity has no retry: a missing token closes it with a toast.
            if (TextUtils.isEmpty(token)) {
                activity.showToastFromResource(R.string.login_twitch_error);
                activity.finish();
            } else {
                AppUtils2.putPref("TWITCH_ACCESS_TOKEN", token);
                SubscriptionApi.getUsers(new TwitchLoginCallback((LoginTwitchActivity) activity));
            }
        }
        // true keeps the WebView from loading the redirect URI itself.
        return true;
    }
}
