package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.earncoin.ViewLiveActivity;
import dev.brasano.twfollower.network.response.SubViewResponse;

import java.util.Locale;

/**
 * The server's answer to a finished live watch: the new balance (or the old one plus the reward
 * when the server sends none) is shown, and the campaign counts as done on this screen.
 */
public class UpdateCallback implements CampaignCallback<SubViewResponse> {
    public final ViewLiveActivity activity;

    public UpdateCallback(ViewLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubViewResponse response) {
        activity.hideProgress();
        activity.isSubscribed = true;
        // The toast always shows receiveCoin, even when the server sends the balance.
        String coin = TwApplication.receiveCoin;
        if (TextUtils.isEmpty(response.point)) {
            // Example: a balance of "1200" and a reward of "50" give "1250". Both strings must
            // hold decimal integers, or parseInt throws.
            TwApplication.coinBalance = String.format(Locale.getDefault(), "%d", Integer.parseInt(TwApplication.coinBalance) + Integer.parseInt(coin));
        } else {
            TwApplication.coinBalance = response.point;
        }
        // coinBalance is parsed again here, so a server "point" must also be a decimal integer.
        activity.tvCoin.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));
        Toast.makeText(activity.context, "+ " + coin + " coins", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(String message, int code) {
        activity.hideProgress();
        Toast.makeText(activity.context, message, Toast.LENGTH_LONG).show();
    }
}
