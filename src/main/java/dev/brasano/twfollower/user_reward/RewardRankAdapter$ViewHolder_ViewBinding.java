/*
 * Binds the five views of one rank row into a RewardRankAdapter.ViewHolder, and clears them again
 * later. ButterKnife.bind in the holder's constructor builds this object. The constructor looks up
 * each id in the row view and writes it to the matching holder field, and unbind sets those same
 * fields back to null.
 */
package dev.brasano.twfollower.user_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class RewardRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RewardRankAdapter.ViewHolder target;

    public RewardRankAdapter$ViewHolder_ViewBinding(RewardRankAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field if the row layout lacks the id
        // or holds a view of another type, so a holder is never left half bound.
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field \'tvIndex\'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field \'tvCount\'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field \'tvUnit\'", TextView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field \'tvChannelName\'", TextView.class);
    }

    @Override
    public void unbind() {
        final RewardRankAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumb = null;
        target.tvIndex = null;
        target.tvCount = null;
        target.tvUnit = null;
        target.tvChannelName = null;
    }
}
