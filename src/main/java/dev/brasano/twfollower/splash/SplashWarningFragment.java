/*
 * Page fragment showing one guide text: onCreateView inflates the layout and binds tvGuide with
 * ButterKnife, then onViewCreated shows the arr_wz_guide entry at the index given by
 * ARG_SECTION_NUMBER.
 */
package dev.brasano.twfollower.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;

import unnamed.BaseFragment;

public class SplashWarningFragment extends BaseFragment {
    @BindView(R.id.tvGuide) public TextView tvGuide;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_splash_warning, container, false);
        // Binding has to happen here, before onViewCreated writes to tvGuide.
        ButterKnife.bind(this, v);
        return v;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing key reads as 0, the first entry; an index at or past the array length throws
        // ArrayIndexOutOfBoundsException.
        int sectionNumber = getArguments().getInt("ARG_SECTION_NUMBER");
        String[] arrWkSplash = getResources().getStringArray(R.array.arr_wz_guide);
        tvGuide.setText(arrWkSplash[sectionNumber]);
    }
}
