/*
 * Handles a tap on the Report entry of a viewer's options popup. It walks from the row holder
 * through the adapter's listener, cast to ReportPresenter, to the activity. There it takes the
 * viewer at position - 1, opens a confirmation dialog whose listener gets the presenter and that
 * viewer, and dismisses the popup.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.view.View;
import android.widget.PopupWindow;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.popup.Base_Dialog;

import unnamed.ReportInfo;
import unnamed.ReportPresenter;
import unnamed.ReportUserDialogListener;

public class ReportClickListener implements View.OnClickListener {
    public final ViewerOptionsClickListener outer;
    public final PopupWindow window;

    public ReportClickListener(ViewerOptionsClickListener outer, PopupWindow window) {
        this.outer = outer;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The cast depends on CampaignDetailActivity having set a ReportPresenter as the adapter's
        // listener.
        ReportPresenter presenter = (ReportPresenter) outer.holder.getAdapter().listener;
        // The position was captured at bind time. Subtracting 1 skips the header row, so position
        // 1 picks the first viewer.
        ReportInfo viewer = presenter.activity.adapter.viewers.get(outer.position - 1);
        CampaignDetailActivity activity = presenter.activity;
        new Base_Dialog(activity, activity.getString(R.string.report_user),
                activity.getString(R.string.confirm_report_user),
                new ReportUserDialogListener(presenter, viewer)).show();
        window.dismiss();
    }
}
