package unnamed;

import android.text.TextUtils;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.network.response.SubViewResponse;

/**
 * The server's answer to a coin purchase: point is the new balance, shown at once, with the
 * success dialog (which offers to email about missing coins). A refused purchase shows the
 * server's message.
 */
public class CoinPurchaseCallback implements CampaignCallback<SubViewResponse> {
    public final HomeActivity activity;
    public final CoinPurchase coinPurchase;

    public CoinPurchaseCallback(HomeActivity homeActivity, CoinPurchase coinPurchase) {
        this.activity = homeActivity;
        this.coinPurchase = coinPurchase;
    }

    @Override
    public void onSuccess(SubViewResponse response) {
        activity.hideProgress();
        // The balance is kept as the server's string.
        TwApplication.coinBalance = response.point;
        // point must be a whole number that fits in an int. Otherwise parseInt throws before the
        // text and dialog update.
        int coin = Integer.parseInt(response.point);
        activity.coinText.setText(AppUtils.formatThousands(coin));
        HomeActivity.showCoinSuccessDialog(activity, R.string.buy_coin_success, R.string.buy_coin_success_des, coin, coinPurchase);
    }

    @Override
    public void onError(String message, int code) {
        activity.hideProgress();
        // TextUtils.isEmpty covers both null and "", and either one shows the generic error.
        activity.showToast(TextUtils.isEmpty(message) ? activity.getString(R.string.err_unknown) : message);
    }
}
