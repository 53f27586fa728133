/*
 * Binds NotiActivity's five view fields. The constructor looks each id up in the source view and
 * casts it to the field's type, failing on a missing or wrong-typed view. unbind clears the fields
 * and may run only once: a second call throws IllegalStateException because target is already
 * null.
 */
package dev.brasano.twfollower.noti;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class NotiActivity_ViewBinding implements Unbinder {
  public NotiActivity target;

  public NotiActivity_ViewBinding(NotiActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvExtraContent = Utils.findRequiredViewAsType(source, R.id.tvExtraContent, "field 'tvExtraContent'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.btnLater = Utils.findRequiredViewAsType(source, R.id.btnLater, "field 'btnLater'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the view fields can still be cleared
    // through it.
    NotiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvExtraContent = null;
    target.btnOk = null;
    target.btnLater = null;
  }
}
