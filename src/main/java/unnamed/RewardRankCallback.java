/*
 * Handles the outcome of a reward-rank request for a Reward_RankFragment. Both outcomes first
 * close the fragment's progress dialog. An error then shows a toast, while a success fills the
 * rank list and the days-to-next-reward text.
 */
package unnamed;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.network.response.RewardRankItemResponse;
import dev.brasano.twfollower.network.response.RewardRankResponse;
import dev.brasano.twfollower.user_reward.Reward_RankFragment;

import java.util.List;

public class RewardRankCallback implements CampaignCallback<RewardRankResponse> {
    public final Reward_RankFragment fragment;

    public RewardRankCallback(Reward_RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String msg, int errorCode) {
        fragment.dismissProgressDialog();
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(RewardRankResponse response) {
        fragment.dismissProgressDialog();
        List<RewardRankItemResponse> users = response.users;
        // A null or empty user list leaves the adapter's current items untouched, but the guide
        // text below is still updated.
        if (users != null && !users.isEmpty()) {
            fragment.adapter.setItems(users);
        }
        fragment.tvGuide.setText(String.format(fragment.getString(R.string.day_to_next_reward), response.remainDays));
    }
}
