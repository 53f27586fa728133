/*
 * Binds eleven views from an inflated layout into LoginActivity's fields and later clears them.
 * The constructor looks up each view by id in the source view and stores it on the target. unbind
 * nulls those same fields and can run only once per binding.
 */
package dev.brasano.twfollower;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.common.SignInButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null by unbind to mark the bindings as
   * cleared.
   */
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field description goes into that error message.
    target.loginWebView = Utils.findRequiredViewAsType(source, R.id.loginWeb, "field 'loginWebView'", WebView.class);
    target.frmLoginContainer = Utils.findRequiredViewAsType(source, R.id.frmLoginContainer, "field 'frmLoginContainer'", FrameLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.rlvLoginView = Utils.findRequiredViewAsType(source, R.id.rlvLoginView, "field 'rlvLoginView'", RelativeLayout.class);
    target.rlvWebViewContainer = Utils.findRequiredViewAsType(source, R.id.rlvWebViewContainer, "field 'rlvWebViewContainer'", RelativeLayout.class);
    target.pbWebView = Utils.findRequiredViewAsType(source, R.id.pbWebView, "field 'pbWebView'", ProgressBar.class);
    target.ivGear = Utils.findRequiredViewAsType(source, R.id.ivGear, "field 'ivGear'", ImageView.class);
    target.rlvLoginSuccess = Utils.findRequiredViewAsType(source, R.id.rlvLoginSuccess, "field 'rlvLoginSuccess'", RelativeLayout.class);
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pbLogin, "field 'pbLogin'", ProgressBar.class);
    target.btnLoginTw = Utils.findRequiredViewAsType(source, R.id.btnLoginTw, "field 'btnLoginTw'", Button.class);
    // This field is looked up by the id sign_in_button, not by an id matching the field name.
    target.btnGoogleSignIn = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'btnGoogleSignIn'", SignInButton.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginWebView = null;
    target.frmLoginContainer = null;
    target.tvLogin = null;
    target.rlvLoginView = null;
    target.rlvWebViewContainer = null;
    target.pbWebView = null;
    target.ivGear = null;
    target.rlvLoginSuccess = null;
    target.pbLogin = null;
    target.btnLoginTw = null;
    target.btnGoogleSignIn = null;
  }
}
