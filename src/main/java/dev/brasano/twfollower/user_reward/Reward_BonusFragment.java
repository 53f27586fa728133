/*
 * Shows the bonus list for one RewardType in a vertical RecyclerView. onCreateView inflates
 * fragment_reward_bonus and binds recyclerView. Only after that does onViewCreated read the type,
 * attach an empty RewardBonusAdapter and start the request. A loading dialog is shown while the
 * call runs, and the response goes to a RewardBonusCallback built with this fragment.
 */
package dev.brasano.twfollower.user_reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import unnamed.RewardBonusCallback;
import unnamed.SpacingItemDecoration;

public class Reward_BonusFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    
    public RewardBonusAdapter adapter;
    public RewardType rewardType = RewardType.Sub;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must be set before the view is created. A missing bundle throws here. A
        // missing key yields null, which replaces the Sub default.
        rewardType = (RewardType) getArguments().get("rewardType");
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        // The adapter starts with an empty list, so no rows show until it is given entries.
        adapter = new RewardBonusAdapter(new ArrayList<>(), getContext(), rewardType);
        recyclerView.setAdapter(adapter);
        
        showProgressDialog(getString(R.string.loading), false);
        
        RewardBonusCallback callback = new RewardBonusCallback(this);
        // No type parameter is added to this request, unlike the history and rank requests, so the
        // bonus request is the same for either RewardType.
        Map<String, String> args = ApiClient.buildCommonParams();
        ApiClient.service
                .getRewardBonus(args)
                .enqueue(new ApiCallbackWrapper<>(callback));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reward_bonus, container, false);
        ButterKnife.bind(this, root);
        return root;
    }
}
