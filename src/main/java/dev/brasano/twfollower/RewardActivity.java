/*
 * Shows the special coin offer screen. It fills the bonus and percentage labels from static
 * TwApplication values, then asks ApiClient for the coin packages through a RewardSettingsCallback
 * that holds this activity. The countdown, timer and package fields are declared here, but nothing
 * in this class assigns or uses them.
 */
package dev.brasano.twfollower;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.AutoClickGuardActivity;
import unnamed.NavigationClickListener;
import unnamed.CoinPackage;
import unnamed.RewardSettingsCallback;
import unnamed.SpecialInfoClickListener;

public class RewardActivity extends AutoClickGuardActivity {

  public CoinPackage rewardData;
  public TextView countdownText;
  public TextView specialCoinText;
  public TextView originCoinText;
  public CountDownTimer countDownTimer;
  public RelativeLayout specialInfoLayout;
  /**
   * Locale.US keeps the digits ASCII whatever the device locale is, with hours from 00 to 23.
   */
  public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reward);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

    countdownText = findViewById(R.id.tvCountdown);
    specialCoinText = findViewById(R.id.tvSpecialCoin);
    originCoinText = findViewById(R.id.originCoin);
    TextView coinText = findViewById(R.id.tvCoin);
    // specialCoinAmount is the offer's extra coins, set where the coin packages are loaded (the
    // home screen's follow tab, and this screen's settings call).
    coinText.setText(new StringBuilder("+ ").append(TwApplication.specialCoinAmount).toString());
    specialInfoLayout = findViewById(R.id.rlSpecialInfo);
    specialInfoLayout.setOnClickListener(new SpecialInfoClickListener(this));
    TextView saveCoinText = findViewById(R.id.tvSaveCoin);
    // For saveCoinPercent "20" the label reads "( + 20% )".
    saveCoinText.setText(new StringBuilder("( + ").append(TwApplication.saveCoinPercent).append("% )").toString());

    // The views above are looked up first, so their fields are assigned before the request starts.
    ApiClient.fetchCoinPackages(new RewardSettingsCallback(this));


  }
}
