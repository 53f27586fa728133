/*
 * Reads the stored site user name and the purchase's order id, product, time and token, adds the
 * coin count, and hands the text to a mail chooser addressed to the support string.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * "Email us" on the coin dialog: a mail to support about missing coins, with the purchase's
 * details, then the dialog closes.
 */
public class SendEmailClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public final CoinPurchase coinPurchase;
    public final int coin;

    public SendEmailClickListener(HomeActivity homeActivity, Dialog dialog, CoinPurchase coinPurchase, int coin) {
        this.activity = homeActivity;
        this.dialog = dialog;
        this.coinPurchase = coinPurchase;
        this.coin = coin;
    }

    @Override
    public void onClick(View v) {
        // One "Label: value" pair per line, joined with \n, so support gets the whole purchase in
        // a readable block.
        String body = "User: " + AppUtils2.getPref("PREF_TWITCH_NAME")
                + "\nOrder id: " + coinPurchase.getOrderId()
                + "\nProduct: " + coinPurchase.getProductId()
                + "\nPurchase time: " + coinPurchase.getPurchaseTime()
                + "\nPurchase token: " + coinPurchase.getPurchaseToken()
                + "\nCoin: " + coin;
        // ACTION_SENDTO with a mailto: URI offers only apps that handle mailto links, not every
        // app that can share text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject_not_get_coin));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email_not_get_coin)));
        // Runs right after the chooser starts, so the dialog closes even if the user backs out
        // without sending.
        dialog.dismiss();
    }
}
