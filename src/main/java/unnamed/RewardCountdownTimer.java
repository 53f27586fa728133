package unnamed;

import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * The wait that starts after a follow is rewarded; it runs as the restored one does.
 */
public class RewardCountdownTimer extends FollowCountdownTimer {

    public RewardCountdownTimer(FollowActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
    }
}
