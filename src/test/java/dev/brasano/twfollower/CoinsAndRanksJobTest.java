/*
 * Robolectric tests that sign in through TestApp against local servers, drive the app's views, and
 * check the outcome both on screen and by calling the local API directly. A single
 * InAppBillingService STORE is registered as the store's billing service and emptied before each
 * test. Tests set its nextPurchase before a buy, and a buy made with none set ends as cancelled.
 * The record tests first build accounts and campaigns with makeAccounts, then read the
 * leaderboard, reward, blacklist, profile and payment screens, comparing row order with inOrder
 * and counts with server answers.
 */
package dev.brasano.twfollower;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.InAppBillingService;

import dev.brasano.twfollower.black_list.BlackListActivity;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.leader_board.LeaderBoardActivity;
import dev.brasano.twfollower.leader_board.LeaderboardFragment;
import dev.brasano.twfollower.network.response.BaseResponse;
import dev.brasano.twfollower.network.response.CreateCampaignResponse;
import dev.brasano.twfollower.network.response.LoginResponse;
import dev.brasano.twfollower.network.response.SubViewResponse;
import dev.brasano.twfollower.point.PurchaseCoinFragment;
import dev.brasano.twfollower.profile.PaymentHistoryActivity;
import dev.brasano.twfollower.profile.ProfileActivity;
import dev.brasano.twfollower.user_reward.SubRewardActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import localserver.LocalServers;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AppUtils2;
import unnamed.CampaignCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying coins and VIP through the store stand-in, and the screens that show the
 * accounts' records: leaderboard, rewards, blacklist, profile and payment history.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsAndRanksJobTest {

    /**
     * A single store object is shared by every test, which is why installTheStore clears it before
     * each one.
     */
    private static final InAppBillingService STORE = InAppBillingService.STORE;
    /**
     * JUnit makes a new instance for each test, so each test gets its own nanoTime prefix for its
     * logins and keeps its accounts apart on the shared servers.
     */
    private final String run = "c" + System.nanoTime();
    private LocalServers servers;
    private HomeActivity home;

    /**
     * Registers a service under the store package that answers the billing bind action, so the
     * app's billing client can connect under Robolectric. It then drops any armed purchase and any
     * owned purchases a previous test left behind.
     */
    @Before
    public void installTheStore() {
        servers = TestApp.servers();
        ComponentName store = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        STORE.nextPurchase = null;
        STORE.purchases.clear();
    }

    /**
     * The balance starts at 200, as the cancel test shows, so reaching 750 means package 1 credits
     * 550, matching the single history row.
     */
    @Test
    public void buyingAPackageNeedsTheTermsThenAddsItsCoinsAndAHistoryRow() throws Exception {
        PurchaseCoinFragment tab = openBuyTab(run);
        // A pull to refresh ends the shown offer's countdown before the new one starts.
        CountDownTimer offer = tab.countDownTimer;
        tab.onRefresh();
        // Waits for both the new timer and the refreshed list's second card, so tapBuy finds a
        // view holder at position 1.
        TestApp.waitFor(() -> tab.countDownTimer != offer && tab.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertFalse(shadowOf(offer).hasStarted());
        Purchase bought = purchase("coin_500", "GPA.1234-5678");
        STORE.nextPurchase = bought;

        Dialog terms = tapBuy(tab, 1, false);
        assertEquals(home.getString(R.string.str_pls_check_term), ShadowToast.getTextOfLatestToast());
        assertTrue(terms.isShowing());
        // The armed purchase is still unused, which shows that OK without the ticked box never
        // reached the store.
        assertSame(bought, STORE.nextPurchase);

        terms.findViewById(R.id.cbAgree).performClick();
        terms.findViewById(R.id.btnOk).performClick();
        TestApp.waitFor(() -> home.coinText.getText().toString().equals("750"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.buy_coin_success), text(done.findViewById(R.id.tvContent)));
        assertEquals(List.of("550"), historyCoins());
        // The store's owned in-app list empties once the app has consumed the purchase.
        TestApp.waitFor(() -> STORE.owned("inapp").isEmpty());

        done.findViewById(R.id.btnOk).performClick();
        // The success dialog's OK starts an intent that wraps a mail intent in EXTRA_INTENT; its
        // body carries the order id.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + home.getString(R.string.support_email), mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("GPA.1234-5678"));
    }

    /**
     * The first tap has nothing armed and ends in the cancel toast. The second purchase's order id
     * lacks the GPA. prefix: the store item is still consumed, but the stop_hacking alert shows,
     * no history row is written and the balance stays at 200.
     */
    @Test
    public void aCancelledBuyOrAnOrderIdWithoutThePrefixAddsNoCoins() throws Exception {
        PurchaseCoinFragment tab = openBuyTab(run);
        tapBuy(tab, 0, true);
        TestApp.waitFor(() -> "Buy coin cancel".equals(ShadowToast.getTextOfLatestToast()));

        STORE.nextPurchase = purchase("coin_100", "12999763169054705758.1371079406387615");
        tapBuy(tab, 0, true);
        TestApp.waitFor(() -> STORE.owned("inapp").isEmpty() && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(home.getString(R.string.stop_hacking), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(List.of(), historyCoins());
        assertEquals("200", home.coinText.getText().toString());
    }

    @Test
    public void aPurchaseLeftInTheStoreIsCreditedOnTheNextStart() throws Exception {
        STORE.nextPurchase = purchase("coin_100", "GPA.2222-3333");
        // The purchase is owned before sign-in. The start-up check credits it, giving 200 + 100 =
        // 300, writes one history row of 100 and consumes the item.
        STORE.purchase("inapp", "coin_100");
        home = TestApp.signIn(servers, run);
        TestApp.waitFor(() -> home.coinText.getText().toString().equals("300"));
        assertEquals(List.of("100"), historyCoins());
        assertTrue(STORE.owned("inapp").isEmpty());
    }

    @Test
    public void theDrawersVipEntryBuysTheSubscriptionAndTurnsVipOn() throws Exception {
        home = TestApp.signIn(servers, run);
        TestApp.waitFor(() -> home.billingClient.a() && home.skuDetails != null);
        // With nothing armed, the first drawer tap cancels, so VIP stays hidden and no
        // subscription is owned.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_vip, 0);
        TestApp.waitFor(() -> "Buy coin cancel".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, home.vipText.getVisibility());
        assertTrue(STORE.owned("subs").isEmpty());

        STORE.nextPurchase = purchase("tw_vip_item", "GPA.4444-5555");
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_vip, 0);
        // lastRewardCoins turning "1" is the signal awaited after the subscription buy; then the
        // VIP label shows and the dialog shows the 10% bonus.
        TestApp.waitFor(() -> "1".equals(TwApplication.lastRewardCoins));
        assertEquals(View.VISIBLE, home.vipText.getVisibility());
        assertEquals("+ 10% coin", text(ShadowDialog.getLatestDialog().findViewById(R.id.tvBonusCoin)));
        TestApp.waitFor(() -> STORE.owned("subs").get(0).c.optBoolean("acknowledged"));
        // A direct login call with the stored channel id reads the server's own vip flag,
        // independent of what the app displays.
        Map<String, String> login = new HashMap<>(Map.of("loginType", "LOGIN_TYPE_TW", "channelId", AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID")));
        assertEquals("1", ((Map<?, ?>) servers.api.call("user/login", login).get("userInfor")).get("vip"));
    }

    @Test
    public void theSpecialOfferScreenShowsTheExtraCoinsAndLeadsToTheBuyTab() {
        home = TestApp.signIn(servers, run);
        TestApp.waitFor(() -> home.followFragment.discountContainer.getVisibility() == View.VISIBLE);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_special_offer, 0);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        RewardActivity offer = TestApp.launch(RewardActivity.class, started.intent);
        Map<?, ?> special = (Map<?, ?>) ((List<?>) server("coin/packages").get("packages")).stream()
                .filter(pack -> ((Map<?, ?>) pack).containsKey("specialCoin")).findFirst().get();
        // extra is specialCoin minus totalCoin of the first package that has a specialCoin; for
        // example, 7200 and 6000 give "+ 1200".
        String extra = "+ " + (Integer.parseInt((String) special.get("specialCoin")) - Integer.parseInt((String) special.get("totalCoin")));
        assertEquals(extra, text(offer.findViewById(R.id.tvCoin)));
        TestApp.waitFor(() -> offer.specialCoinText.getText().length() > 0);
        // Checked again after the offer data has loaded, to show that the loaded data does not
        // replace the text.
        assertEquals(extra, text(offer.findViewById(R.id.tvCoin)));
        assertEquals("7200 coins", text(offer.specialCoinText));
        assertEquals("6000 coins", text(offer.originCoinText));
        assertTrue(text(offer.countdownText).matches("\\d\\d:\\d\\d:\\d\\d"));

        offer.specialInfoLayout.performClick();
        assertTrue(offer.isFinishing());
        // Robolectric does not pass an activity result back by itself, so the offer's result code
        // is handed to home by hand; home then switches to the buy tab.
        shadowOf(home).receiveResult(started.intent, shadowOf(offer).getResultCode(), null);
        TestApp.waitFor(() -> home.purchaseCoinFragment != null && home.purchaseCoinFragment.isVisible());
        assertEquals(R.id.action_buy_coin, home.navigation.getSelectedItemId());
    }

    // ---- the accounts' records

    private LoginResponse[] followers;
    /**
     * The four campaign ids from makeAccounts: three follow campaigns, then the view campaign.
     */
    private String[] campaigns;

    /**
     * The signed-in account buys the special offer and runs follow campaigns c1 (11), c2, c3 (5)
     * and view campaign v1 (5); eleven other accounts follow: f0 c1-c3, f1 c1-c2, the rest c1;
     * f0 also views v1.
     */
    private void makeAccounts() throws Exception {
        // Buying the special offer takes the balance from 200 to 200 + 7200 = 7400, shown as
        // "7.400".
        PurchaseCoinFragment tab = openBuyTab(run);
        STORE.nextPurchase = purchase("coin_5000", "GPA.6666-7777");
        tab.rlSpecialInfo.performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.cbAgree).performClick();
        terms.findViewById(R.id.btnOk).performClick();
        TestApp.waitFor(() -> home.coinText.getText().toString().equals("7.400"));
        // Creating the four campaigns spends coins and leaves 6930, the figure the leaderboard and
        // profile tests expect.
        campaigns = new String[]{create("1", 11), create("1", 5), create("1", 5), create("2", 5)};
        followers = new LoginResponse[11];
        for (int i = 0; i < followers.length; i++) {
            followers[i] = login(run + "f" + i);
            // c runs up to max(0, 2 - i): f0 submits to campaigns 0 to 2, f1 to 0 and 1, and f2
            // onwards only to 0; for example, i = 5 gives max(0, -3) = 0.
            for (int c = 0; c <= Math.max(0, 2 - i); c++) {
                submit(followers[i], campaigns[c]);
            }
        }
        submit(followers[0], campaigns[3]);
    }

    @Test
    public void theLeaderboardListsTheAccountsInOrderAndPages() throws Exception {
        makeAccounts();
        home.leaderBoardLayout.performClick();
        LeaderBoardActivity board = TestApp.next(home, LeaderBoardActivity.class);
        LeaderboardFragment subs = board.subFragment;
        TestApp.waitFor(() -> !subs.swipeRefreshLayout.isRefreshing());
        // The first page holds 10 rows; scrollToTheEnd pages in the rest.
        assertEquals(10, subs.adapter.getItemCount());
        List<String> rows = scrollToTheEnd(subs);
        assertTrue(rows.size() > 10);
        // Follow counts in the expected order: f0 3, f1 2, f2 and f10 1 each.
        assertTrue(inOrder(rows, name(0) + "@example.com 3", name(1) + "@example.com 2", name(2) + "@example.com 1", name(10) + "@example.com 1"));
        int top = rows.indexOf(name(0) + "@example.com 3");
        subs.rcvViewers.scrollToPosition(top);
        TestApp.waitFor(() -> subs.rcvViewers.findViewHolderForAdapterPosition(top) != null);
        View row = subs.rcvViewers.findViewHolderForAdapterPosition(top).itemView;
        // The index is position + 1 in two digits, so row 0 shows "01".
        assertEquals(String.format("%02d %s@example.com 3 follows", top + 1, name(0)), text(row.findViewById(R.id.tvIndex)) + " "
                + text(row.findViewById(R.id.tvEmail)) + " " + text(row.findViewById(R.id.tvCount)) + " " + text(row.findViewById(R.id.tvUnit)));

        board.findViewById(R.id.action_coin).performClick();
        LeaderboardFragment coins = board.coinFragment;
        // In the coin tab, f2 with one follow expects 210, which is the 200 start plus 10; f1 with
        // two follows expects 220.
        assertTrue(inOrder(scrollToTheEnd(coins), run + "@example.com 6930", name(0) + "@example.com 235", name(1) + "@example.com 220", name(2) + "@example.com 210"));
    }

    @Test
    public void theRewardTabsShowTheBonusesAndTheMonthsRanks() throws Exception {
        makeAccounts();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_rewards, 0);
        SubRewardActivity rewards = TestApp.next(home, SubRewardActivity.class);
        RecyclerView bonus = rewards.bonusFragment.recyclerView;
        // Waits until the fifth bonus row is bound before reading rows 0 to 4.
        TestApp.waitFor(() -> bonus.findViewHolderForAdapterPosition(4) != null);
        assertEquals("500", text(bonus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCount)));
        assertEquals("50", text(bonus.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvCount)));
        assertEquals(View.VISIBLE, bonus.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivThumb).getVisibility());
        assertEquals(View.GONE, bonus.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivThumb).getVisibility());

        rewards.findViewById(R.id.action_rank).performClick();
        TestApp.waitFor(() -> rewards.rankFragment.adapter.getItemCount() > 10);
        Map<String, Object> ranks = server("reward/rank");
        // The guide text is day_to_next_reward formatted with the server's remainDays.
        assertEquals(String.format(rewards.getString(R.string.day_to_next_reward), ranks.get("remainDays")), text(rewards.rankFragment.tvGuide));
        List<String> rows = new ArrayList<>();
        rewards.rankFragment.adapter.items.forEach(row -> rows.add(row.channelName + " " + row.monthSubs));
        assertTrue(inOrder(rows, name(0) + " 3", name(1) + " 2", name(2) + " 1"));
        // The tab must show exactly as many rows as the server's users list.
        assertEquals(((List<?>) ranks.get("users")).size(), rows.size());

        rewards.findViewById(R.id.action_history).performClick();
        // The history tab has loaded once its progress dialog exists and is no longer showing.
        TestApp.waitFor(() -> rewards.historyFragment.progressDialog != null && !rewards.historyFragment.progressDialog.isShowing());
        assertEquals(((List<?>) server("reward/history").get("reward")).size(), rewards.historyFragment.adapter.getItemCount());
    }

    @Test
    public void theBlacklistProfileAndPaymentHistoryShowTheAccountsRecord() throws Exception {
        makeAccounts();
        // Every follower is reported for c1 and f0 is reported again for c2, so f0 has 2 reports
        // and the others 1.
        for (LoginResponse follower : followers) {
            report(follower, campaigns[0]);
        }
        report(followers[0], campaigns[1]);
        home.blacklistLayout.performClick();
        BlackListActivity blacklist = TestApp.next(home, BlackListActivity.class);
        // Eleven reported accounts or more: the second page comes on scrolling, and again after a refresh.
        for (int pass = 0; pass < 2; pass++) {
            TestApp.waitFor(() -> blacklist.adapter.getItemCount() == 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Scrolling to row 9, the last one of the first page, asks for the next page.
            blacklist.rcvViewers.scrollToPosition(9);
            TestApp.waitFor(() -> blacklist.adapter.getItemCount() > 10);
            // Scrolling on while the next cursor is on its way asks for no page twice.
            for (int wait = 0; wait < 30; wait++) {
                blacklist.rcvViewers.scrollBy(0, 5);
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            Set<String> accounts = new HashSet<>();
            // Every display name must be added once; a page delivered twice fails here with that
            // name as the message.
            blacklist.adapter.items.forEach(row -> assertTrue(row.displayName, accounts.add(row.displayName)));
            if (pass == 0) {
                // After the first pass, a refresh checks that paging starts over from a first page
                // of 10.
                blacklist.onRefresh();
            }
        }
        List<String> rows = new ArrayList<>();
        blacklist.adapter.items.forEach(row -> rows.add(row.displayName + " " + row.reportCount));
        assertTrue(inOrder(rows, name(0) + " 2", name(1) + " 1"));
        int reported = rows.indexOf(name(0) + " 2");
        blacklist.rcvViewers.scrollToPosition(reported);
        TestApp.waitFor(() -> blacklist.rcvViewers.findViewHolderForAdapterPosition(reported) != null);
        View row = blacklist.rcvViewers.findViewHolderForAdapterPosition(reported).itemView;
        assertEquals("2 reports", text(row.findViewById(R.id.tvCount)) + " " + text(row.findViewById(R.id.tvUnit)));

        home.thumbImage.performClick();
        ProfileActivity profile = TestApp.next(home, ProfileActivity.class);
        TestApp.waitFor(() -> profile.tvCoin.getText().length() > 0);
        assertEquals("6930", text(profile.tvCoin));
        // c1 got all 11 of its follows, which fits its counting as completed; c2 (2 of 5), c3 (1
        // of 5) and v1 (1 of 5) fit the 3 incomplete.
        assertEquals("1", text(profile.tvCompletedCampaigns));
        assertEquals("3", text(profile.tvInCompletedCampaigns));

        profile.ivPaymentHistory.performClick();
        PaymentHistoryActivity history = TestApp.next(profile, PaymentHistoryActivity.class);
        TestApp.waitFor(() -> history.rcvViewers.findViewHolderForAdapterPosition(0) != null);
        View purchase = history.rcvViewers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("7200", text(purchase.findViewById(R.id.tvCoin)));
        assertEquals(history.getString(R.string.success), text(purchase.findViewById(R.id.tvStatus)));
        // The special offer is the account's only purchase, so exactly one row of 7200 is shown.
        assertEquals(1, history.adapter.getItemCount());
    }

    // ---- helpers

    private PurchaseCoinFragment openBuyTab(String login) {
        home = TestApp.signIn(servers, login);
        // The buy tab is opened only after billingClient.a() holds.
        TestApp.waitFor(() -> home.billingClient.a());
        home.navigation.findViewById(R.id.action_buy_coin).performClick();
        PurchaseCoinFragment tab = home.purchaseCoinFragment;
        // Position 1 is the second package card, which tapBuy and the first test use.
        TestApp.waitFor(() -> tab.recyclerView.findViewHolderForAdapterPosition(1) != null);
        return tab;
    }

    /**
     * Builds a Purchase from the JSON shape the billing library parses. The nanoTime token differs
     * on every call, and acknowledged false leaves acknowledging to the app.
     */
    private static Purchase purchase(String productId, String orderId) throws Exception {
        return new Purchase(new JSONObject().put("orderId", orderId).put("packageName", "dev.brasano.twfollower")
                .put("productId", productId).put("purchaseTime", System.currentTimeMillis())
                .put("purchaseToken", "token" + System.nanoTime()).put("acknowledged", false).toString(), "signature");
    }

    /** Taps the package's card, then OK in the buy dialog with its terms box ticked or not. */
    private static Dialog tapBuy(PurchaseCoinFragment tab, int position, boolean agree) {
        tab.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The buy dialog is the one most recently shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (agree) {
            dialog.findViewById(R.id.cbAgree).performClick();
        }
        dialog.findViewById(R.id.btnOk).performClick();
        return dialog;
    }

    /** The coins of the signed-in account's payment history rows, as the server has them. */
    private List<Object> historyCoins() {
        List<Object> coins = new ArrayList<>();
        for (Object row : (List<?>) server("payment/history").get("items")) {
            coins.add(((Map<?, ?>) row).get("point"));
        }
        return coins;
    }

    /** The server's answer to the signed-in account (reward paths of type "1"). */
    private Map<String, Object> server(String path) {
        // Sends the app's current sessionId and userId, so the answer is always for whichever
        // account is signed in right now.
        return servers.api.call(path, new HashMap<>(Map.of("accessToken", TwApplication.sessionId, "userId", TwApplication.userId, "type", "1")));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Records the answer of one of the app's server calls. */
    private static final class Answer<T extends BaseResponse> implements CampaignCallback<T> {
        /**
         * Holds the response, or an AssertionError from onError; null means no answer has arrived
         * yet.
         */
        private Object value;

        @Override
        public void onSuccess(T response) {
            value = response;
        }

        @Override
        public void onError(String message, int code) {
            value = new AssertionError(message);
        }

        @SuppressWarnings("unchecked")
        T get() {
            // Blocks the test until one of the callbacks has run, then rethrows a server error on
            // the test's own thread.
            TestApp.waitFor(() -> value != null);
            if (value instanceof AssertionError) {
                throw (AssertionError) value;
            }
            return (T) value;
        }
    }

    private static <T extends BaseResponse> T answer(Call<T> call) {
        Answer<T> answer = new Answer<>();
        // ApiCallbackWrapper turns Retrofit's callback into the CampaignCallback that Answer
        // implements.
        call.enqueue(new ApiCallbackWrapper<>(answer));
        return answer.get();
    }

    /** A site user's login to the app, sent as the login screen sends it. */
    private LoginResponse login(String name) {
        // The new site user's numeric id, turned into a string, serves as the channel id.
        String channelId = "" + servers.site.createUser(name, name, name + "@example.com", "secret").id;
        Map<String, String> params = ApiClient.buildCommonParams();
        params.putAll(Map.of("loginType", "LOGIN_TYPE_TW", "channelId", channelId, "channelName", name,
                "thumbUrl", servers.site.origin + "/avatars/" + name + ".png", "email", name + "@example.com"));
        return answer(ApiClient.service.login(params));
    }

    /** A campaign of the signed-in account for its own channel; its id. */
    private String create(String type, int total) {
        Map<String, String> params = ApiClient.buildCommonParams();
        // sourceId joins run, type and total; for example, run "c123" with type "1" and total 11
        // gives "c123111".
        params.putAll(Map.of("campaignType", type, "total", "" + total, "sourceId", run + type + total, "sourceName", run, "sourceUrl", "", "thumbUrl", "", "comment", ""));
        CreateCampaignResponse response = answer(ApiClient.service.createCampaign(params));
        return response.campaignId;
    }

    /** The account's follow or view of the campaign, sent as the app sends it while that account is signed in. */
    private static void submit(LoginResponse account, String campaignId) {
        Answer<SubViewResponse> answer = new Answer<>();
        String session = TwApplication.sessionId;
        String user = TwApplication.userId;
        // Swaps the app's session globals to the follower so the submit goes out as that account.
        TwApplication.sessionId = account.accessToken;
        TwApplication.userId = account.userInfor.userId;
        ApiClient.submitSubView("60", "", campaignId, account.userInfor.userName, account.userInfor.userName + "ch", "", "0", answer);
        // The globals are restored before waiting, so the signed-in account is back even when get
        // throws the server's error.
        TwApplication.sessionId = session;
        TwApplication.userId = user;
        answer.get();
    }

    private String name(int follower) {
        return run + "f" + follower;
    }

    /** The signed-in account reports the follower of its campaign, as the campaign's viewer list does. */
    private static void report(LoginResponse follower, String campaignId) {
        Map<String, String> params = ApiClient.buildCommonParams();
        params.putAll(Map.of("reportedUserId", follower.userInfor.userId, "campaignId", campaignId, "channelName", follower.userInfor.userName, "thumbUrl", ""));
        answer(ApiClient.service.reportUser(params));
    }

    /** Whether the rows hold these in this order. */
    private static boolean inOrder(List<String> rows, String... expected) {
        // Each expected row must sit at a higher index than the previous one. A missing row gives
        // -1, which is never above last, so it fails too. For example, with rows [a, b, c], a then
        // c gives 0 then 2, which is true, while c then a gives 2 then 0, which is false.
        int last = -1;
        for (String row : expected) {
            int at = rows.indexOf(row);
            if (at <= last) {
                return false;
            }
            last = at;
        }
        return true;
    }

    /** Scrolls a leaderboard tab until its last page has come: its rows, "email count". */
    private static List<String> scrollToTheEnd(LeaderboardFragment tab) {
        TestApp.waitFor(() -> !tab.swipeRefreshLayout.isRefreshing());
        // Paging stops only when lastUserId reads "-1"; each pass scrolls to the last row and
        // waits until rows grow or that marker appears.
        while (!tab.lastUserId.equals("-1")) {
            int before = tab.adapter.getItemCount();
            tab.rcvViewers.scrollToPosition(before - 1);
            TestApp.waitFor(() -> tab.adapter.getItemCount() > before || tab.lastUserId.equals("-1"));
        }
        List<String> rows = new ArrayList<>();
        // With rankType "3" the row's coins are used; otherwise its subscribers are used.
        tab.adapter.items.forEach(row -> rows.add(row.email + " " + (tab.rankType.equals("3") ? row.coins : row.subscribers)));
        return rows;
    }
}
