package unnamed;

import dev.brasano.twfollower.black_list.BlackListActivity$BlackListListener;
import dev.brasano.twfollower.network.response.BlackListReponse;

/**
 * Runnable that hands a black-list response's lastUserId to the listener's outer instance.
 */
public class BlackListUserUpdater implements Runnable {
    public final BlackListActivity$BlackListListener holder;
    public final BlackListReponse response;

    public BlackListUserUpdater(BlackListActivity$BlackListListener blackListListener, BlackListReponse blackListReponse) {
        this.holder = blackListListener;
        this.response = blackListReponse;
    }

    @Override // java.lang.Runnable
    public void run() {
        // This writes the value from the response captured at construction, however late it runs.
        this.holder.this$0.lastUserId = this.response.lastUserId;
    }
}
