/*
 * Receives the bonus tab's reward list. Both outcomes dismiss the fragment's progress dialog
 * first; an error shows its message as a toast, and a non-empty list is set on the adapter.
 */
package unnamed;

import dev.brasano.twfollower.network.response.RewardItemResponse;
import dev.brasano.twfollower.network.response.RewardResponse;
import dev.brasano.twfollower.user_reward.Reward_BonusFragment;

import java.util.List;

/**
 * The reward bonus list for the rewards screen's bonus tab.
 */
public class RewardBonusCallback implements CampaignCallback<RewardResponse> {
    public final Reward_BonusFragment fragment;

    public RewardBonusCallback(Reward_BonusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg, int errorCode) {
        fragment.dismissProgressDialog();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(RewardResponse response) {
        fragment.dismissProgressDialog();
        List<RewardItemResponse> rewards = response.reward;
        // A null or empty list leaves whatever the adapter already shows.
        if (rewards != null && !rewards.isEmpty()) {
            fragment.adapter.setItems(rewards);
        }
    }
}
