/*
 * Builds a pager whose page count is the length of arr_wz_guide, read once at creation. Each page
 * is a new SplashWarningFragment told its zero-based position as ARG_SECTION_NUMBER; the skip
 * button's listener gets this activity.
 */
package dev.brasano.twfollower.wizard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.splash.SplashWarningFragment;

import unnamed.AutoClickGuardActivity;
import unnamed.WizardFinishListener;

/**
 * The first-run guide: one SplashWarningFragment page for each entry of arr_wz_guide, and a
 * finish button that goes on to the login screen.
 */
public class WizardActivity extends AutoClickGuardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard);
        // Final so the anonymous adapter can read it; the count stays as read at creation.
        final int pages = getResources().getStringArray(R.array.arr_wz_guide).length;
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter only asks for a page the fragment manager does not already hold, so
                // an existing fragment is reused instead of this new one.
                SplashWarningFragment fragment = new SplashWarningFragment();
                Bundle args = new Bundle();
                args.putInt("ARG_SECTION_NUMBER", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return pages;
            }
        });
        findViewById(R.id.btnSkip).setOnClickListener(new WizardFinishListener(this));
    }
}
