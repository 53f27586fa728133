/*
 * Looks up the five views of a LiveAdapter row by id and stores them in the row holder's fields.
 * The constructor runs all the lookups once for each row view. unbind sets the same fields and the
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

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LiveAdapter.ViewHolder target;

    public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // If the row view has no view with this id, or the view is of another type, the lookup
        // throws an exception whose message names the field.
        viewHolder.thumb = Utils.findRequiredViewAsType(view, R.id.thumb, "field 'thumb'", ImageView.class);
        viewHolder.tvVideoName = Utils.findRequiredViewAsType(view, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
        viewHolder.tvComment = Utils.findRequiredViewAsType(view, R.id.tvComment, "field 'tvComment'", TextView.class);
        viewHolder.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        viewHolder.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        LiveAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, the check above turns any further unbind call into an
        // IllegalStateException.
        this.target = null;
        viewHolder.thumb = null;
        viewHolder.tvVideoName = null;
        viewHolder.tvComment = null;
        viewHolder.userName = null;
        viewHolder.container = null;
    }
}
