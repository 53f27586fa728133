/*
 * Receives last month's top rewarded users for the history tab. Each outcome dismisses the
 * progress dialog first; an error toasts its message, and a non-empty list is handed to the
 * adapter.
 */
package unnamed;

import dev.brasano.twfollower.network.response.TopRewardLastMonthItemResponse;
import dev.brasano.twfollower.network.response.TopRewardLastMonthResponse;
import dev.brasano.twfollower.user_reward.Reward_HistoryFragment;

import java.util.List;

/**
 * Last month's rewarded users for the rewards screen's history tab.
 */
public class RewardHistoryCallback implements CampaignCallback<TopRewardLastMonthResponse> {
    public final Reward_HistoryFragment fragment;

    public RewardHistoryCallback(Reward_HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg, int errorCode) {
        fragment.dismissProgressDialog();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(TopRewardLastMonthResponse response) {
        fragment.dismissProgressDialog();
        List<TopRewardLastMonthItemResponse> rewards = response.reward;
        // Null or empty results keep the adapter's current rows, so the tab is not cleared.
        if (rewards != null && !rewards.isEmpty()) {
            fragment.adapter.setItems(rewards);
        }
    }
}
