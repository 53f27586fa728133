/*
 * Binds the fragment's recyclerView field when ButterKnife.bind runs in onCreateView, and clears
 * it on unbind. The lookup fails with an exception naming the field if the layout lacks that id.
 */
package dev.brasano.twfollower.user_reward;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class Reward_BonusFragment_ViewBinding implements Unbinder {
    public Reward_BonusFragment target;
    
    public Reward_BonusFragment_ViewBinding(Reward_BonusFragment target, View source) {
        this.target = target;
        
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
        final Reward_BonusFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.recyclerView = null;
    }
}
