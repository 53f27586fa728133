/*
 * Hosts the subscription reward screen: a toolbar with an up arrow, and a bottom navigation bar
 * whose three tabs switch between the rank, bonus and history fragments inside fragment_container.
 * Each tab's fragment is created and added the first time its tab is selected, with RewardType.Sub
 * as its argument, and is kept in a field afterwards. showFragment then hides whichever of the
 * three are added and shows the chosen one, so returning to a tab reuses its fragment instead of
 * building a new one. onCreate selects the bonus tab, so the bonus fragment is built first.
 */
package dev.brasano.twfollower.user_reward;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.brasano.twfollower.R;

import unnamed.AppUtils;
import unnamed.AutoClickGuardActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.NavigationClickListener;

/**
 * 赚取订阅
 */
public class SubRewardActivity extends AutoClickGuardActivity {
    
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.bottom_navi)
    public BottomNavigationView bottomNavigationView;
    
    /**
     * Each of these three fields stays null until its tab is first selected. showFragment reads
     * them to decide what to hide.
     */
    public Reward_RankFragment rankFragment;
    public Reward_BonusFragment bonusFragment;
    public Reward_HistoryFragment historyFragment;
    
    /**
     * The listener returns true for every id, including any not handled, so the bar always marks
     * the tapped item as selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Bundle args;
            switch (item.getItemId()) {
                case R.id.action_rank: {
                    // The add is committed before showFragment's own transaction on the same
                    // manager, so the add is queued to run before the show.
                    if (rankFragment == null) {
                        args = new Bundle();
                        args.putSerializable("rewardType", RewardType.Sub);
                        rankFragment = new Reward_RankFragment();
                        rankFragment.setArguments(args);
                        
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, rankFragment);
                        transaction.commit();
                    }
                    showFragment(SubRewardActivity.this, rankFragment);
                    break;
                }
                case R.id.action_reward: {
                    if (bonusFragment == null) {
                        args = new Bundle();
                        args.putSerializable("rewardType", RewardType.Sub);
                        bonusFragment = new Reward_BonusFragment();
                        bonusFragment.setArguments(args);
                        
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, bonusFragment);
                        transaction.commit();
                    }
                    showFragment(SubRewardActivity.this, bonusFragment);
                    break;
                }
                case R.id.action_history: {
                    if (historyFragment == null) {
                        args = new Bundle();
                        args.putSerializable("rewardType", RewardType.Sub);
                        historyFragment = new Reward_HistoryFragment();
                        historyFragment.setArguments(args);
                        
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, historyFragment);
                        transaction.commit();
                    }
                    showFragment(SubRewardActivity.this, historyFragment);
                    break;
                }
            }
            return true;
        }
    };
    
    /**
     * The listener reads this field, so it has to be assigned before the first tab selection
     * fires.
     */
    public FragmentManager fragmentManager;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_reward);
        ButterKnife.bind(this);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        
        // This assignment comes before setSelectedItemId, because that call runs the listener,
        // which uses fragmentManager at once.
        fragmentManager = getSupportFragmentManager();
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // Selecting the bonus item fires navigationListener. That builds, adds and shows the bonus
        // fragment when the screen opens.
        bottomNavigationView.setSelectedItemId(R.id.action_reward);
        AppUtils.removeShiftMode(bottomNavigationView);
        getSupportActionBar().setTitle(getString(R.string.sub_reward));
    }
    
    // Hides every added tab fragment, then shows the given one
    public static void showFragment(SubRewardActivity that, Fragment fragment) {
        // If showFragment is called before onCreate has stored the manager, it fetches the manager
        // itself rather than failing.
        if (that.fragmentManager == null) that.fragmentManager = that.getSupportFragmentManager();
        FragmentTransaction transaction = that.fragmentManager.beginTransaction();
        // Only fragments already created that are added are hidden. A tab never opened is skipped.
        if (that.rankFragment != null && that.rankFragment.isAdded()) {
            transaction.hide(that.rankFragment);
        }
        if (that.historyFragment != null && that.historyFragment.isAdded()) {
            transaction.hide(that.historyFragment);
        }
        if (that.bonusFragment != null && that.bonusFragment.isAdded()) {
            transaction.hide(that.bonusFragment);
        }
        // The shown fragment must already be added to this manager, or queued to be added by an
        // earlier commit.
        transaction.show(fragment);
        transaction.commit();
    }
    
    
}
