/*
 * ButterKnife binding for FAQAdapter.QuestionViewHolder: the constructor finds the required
 * TextView tvQuestion in the row view and stores it on the holder; unbind nulls it again.
 */
package dev.brasano.twfollower.term.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class FAQAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  public FAQAdapter.QuestionViewHolder target;

  public FAQAdapter$QuestionViewHolder_ViewBinding(FAQAdapter.QuestionViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQAdapter.QuestionViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
