/*
 * Binds the WebView, its progress bar and two container layouts into LoginTwitchActivity's fields,
 * and nulls them on unbind. A missing or mistyped view makes the constructor throw. Calling unbind
 * a second time throws IllegalStateException.
 */
package dev.brasano.twfollower;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginTwitchActivity_ViewBinding implements Unbinder {
  public LoginTwitchActivity target;

  public LoginTwitchActivity_ViewBinding(LoginTwitchActivity target, View source) {
    this.target = target;

    target.loginWebView = Utils.findRequiredViewAsType(source, R.id.loginWeb, "field 'loginWebView'", WebView.class);
    target.pbWebView = Utils.findRequiredViewAsType(source, R.id.pbWebView, "field 'pbWebView'", ProgressBar.class);
    target.rlvWebViewContainer = Utils.findRequiredViewAsType(source, R.id.rlvWebViewContainer, "field 'rlvWebViewContainer'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginTwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.loginWebView = null;
    target.pbWebView = null;
    target.rlvWebViewContainer = null;
    target.rlContent = null;
  }
}
