/*
 * Single-method callback signalling a change of reward state, forwarded by ListenerDelegate.
 */
package unnamed;

public interface RewardStateListener {
    void onRewardStateChanged();
}
