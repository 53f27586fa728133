/*
 * Opens a small options popup next to a viewer row's options icon. It inflates option_popup_viewer
 * at wrap-content size and hands the popup to a ReportClickListener on its Report entry, so that
 * listener can close it. The holder and position stored here are what the report path later uses
 * to find the viewer. Taps outside the popup close it.
 */
package dev.brasano.twfollower.my_campaign.detail;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import dev.brasano.twfollower.R;

public class ViewerOptionsClickListener implements View.OnClickListener {
    public final CampaignDetailAdapter.ViewHolder holder;
    public final int position;

    public ViewerOptionsClickListener(CampaignDetailAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater layoutInflater
                = (LayoutInflater) holder.getAdapter().context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values passed
        // to the PopupWindow constructor.
        View popupView = layoutInflater.inflate(R.layout.option_popup_viewer, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout lnrReport = popupView.findViewById(R.id.lnrReport);

        lnrReport.setOnClickListener(
                new ReportClickListener(this, popupWindow)
        );
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // setElevation needs API 21, so older versions only show the drop-down with the
        // three-argument overload, without a gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(5.0f);
            popupWindow.showAsDropDown(v, 0, 0, Gravity.LEFT);
        } else {
            popupWindow.showAsDropDown(v, 0, 0);
        }
    }
}
