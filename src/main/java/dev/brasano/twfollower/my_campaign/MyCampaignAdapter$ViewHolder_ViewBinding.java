/*
 * Copies each view of a campaign row from the inflated item into the matching field of the row
 * holder, and on unbind sets those same fields back to null so the holder no longer points at the
 * views. The constructor does all lookups at once, and unbind may run only once for each binding.
 */
package dev.brasano.twfollower.my_campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class MyCampaignAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyCampaignAdapter.ViewHolder target;

  public MyCampaignAdapter$ViewHolder_ViewBinding(MyCampaignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row layout or the view has another class;
    // the quoted text names the field in that error.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.pbState = Utils.findRequiredViewAsType(source, R.id.pbState, "field 'pbState'", ProgressBar.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
    target.ivClaimCoin = Utils.findRequiredViewAsType(source, R.id.ivClaimCoin, "field 'ivClaimCoin'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCampaignAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind reaches this check and fails instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.ivState = null;
    target.tvState = null;
    target.pbState = null;
    target.ivOptions = null;
    target.tvLive = null;
    target.ivClaimCoin = null;
  }
}
