/*
 * Connects CreateCampaignActivity's annotated view fields to the inflated layout, and later clears
 * them. The constructor looks up each of the 18 views by id in the given root view and writes it
 * into the matching public field of the target. unbind nulls the same 18 fields and drops the
 * target reference. The constructor is marked for the UI thread, and unbind may succeed only once
 * per binding.
 */
package dev.brasano.twfollower.my_campaign.create_campaign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import dev.brasano.twfollower.R;

public class CreateCampaignActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public CreateCampaignActivity target;

  @UiThread
  public CreateCampaignActivity_ViewBinding(CreateCampaignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the quoted field in the message. A layout that drops one of these ids
    // therefore fails at bind time.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.edValue = Utils.findRequiredViewAsType(source, R.id.edValue, "field 'edValue'", EditText.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.tvInputEstimate = Utils.findRequiredViewAsType(source, R.id.tvInputEstimate, "field 'tvInputEstimate'", TextView.class);
    target.tvCoinConverted = Utils.findRequiredViewAsType(source, R.id.tvCoinConverted, "field 'tvCoinConverted'", TextView.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.commentContainer, "field 'commentContainer'", TextInputLayout.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.edComment, "field 'edComment'", EditText.class);
    target.spnLiveTime = Utils.findRequiredViewAsType(source, R.id.spnLiveTime, "field 'spnLiveTime'", Spinner.class);
    target.lnrLiveTimeContainer = Utils.findRequiredViewAsType(source, R.id.lnrLiveTimeContainer, "field 'lnrLiveTimeContainer'", LinearLayout.class);
    target.lnrNumberOfContainer = Utils.findRequiredViewAsType(source, R.id.lnrNumberOfContainer, "field 'lnrNumberOfContainer'", LinearLayout.class);
    // The field name and the id differ here: tvCoin is bound to R.id.coin, so renaming either side
    // must keep this pairing.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'tvCoin'", TextView.class);
    target.tvMaxMin = Utils.findRequiredViewAsType(source, R.id.tvMaxMin, "field 'tvMaxMin'", TextView.class);
    target.lnrLiveViewerContainer = Utils.findRequiredViewAsType(source, R.id.lnrLiveViewerContainer, "field 'lnrLiveViewerContainer'", LinearLayout.class);
    target.edLiveViewerValue = Utils.findRequiredViewAsType(source, R.id.edLiveViewerValue, "field 'edLiveViewerValue'", EditText.class);
    target.tvLiveViewerMaxMin = Utils.findRequiredViewAsType(source, R.id.tvLiveViewerMaxMin, "field 'tvLiveViewerMaxMin'", TextView.class);
    target.tvLiveViewerCoinConverted = Utils.findRequiredViewAsType(source, R.id.tvLiveViewerCoinConverted, "field 'tvLiveViewerCoinConverted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears this.target before touching any field. The
    // assignments below use the local, and a repeated call throws IllegalStateException.
    CreateCampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound view field in the activity is null, so code that runs later
    // must not use them.
    target.btnSave = null;
    target.edValue = null;
    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.tvInputEstimate = null;
    target.tvCoinConverted = null;
    target.commentContainer = null;
    target.edComment = null;
    target.spnLiveTime = null;
    target.lnrLiveTimeContainer = null;
    target.lnrNumberOfContainer = null;
    target.tvCoin = null;
    target.tvMaxMin = null;
    target.lnrLiveViewerContainer = null;
    target.edLiveViewerValue = null;
    target.tvLiveViewerMaxMin = null;
    target.tvLiveViewerCoinConverted = null;
  }
}
