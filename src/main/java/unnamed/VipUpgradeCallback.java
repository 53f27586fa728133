/*
 * Handles the outcome of a VIP upgrade request for the home screen, and both paths start by hiding
 * the progress indicator. On error it shows the home screen's result dialog with the VIP error
 * strings and the stored purchase callback. On success it sets the reward marker, reveals the VIP
 * label and shows a congratulation dialog that states the bonus coin rate.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.network.response.BaseResponse;

import java.util.Objects;

public class VipUpgradeCallback implements CampaignCallback<BaseResponse> {
    public final HomeActivity activity;
    public final CoinPurchase callback;

    public VipUpgradeCallback(HomeActivity homeActivity, CoinPurchase dialogCallback) {
        this.activity = homeActivity;
        this.callback = dialogCallback;
    }

    @Override // unnamed.CampaignCallback
    public void onError(String message, int code) {
        this.activity.hideProgress();
        HomeActivity homeActivity = this.activity;
        int purchaseType = HomeActivity.purchaseType;
        // The incoming message and code are not shown; the dialog always uses these fixed
        // resources, with 1 as its fourth argument.
        HomeActivity.showCoinSuccessDialog(homeActivity, R.string.update_vip_error, R.string.vip_error_des, 1, this.callback);
    }

    @Override // unnamed.CampaignCallback
    public void onSuccess(BaseResponse baseResponse) {
        this.activity.hideProgress();
        TwApplication.lastRewardCoins = "1";
        // 0 is View.VISIBLE, so the VIP label becomes visible.
        this.activity.vipText.setVisibility(0);
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity.context);
        View inflate = LayoutInflater.from(homeActivity.context).inflate(R.layout.layout_congrat_vip_user, null);
        Button button = (Button) inflate.findViewById(R.id.btnClose);
        TextView bonusCoinText = (TextView) inflate.findViewById(R.id.tvBonusCoin);
        // Produces text such as "+ 5% coin" when ratePerMinute is 5 and puts it in the bonus coin
        // view.
        StringFormatter.appendAndSetText(StringFormatter.newBuilder("+ "), TwApplication.ratePerMinute, "% coin", bonusCoinText);
        builder.setView(inflate);
        Dialog dialog = builder.create();
        // The dialog closes on a tap outside it or on the close button; the click listener is
        // attached after show, using the view inflated above.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        button.setOnClickListener(new DialogDismissListener(dialog));
    }
}
