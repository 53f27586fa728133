/*
 * Fills and clears Base_Dialog's four view fields. The constructor finds each id under source, and
 * findRequiredViewAsType throws if a view is absent or has another type. unbind nulls the same
 * fields and can run only once: a second call finds target null and throws IllegalStateException.
 */
package dev.brasano.twfollower.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class Base_Dialog_ViewBinding implements Unbinder {
  public Base_Dialog target;

  public Base_Dialog_ViewBinding(Base_Dialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    Base_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnAgree = null;
    target.btnCancel = null;
  }
}
