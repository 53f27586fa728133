package dev.brasano.twfollower;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.UserInfo;

/**
 * Process-wide static state. Numeric settings are held as decimal strings, so readers must parse
 * them. countdownSeconds is the only one stored as an int.
 */
public class TwApplication extends BaseApplication {

	public static String userToken;
	public static String sessionId;
	public static String coinBalance = "0";
	public static String pendingCoins = "0";
	public static String pendingMessage = "";
	public static String refreshIntervalSec = "60";
	public static String lastRewardCoins = "0";
	public static String ratePerMinute = "10";
	public static String maxRetries = "8";
	public static String retryDelaySec = "10";
	public static int countdownSeconds = 60;
	public static String cooldownSec = "120";
	public static String cooldownStepSec = "60";
	public static Context appContext;
	public static String defaultCoinCap = "5";
	public static String pointsStep = "10";
	public static String minBetCoins = "10";
	public static String maxCoins = "1000";
	public static String maxCoinsPerDay = "50";
	public static String dailyRewardStep = "10";
	public static String minTransfer = "10";
	public static String maxTransfer = "10";
	public static String tipAmount = "10";
	public static HashMap<String, String> countryEmojiMap = new HashMap<>();
	public static String specialCoinAmount;
	public static String saveCoinPercent;
	public static String cachedNotice;
	public static String videoViewSec = "60";
	public static String receiveCoin = "10";
	public static int defaultViewTime;
	public static boolean isReady;
	public static UserInfo userInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		AppUtils.storeVersionCode(appContext);

		ArrayList<String> countries =
					new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_code_arrays)));
		ArrayList<String> emojis =
					new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.country_emoji_arrays)));

		for (int i = 0; i < countries.size(); i++) {
			// Keys are upper-cased, so lookups must use upper-case codes. If a code repeats, the
			// later emoji replaces the earlier one.
			countryEmojiMap.put(countries.get(i).toUpperCase(), emojis.get(i));
		}
	}

}
