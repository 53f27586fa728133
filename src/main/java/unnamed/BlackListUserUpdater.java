/*
 * Captures an activity and a response at construction and waits until run to copy the field. The
 * response's lastUserId is read only when run executes, so the value copied is whatever the
 * response holds at that moment.
 */
package unnamed;

import dev.brasano.twfollower.black_list.BlackListActivity;
import dev.brasano.twfollower.network.response.BlackListReponse;

/**
 * Runnable that hands a black-list response's lastUserId to the activity.
 */
public class BlackListUserUpdater implements Runnable {
    public final BlackListActivity activity;
    public final BlackListReponse response;

    public BlackListUserUpdater(BlackListActivity activity, BlackListReponse blackListReponse) {
        this.activity = activity;
        this.response = blackListReponse;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.lastUserId = this.response.lastUserId;
    }
}
