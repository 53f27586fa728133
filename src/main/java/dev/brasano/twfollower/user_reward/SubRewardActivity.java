package dev.brasano.twfollower.user_reward;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.brasano.twfollower.R;

import unnamed.AppUtils2;
import unnamed.AutoClickGuardActivity;
import unnamed.FragmentManager;
import unnamed.FragmentManagerImpl;
import unnamed.FragmentTransaction;
import unnamed.FragmentTransactionImpl;
import unnamed.ToolbarNavigationListener;

/**
 * 赚取订阅
 */
public class SubRewardActivity extends AutoClickGuardActivity {
    
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.bottom_navi)
    public BottomNavigationView bottomNavigationView;
    
    public Reward_RankFragment rankFragment;
    public Reward_BonusFragment bonusFragment;
    public Reward_HistoryFragment historyFragment;
    
    /**
     * Each tab's fragment is built and added only on its first selection. After that it is kept
     * and only shown or hidden, so its view and its request are not rebuilt on every tab switch.
     * All three tabs get RewardType.Sub.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Bundle args;
            switch (item.getItemId()) {
                case R.id.action_rank: {
                    if (rankFragment == null) {
                        int defaultCode = Reward_RankFragment.DEFAULT_CODE;
                        args = new Bundle();
                        args.putSerializable("rewardType", RewardType.Sub);
                        rankFragment = new Reward_RankFragment();
                        rankFragment.p0(args);
                        
                        FragmentTransaction transaction = new FragmentTransactionImpl((FragmentManagerImpl) fragmentManager);
                        transaction.add(R.id.fragment_container, rankFragment);
                        transaction.commit();
                    }
                    showFragment(SubRewardActivity.this, rankFragment);
                    break;
                }
                case R.id.action_reward: {
                    if (bonusFragment == null) {
                        int defaultCode = Reward_BonusFragment.DEFAULT_CODE;
                        args = new Bundle();
                        args.putSerializable("rewardType", RewardType.Sub);
                        bonusFragment = new Reward_BonusFragment();
                        bonusFragment.p0(args);
                        
                        FragmentTransaction transaction = new FragmentTransactionImpl((FragmentManagerImpl) fragmentManager);
                        transaction.add(R.id.fragment_container, bonusFragment);
                        transaction.commit();
                    }
                    showFragment(SubRewardActivity.this, bonusFragment);
                    break;
                }
                case R.id.action_history: {
                    if (historyFragment == null) {
                        int defaultCode = Reward_HistoryFragment.DEFAULT_CODE;
                        args = new Bundle();
                        args.putSerializable("rewardType", RewardType.Sub);
                        historyFragment = new Reward_HistoryFragment();
                        historyFragment.p0(args);
                        
                        FragmentTransaction transaction = new FragmentTransactionImpl((FragmentManagerImpl) fragmentManager);
                        transaction.add(R.id.fragment_container, historyFragment);
                        transaction.commit();
                    }
                    showFragment(SubRewardActivity.this, historyFragment);
                    break;
                }
            }
            // Returning true lets the tapped item be displayed as selected.
            return true;
        }
    };
    
    public FragmentManager fragmentManager;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_reward);
        ButterKnife.bind(this);
        
        F(toolbar);
        B().m(true);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        
        // Must be assigned before the listener is set, because the first selection below already
        // builds transactions on it.
        fragmentManager = w();
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // Set after the listener, so this first selection creates and shows the bonus tab on
        // start.
        bottomNavigationView.setSelectedItemId(R.id.action_reward);
        AppUtils2.setupBottomNavigationView(bottomNavigationView);
        B().r(getString(R.string.sub_reward));
    }
    
    // Hides every added tab fragment, then shows the given one
    public static void showFragment(SubRewardActivity that, Fragment fragment) {
        // Covers a call made before onCreate has assigned the manager.
        if (that.fragmentManager == null) that.fragmentManager = that.w();
        FragmentTransactionImpl transaction = new FragmentTransactionImpl((FragmentManagerImpl) that.fragmentManager);
        // Only fragments already created that pass N() are hidden. A tab never opened is skipped.
        if (that.rankFragment != null && that.rankFragment.N()) {
            transaction.hide(that.rankFragment);
        }
        if (that.historyFragment != null && that.historyFragment.N()) {
            transaction.hide(that.historyFragment);
        }
        if (that.bonusFragment != null && that.bonusFragment.N()) {
            transaction.hide(that.bonusFragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }
    
    
}
