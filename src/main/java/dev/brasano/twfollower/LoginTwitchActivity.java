/*
 * Shows the Twitch authorize page in a WebView after wiping browser state, so each login starts
 * from a fresh session. onCreate inflates the layout, binds the views, and sets an up button that
 * only finishes the activity. It then clears cookies, web storage, form data and cache. It
 * configures the WebView with JavaScript, a TwitchLoginWebViewClient and the shared
 * JsCallbackBridge. Finally it shows the spinner and loads authorizeUrl.
 */
package dev.brasano.twfollower;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AutoClickGuardActivity;
import unnamed.JsCallbackBridge;
import unnamed.TwitchLoginWebViewClient;

public class LoginTwitchActivity extends AutoClickGuardActivity {

  public String statusText;
  /**
   * Built once when the class loads, so the system property must be set before then to replace the
   * default Twitch endpoint. response_type=token asks for the access token directly in the
   * redirect rather than an authorization code.
   */
  public static String authorizeUrl =
          System.getProperty("twfollower.site.auth.url", "https://id.twitch.tv/oauth2/authorize") + "?"
                  + "response_type=token"
                  + "&client_id=" + "YOUR_TWITCH_CLIENT_ID"
                  + "&redirect_uri=" + "https://login.example"
                  + "&scope=user:read:email";
  public Context context;
  @BindView(R.id.loginWeb) public WebView loginWebView;
  @BindView(R.id.pbWebView) public ProgressBar pbWebView;
  @BindView(R.id.rlContent) public RelativeLayout rlContent;
  @BindView(R.id.rlvWebViewContainer) public RelativeLayout rlvWebViewContainer;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_twitch_activiy);
    context = this;
    // This must follow setContentView, because the bindings look views up in the inflated layout.
    ButterKnife.bind(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // getSupportActionBar is non-null here because the toolbar was installed on the line above.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // Start every login without cookies, stored data or saved form input
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      // On this API level the removal runs asynchronously with no callback, and flush writes the
      // cookie store to disk.
      CookieManager.getInstance().removeAllCookies(null);
      CookieManager.getInstance().flush();
    } else {
      // Older devices need CookieSyncManager started and synced around the removal so that it
      // persists.
      CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
      cookieSyncMngr.startSync();
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
      cookieManager.removeSessionCookie();
      cookieSyncMngr.stopSync();
      cookieSyncMngr.sync();
    }

    WebStorage.getInstance().deleteAllData();
    CookieManager.getInstance().removeAllCookie();

    WebViewDatabase.getInstance(this).clearFormData();
    WebSettings webSettings = loginWebView.getSettings();
    webSettings.setSaveFormData(false);
    webSettings.setSavePassword(false);
    // Passing true also deletes the cache files on disk, not just the in-memory cache.
    loginWebView.clearCache(true);
    loginWebView.getSettings().setSaveFormData(false);
    loginWebView.getSettings().setJavaScriptEnabled(true);
    loginWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    loginWebView.getSettings().setSupportZoom(true);
    loginWebView.setWebViewClient(new TwitchLoginWebViewClient(this));
    // Page scripts can call this bridge as window.JSCallbackFunction, and every page loaded here
    // shares the same INSTANCE.
    loginWebView.addJavascriptInterface(JsCallbackBridge.INSTANCE, "JSCallbackFunction");

    // SRC_IN keeps the spinner's shape and replaces its colour with colorPrimaryDark.
    pbWebView.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
    pbWebView.setVisibility(View.VISIBLE);
    // The page is loaded only after the client and the bridge are attached, so the first page
    // already has both.
    loginWebView.loadUrl(authorizeUrl);

  }

}
