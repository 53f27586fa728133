/*
 * Binds recyclerView and tvGuide of the rank fragment when ButterKnife.bind runs in onCreateView,
 * and nulls both on unbind. Each lookup throws an exception naming its field if the layout lacks
 * the id or holds a view of another type.
 */
package dev.brasano.twfollower.user_reward;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class Reward_RankFragment_ViewBinding implements Unbinder {
    public Reward_RankFragment target;
    
    public Reward_RankFragment_ViewBinding(Reward_RankFragment target, View source) {
        this.target = target;
        
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
        // The layout must also contain tvGuide as a TextView, or binding fails before the
        // fragment's view is returned.
        target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field \'tvGuide\'", TextView.class);
    }
    
    @Override
    public void unbind() {
        final Reward_RankFragment target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.recyclerView = null;
        target.tvGuide = null;
    }
}
