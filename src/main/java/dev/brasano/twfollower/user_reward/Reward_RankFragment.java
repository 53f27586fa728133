/*
 * Shows the reward ranking for one RewardType. onCreateView inflates fragment_reward_rank and
 * binds recyclerView and tvGuide. onViewCreated then reads the type, attaches an empty
 * RewardRankAdapter and shows a loading dialog. It then requests the ranking with the type encoded
 * as "1" or "2", handing the response to a RewardRankCallback built with this fragment.
 */
package dev.brasano.twfollower.user_reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.RewardRankCallback;
import unnamed.SpacingItemDecoration;

public class Reward_RankFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvGuide)
    public TextView tvGuide;
    
    public RewardRankAdapter adapter;
    public RewardType rewardType = RewardType.Sub;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bundle must be set and hold a RewardType under rewardType. A missing key gives null,
        // which the type test below treats as not Sub.
        rewardType = (RewardType) getArguments().getSerializable("rewardType");
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The spacing decoration takes the application context from TwApplication, not this
        // fragment's context.
        recyclerView.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        // The adapter is built with an empty list and this fragment's rewardType. That type
        // decides whether its rows show subscription or view counts.
        adapter = new RewardRankAdapter(new ArrayList<>(), getContext(), rewardType);
        recyclerView.setAdapter(adapter);
        
        //获取奖励排行榜
        showProgressDialog(getString(R.string.loading), false);
        
        showProgressDialog(getString(R.string.loading), false);
        // Sub maps to "1", and View or null maps to "2", the same encoding the history request
        // uses.
        String type = rewardType == RewardType.Sub ? "1" : "2";
        
        RewardRankCallback callback = new RewardRankCallback(this);
        Map<String, String> args = ApiClient.buildCommonParams();
        args.put("type", type);
        ApiClient.service
                .getRewardRank(args)
                .enqueue(new ApiCallbackWrapper<>(callback));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reward_rank, container, false);
        ButterKnife.bind(this, root);
        return root;
    }
}
