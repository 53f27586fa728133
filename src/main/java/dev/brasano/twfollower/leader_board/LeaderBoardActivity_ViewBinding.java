/*
 * Binds the activity's toolbar field to the toolbar view in the source and clears it on unbind; a
 * second unbind throws because target is nulled by the first.
 */
package dev.brasano.twfollower.leader_board;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  public LeaderBoardActivity target;

  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LeaderBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
