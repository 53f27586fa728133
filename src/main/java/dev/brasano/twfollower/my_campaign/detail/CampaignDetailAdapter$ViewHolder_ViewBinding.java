/*
 * Fills the six view fields of a viewer row holder: two text views for name and time, one for the
 * channel id, the thumbnail, the options icon and the VIP container. Each one is looked up by id
 * in the row view and type-checked. unbind nulls them all and throws if called a second time.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.twfollower.R;

public class CampaignDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CampaignDetailAdapter.ViewHolder target;

  public CampaignDetailAdapter$ViewHolder_ViewBinding(CampaignDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvViewAt = Utils.findRequiredViewAsType(source, R.id.tvViewAt, "field 'tvViewAt'", TextView.class);
    target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tvChannelId, "field 'tvChannelId'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
    target.lrVip = Utils.findRequiredViewAsType(source, R.id.lrVip, "field 'lrVip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CampaignDetailAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannelName = null;
    target.tvViewAt = null;
    target.tvChannelId = null;
    target.ivThumb = null;
    target.ivOptions = null;
    target.lrVip = null;
  }
}
