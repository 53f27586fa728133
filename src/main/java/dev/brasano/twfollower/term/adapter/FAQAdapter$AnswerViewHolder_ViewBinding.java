/*
 * ButterKnife binding for FAQAdapter.AnswerViewHolder: the constructor finds the required TextView
 * tvAnswer in the row view and stores it on the holder; unbind nulls it again.
 */
package dev.brasano.twfollower.term.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class FAQAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  public FAQAdapter.AnswerViewHolder target;

  public FAQAdapter$AnswerViewHolder_ViewBinding(FAQAdapter.AnswerViewHolder target, View source) {
    this.target = target;

    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQAdapter.AnswerViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
  }
}
