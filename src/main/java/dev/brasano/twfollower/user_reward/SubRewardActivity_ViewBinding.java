/*
 * Binds the activity's toolbar and bottom navigation bar when ButterKnife.bind(this) runs in
 * onCreate, and nulls both on unbind. Each lookup throws an exception naming its field if
 * activity_sub_reward lacks the id or holds a different view type. onCreate uses both fields right
 * after binding.
 */
package dev.brasano.twfollower.user_reward;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.brasano.twfollower.R;

public class SubRewardActivity_ViewBinding implements Unbinder {
    public SubRewardActivity target;
    
    public SubRewardActivity_ViewBinding(SubRewardActivity target, View source) {
        this.target = target;
        
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        // The bottom_navi id is stored in the field bottomNavigationView, so the id and the field
        // name differ.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navi, "field \'bottomNavigationView\'", BottomNavigationView.class);
    }
    
    @Override
    public void unbind() {
        final SubRewardActivity target = this.target;
        // Calling unbind again throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.toolbar = null;
        target.bottomNavigationView = null;
    }
}
