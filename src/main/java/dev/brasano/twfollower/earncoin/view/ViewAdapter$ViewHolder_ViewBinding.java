/*
 * Looks up the six views of a ViewAdapter row by id and stores them in the row holder's fields.
 * The constructor runs each lookup once for each row view. unbind sets all six fields and the
 * target back to null, and a second call throws.
 */
package dev.brasano.twfollower.earncoin.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class ViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ViewAdapter.ViewHolder target;

    public ViewAdapter$ViewHolder_ViewBinding(ViewAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.thumb = Utils.findRequiredViewAsType(view, R.id.thumb, "field 'thumb'", ImageView.class);
        // The lookup throws, naming the field, if the row view has no view with this id or that
        // view is not a TextView.
        viewHolder.videoName = Utils.findRequiredViewAsType(view, R.id.videoName, "field 'videoName'", TextView.class);
        viewHolder.videoId = Utils.findRequiredViewAsType(view, R.id.videoId, "field 'videoId'", TextView.class);
        viewHolder.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        viewHolder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
        viewHolder.country = Utils.findRequiredViewAsType(view, R.id.country, "field 'country'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ViewAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target set to null, the check above rejects any later unbind call.
        this.target = null;
        viewHolder.thumb = null;
        viewHolder.videoName = null;
        viewHolder.videoId = null;
        viewHolder.userName = null;
        viewHolder.container = null;
        viewHolder.country = null;
    }
}
