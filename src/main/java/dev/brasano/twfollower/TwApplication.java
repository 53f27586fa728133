/*
 * Holds process-wide session and settings values in static fields, which start at the defaults
 * shown until other code replaces them. onCreate stores the application context and records the
 * version code through AppUtils. It then builds a map from country code to emoji out of two
 * resource arrays paired by index.
 */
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
 * them. countdownSeconds and defaultViewTime are stored as ints.
 */
public class TwApplication extends BaseApplication {

	public static String userId;
	public static String sessionId;
	public static String coinBalance = "0";
	public static String checkSecondMode = "0";
	public static String country = "";
	public static String timeWaitSub = "60";
	public static String lastRewardCoins = "0";
	public static String ratePerMinute = "10";
	public static String maxRetries = "8";
	public static String coinCreateLiveViewer = "10";
	public static int countdownSeconds = 60;
	public static String maxLiveTime = "120";
	public static String timeWatchVideo = "60";
	/**
	 * This stays null until onCreate runs.
	 */
	public static Context appContext;
	public static String campaignMin = "5";
	public static String pointsStep = "10";
	public static String coinReceiveCampaignView = "10";
	public static String campaignMax = "1000";
	public static String todayCount = "50";
	public static String liveCoinPrice = "10";
	public static String coinCreateCampaignView = "10";
	public static String coinReceiveCampaignSub = "10";
	public static String coinCreateCampaignSub = "10";
	/**
	 * Keys are upper-cased country codes, so lookups must use upper case.
	 */
	public static HashMap<String, String> countryEmojiMap = new HashMap<>();
	/**
	 * specialCoinAmount, saveCoinPercent and gmail have no default and stay null until assigned.
	 */
	public static String specialCoinAmount;
	public static String saveCoinPercent;
	public static String gmail;
	public static String timer = "60";
	public static String receiveCoin = "10";
	/**
	 * This is 0 until some other code sets it.
	 */
	public static int defaultViewTime;
	public static boolean addBonusCoin;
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

		// The loop runs over the countries array, so the emoji array must be at least as long or
		// get throws IndexOutOfBoundsException, and any extra emojis are ignored.
		for (int i = 0; i < countries.size(); i++) {
			// toUpperCase uses the default locale, turning "us" into "US". If two codes differ
			// only in case, the later one overwrites the earlier.
			countryEmojiMap.put(countries.get(i).toUpperCase(), emojis.get(i));
		}
	}

}
