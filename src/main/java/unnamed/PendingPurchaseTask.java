package unnamed;

import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * A coin purchase that the store still held on start (run through ApiClient.execute): it goes to
 * the server for verification on the main thread.
 */
public class PendingPurchaseTask implements Runnable {
    public final HomeActivity activity;
    public final CoinPurchase coinPurchase;

    public PendingPurchaseTask(HomeActivity homeActivity, CoinPurchase coinPurchase) {
        this.activity = homeActivity;
        this.coinPurchase = coinPurchase;
    }

    @Override
    public void run() {
        // verifyCoinPurchase always runs on the main thread, whatever thread runs this task.
        activity.runOnUiThread(() -> HomeActivity.verifyCoinPurchase(activity, coinPurchase));
    }
}
