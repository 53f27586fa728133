/*
 * Looks up the six views of a SubApdapter row by id and stores them in the row holder's fields.
 * The constructor runs every lookup once for each row view. unbind sets the same six fields and
 * the target back to null, and calling it a second time throws.
 */
package dev.brasano.twfollower.earncoin.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class SubApdapter$ViewHolder_ViewBinding implements Unbinder {
    public SubApdapter.ViewHolder target;

    public SubApdapter$ViewHolder_ViewBinding(SubApdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.thumb = Utils.findRequiredViewAsType(view, R.id.thumb, "field 'thumb'", ImageView.class);
        // The field chanelName receives the view whose id is channelName.
        viewHolder.chanelName = Utils.findRequiredViewAsType(view, R.id.channelName, "field 'chanelName'", TextView.class);
        viewHolder.channelId = Utils.findRequiredViewAsType(view, R.id.channelId, "field 'channelId'", TextView.class);
        viewHolder.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        viewHolder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
        // This lookup throws if the row layout has no tvCountry view, so the error shows when the
        // row is built rather than later in binding.
        viewHolder.tvCountry = Utils.findRequiredViewAsType(view, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SubApdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, the check above rejects any later unbind call.
        this.target = null;
        viewHolder.thumb = null;
        viewHolder.chanelName = null;
        viewHolder.channelId = null;
        viewHolder.userName = null;
        viewHolder.container = null;
        viewHolder.tvCountry = null;
    }
}
