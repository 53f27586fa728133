/*
 * Shows the user's channel screen: a toolbar whose up button finishes the activity, the current
 * coin balance, and a MyChannelFragment added into fragment_container. The balance comes from the
 * static TwApplication.coinBalance string and is read once, when the screen is created.
 */
package dev.brasano.twfollower;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dev.brasano.twfollower.earncoin.MyChannelFragment;

import java.util.Objects;

import unnamed.AppUtils;
import unnamed.AutoClickGuardActivity;

public class MyChannelActivity extends AutoClickGuardActivity {

    public FragmentManager fragmentManager;
    public MyChannelFragment channelFragment;
    public TextView coinText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_channel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        coinText = findViewById(R.id.coin);
        // coinBalance is a decimal string, so parseInt throws NumberFormatException if it holds
        // anything other than an int. With the default "0", the parsed value is 0.
        coinText.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));

        fragmentManager = getSupportFragmentManager();
        channelFragment = new MyChannelFragment();
        FragmentTransaction fragmentTransaction =
                Objects.requireNonNull(fragmentManager).beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, channelFragment);
        // commit schedules the add asynchronously, so the fragment is not attached yet when
        // onCreate returns.
        fragmentTransaction.commit();

    }
}
