/*
 * ButterKnife binding for SplashWarningFragment: the constructor finds the required TextView
 * tvGuide in the view and stores it on the fragment, and unbind clears it.
 */
package dev.brasano.twfollower.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class SplashWarningFragment_ViewBinding implements Unbinder {
  public SplashWarningFragment target;

  public SplashWarningFragment_ViewBinding(SplashWarningFragment target, View source) {
    this.target = target;

    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashWarningFragment target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuide = null;
  }
}
