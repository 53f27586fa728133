/*
 * Fills the twelve view fields of a CampaignDetailAdapter.HeaderViewHolder from its inflated
 * header layout. Each field gets the view with the matching id, checked against the expected
 * class. Binding fails with an exception if the layout lacks any of them. unbind gives back the
 * target, nulls every field so the holder no longer refers to the views, and throws if it is
 * called again after the first call.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class CampaignDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public CampaignDetailAdapter.HeaderViewHolder target;

  public CampaignDetailAdapter$HeaderViewHolder_ViewBinding(CampaignDetailAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name appears in that error message.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvFinishedAt = Utils.findRequiredViewAsType(source, R.id.tvFinishedAt, "field 'tvFinishedAt'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.pbState = Utils.findRequiredViewAsType(source, R.id.pbState, "field 'pbState'", ProgressBar.class);
    target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tvViewers, "field 'tvViewers'", TextView.class);
    target.btnClaimCoin = Utils.findRequiredViewAsType(source, R.id.btnClaimCoin, "field 'btnClaimCoin'", Button.class);
  }

  @Override
  public void unbind() {
    CampaignDetailAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind hits the check
    // above rather than touching fields again.
    this.target = null;

    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.tvCreatedAt = null;
    target.tvFinishedAt = null;
    target.tvState = null;
    target.ivState = null;
    target.tvProgress = null;
    target.tvTotal = null;
    target.pbState = null;
    target.tvViewers = null;
    target.btnClaimCoin = null;
  }
}
