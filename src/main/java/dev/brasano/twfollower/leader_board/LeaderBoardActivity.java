/*
 * Shows a leaderboard screen with a toolbar back button and a bottom navigation bar that switches
 * between two fragments, one for subscriber ranks and one for coin ranks. onCreate wires the
 * navigation listener and then selects the subscriber tab, which makes the listener create and add
 * the first fragment. A later tab switch reuses the stored fragment, adding it to the container
 * only on first use. showFragment hides whichever fragments are added and then shows the chosen
 * one, so both keep their loaded lists while hidden.
 */
package dev.brasano.twfollower.leader_board;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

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

public class LeaderBoardActivity extends AutoClickGuardActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public FragmentManager fragmentManager;
    public BottomNavigationView bottomNavigation;

    /**
     * Stay null until their tab is first selected; the listener and showFragment test them for
     * null before use.
     */
    public LeaderboardFragment subFragment;
    public LeaderboardFragment coinFragment;

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_sub:
                    // First selection of this tab: the fragment reads its type from these
                    // arguments in onViewCreated, so the key must stay "leaderType". The add
                    // transaction is committed before the one in showFragment, and committed
                    // transactions run in order, so the fragment is added before it is shown.
                    if (subFragment == null) {
                        subFragment = new LeaderboardFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("leaderType", LeaderBoardAdapter.LeaderType.Sub);
                        subFragment.setArguments(args);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.fragment_container, subFragment);
                        fragmentTransaction.commit();
                    }
                    showFragment(LeaderBoardActivity.this, subFragment);
                    break;
                case R.id.action_coin:
                    if (coinFragment == null) {
                        coinFragment = new LeaderboardFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("leaderType", LeaderBoardAdapter.LeaderType.Coin);
                        coinFragment.setArguments(args);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.fragment_container, coinFragment);
                        fragmentTransaction.commit();
                    }
                    showFragment(LeaderBoardActivity.this, coinFragment);
                    break;
            }
            return true;
        }
    };

    public static void showFragment(LeaderBoardActivity activity, Fragment fragment) {
        // Falls back to the support manager when called before onCreate has assigned the field.
        if (activity.fragmentManager == null) activity.fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // A fragment whose add has not run yet reports isAdded false and is skipped. The target is
        // shown after the hides, so it ends up visible even if it was hidden in this same
        // transaction.
        if (activity.subFragment != null && activity.subFragment.isAdded())
            transaction.hide(activity.subFragment);
        if (activity.coinFragment != null && activity.coinFragment.isAdded())
            transaction.hide(activity.coinFragment);
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);        // Set back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Assigned before the default selection below, because the listener calls
        // fragmentManager.beginTransaction without a null check.
        fragmentManager = getSupportFragmentManager();
        bottomNavigation = findViewById(R.id.bottom_navi);
        // Setup bottom navigation
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Set default
        bottomNavigation.setSelectedItemId(R.id.action_sub);
        AppUtils.removeShiftMode(bottomNavigation);

        getSupportActionBar().setTitle(getString(R.string.LeaderBoard));
    }
}
