/*
 * Shows the reward history for one RewardType in a vertical RecyclerView. onCreateView inflates
 * fragment_reward_history and binds recyclerView. onViewCreated then reads the type, attaches an
 * empty RewardHistoryAdapter, shows a loading dialog and sends the history request. The type is
 * encoded as a request parameter, and the response is handed to a RewardHistoryCallback built with
 * this fragment.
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
import unnamed.RewardHistoryCallback;
import unnamed.SpacingItemDecoration;

public class Reward_HistoryFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    
    public RewardHistoryAdapter adapter;
    public RewardType rewardType = RewardType.Sub;
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bundle must be present and hold a RewardType under rewardType. A missing key leaves
        // the field null in place of the Sub default.
        rewardType = (RewardType) getArguments().getSerializable("rewardType");
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(TwApplication.appContext));
        adapter = new RewardHistoryAdapter(new ArrayList<>(), getContext(), rewardType);
        recyclerView.setAdapter(adapter);
        
        showProgressDialog(getString(R.string.loading), false);
        // Sub is sent as "1". Any other value, including a null rewardType, is sent as "2".
        String type = rewardType == RewardType.Sub ? "1" : "2";
        
        RewardHistoryCallback callback = new RewardHistoryCallback(this);
        Map<String, String> args = ApiClient.buildCommonParams();
        // The type is put into the common parameter map after it is built, so it is sent alongside
        // those shared values.
        args.put("type", type);
        ApiClient.service
                .getRewardHistory(args)
                .enqueue(new ApiCallbackWrapper<>(callback));
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reward_history, container, false);
        ButterKnife.bind(this, root);
        return root;
    }
}
