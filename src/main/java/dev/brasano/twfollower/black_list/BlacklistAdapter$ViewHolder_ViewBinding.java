/*
 * Fills the five view fields of a BlacklistAdapter row holder from the inflated row layout, and
 * nulls them on unbind; the ViewHolder constructor triggers it through ButterKnife.bind.
 */
package dev.brasano.twfollower.black_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class BlacklistAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BlacklistAdapter.ViewHolder target;

    public BlacklistAdapter$ViewHolder_ViewBinding(BlacklistAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at construction if the row layout lacks the id or holds a different
        // view class, so the layout ids and the field types must stay in step.
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    }

    @Override
    public void unbind() {
        BlacklistAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumb = null;
        target.tvChannelName = null;
        target.tvCount = null;
        target.tvUnit = null;
        target.tvIndex = null;
    }
}
