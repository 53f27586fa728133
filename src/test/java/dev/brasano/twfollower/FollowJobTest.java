/*
 * Drives the follow-to-earn flow end to end under Robolectric, against the app and site servers
 * that TestApp.servers() returns. Each test first makes campaigns with createCampaign, which logs
 * an owner in on the app server and creates a 5-follow campaign. It then signs a viewer in, and
 * open taps a row of the home follow tab and builds the FollowActivity that the tap starts.
 * startFollow and comeBack play the user leaving for the site and coming back, with the stored
 * "startTime" preference moved back by the seconds spent away. The assertions then read dialogs,
 * views and the servers' answers.
 */
package dev.brasano.twfollower;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.android_service.ResumeApplicationServiceForSub;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.FollowActivity;
import dev.brasano.twfollower.earncoin.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServers;
import localserver.SiteServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import unnamed.AppUtils2;
import unnamed.FollowCampaignFragment;
import unnamed.h90;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earning coins by following a channel: the home follow tab and FollowActivity, on the
 * local servers, with the site's part played through SiteServer.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowJobTest {

    /**
     * JUnit builds a new instance for each test method, so this prefix differs per test. Logins
     * built from it, such as run + "v" for the viewer and run + "o0", run + "o1" for owners, don't
     * clash with users that other tests leave on the servers.
     */
    private final String run = "f" + System.nanoTime();
    private final Application app = RuntimeEnvironment.getApplication();
    private LocalServers servers;
    /**
     * Counts the owners createCampaign has made in this test and appends the count to each owner's
     * name, so repeated calls give distinct logins and channels.
     */
    private int owners;

    @Before
    public void setUp() {
        servers = TestApp.servers();
        // Makes Settings.canDrawOverlays report true, so code that checks the overlay permission
        // takes its granted path.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void followingACampaignFromTheFollowTabEarnsItsReward() throws Exception {
        // The app is signed, as on a device.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0123456789abcdef0123456789abcdef")};
        // The campaign's channel is a real site user, so siteId(owner) parses and the site server
        // can record a follow of it.
        Map<String, Object> owner = createCampaign(true);
        HomeActivity home = TestApp.signIn(servers, run + "v");
        ActivityController<FollowActivity> controller = open(home, 0);
        FollowActivity follow = controller.get();
        // 200 is the viewer's balance before any follow; the later assertion expects exactly 200 +
        // coinReceiveCampaignSub.
        assertEquals(campaignId(owner), follow.campaignId);
        assertEquals("200", follow.tvCoin.getText().toString());

        // notice is true because this is the viewer's first follow, which shows a notice that must
        // be accepted before the site opens.
        ResumeApplicationServiceForSub overlay = startFollow(follow, true);
        // The activity goes to the background, as when the site app takes the screen. The follow
        // is then made straight on the site server with the site token the sign-in stored.
        controller.pause().stop();
        assertTrue(servers.site.follow(AppUtils2.getPref("TWITCH_ACCESS_TOKEN"), siteId(owner)));
        // The overlay counts the watch time down, then its bar leads back to the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(follow.viewTime));
        AppUtils2.putPref("startTime", "" + (System.currentTimeMillis() - follow.viewTime * 1000L));
        overlay.backButton.performClick();
        FollowActivity back = startFromOverlay(controller).get();
        // The same instance shows that the overlay's intent reached the running activity rather
        // than a second one.
        assertSame(follow, back);

        // The follow check runs against the servers asynchronously, so the test waits for the
        // followed flag instead of asserting at once.
        TestApp.waitFor(() -> back.followed);
        assertEquals("+ " + TwApplication.coinReceiveCampaignSub, text(ShadowDialog.getLatestDialog(), R.id.coin));
        assertEquals("" + (200 + Integer.parseInt(TwApplication.coinReceiveCampaignSub)), back.tvCoin.getText().toString());
        // After this single follow todayCount reads "49"; in theDailyLimitStopsTheFollow, 50
        // submits are enough to block the next follow.
        assertEquals("49", TwApplication.todayCount);
        // The owner's own campaign list on the app server shows progress "1" of the campaign's
        // total of 5.
        assertEquals("1", ((Map<?, ?>) ((List<?>) call(owner, "campaign/mine").get("campaigns")).get(0)).get("progress"));

        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the reward dialog and idling lets the next dialog appear; it is the one
        // holding a star5 view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.star5) != null);
        // The wait before the next follow.
        assertEquals(View.VISIBLE, back.btnSkip.getVisibility());
        assertEquals(View.INVISIBLE, back.btnFollow.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(back.waitSeconds));
        assertEquals(View.VISIBLE, back.btnFollow.getVisibility());
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void theFollowTabPagesThroughTheServersCampaignsAndNextOpensTheFollowingOne() {
        // 21 campaigns is one more than the 20 of the first page, so at least a second page must
        // be fetched.
        for (int i = 0; i < 21; i++) {
            createCampaign(false);
        }
        HomeActivity home = TestApp.signIn(servers, run + "v");
        FollowCampaignFragment tab = home.followFragment;
        TestApp.waitFor(() -> tab.adapter.getItemCount() > 0 && tab.discountContainer.getVisibility() == View.VISIBLE);
        assertEquals("7200 coins", tab.priceText.getText().toString());
        assertEquals(20, tab.adapter.campaigns.size());
        // The adapter's position 2 has view type 1. The id list below is built from
        // adapter.campaigns, not from adapter positions, so rows of another type don't enter it.
        assertEquals(1, tab.adapter.getItemViewType(2));
        // Tapping the discount banner switches the bottom navigation to the buy-coin tab.
        // Selecting action_sub returns to the follow tab before paging.
        tab.discountContainer.performClick();
        assertEquals(R.id.action_buy_coin, home.navigation.getSelectedItemId());
        home.navigation.setSelectedItemId(R.id.action_sub);
        // Scrolling to the last item makes the tab fetch the next page, until the server's cursor
        // comes back as "-1". Each pass waits for the campaign list to grow, so a page that adds
        // nothing leaves that wait unmet.
        while (!"-1".equals(tab.lastCampaignId)) {
            int shown = tab.adapter.campaigns.size();
            tab.recyclerView.scrollToPosition(tab.adapter.getItemCount() - 1);
            TestApp.waitFor(() -> tab.adapter.campaigns.size() > shown);
        }
        List<String> shown = new ArrayList<>();
        for (Object campaign : tab.adapter.campaigns) {
            shown.add(((CampaignInfo) campaign).getCampagnId());
        }
        // serverList pages the same endpoint with orderBy "1", so equal lists mean the tab kept
        // every page, in order, without gaps or duplicates.
        assertEquals(serverList(), shown);
        TestApp.rebindRow(tab.recyclerView, tab.adapter.items, 0, R.id.channelName, R.id.userName, R.id.channelId);

        ActivityController<FollowActivity> controller = open(home, 0);
        FollowActivity follow = controller.get();
        follow.btnTutorial.performClick();
        // The tutorial button starts an intent aimed at the video app's package.
        assertEquals("com.google.android.youtube", shadowOf(follow).getNextStartedActivity().getPackage());

        // Next finishes this activity and starts an intent carrying the campaign at index 1 of the
        // tab's order, together with the tab's orderBy of "1".
        follow.btnNext.performClick();
        TestApp.waitFor(follow::isFinishing);
        Intent next = shadowOf(follow).getNextStartedActivity();
        assertEquals(shown.get(1), ((CampaignInfo) next.getSerializableExtra("campaignInfo")).getCampagnId());
        assertEquals("1", next.getStringExtra("orderBy"));
    }

    @Test
    public void aWatchTooShortIsWatchedAgain() {
        Map<String, Object> owner = createCampaign(true);
        HomeActivity home = TestApp.signIn(servers, run + "v");
        ActivityController<FollowActivity> controller = open(home, 0);
        FollowActivity follow = controller.get();

        startFollow(follow, true);
        // Ten seconds away is answered with the no_watch_video dialog rather than a follow check.
        comeBack(controller, 10);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(follow.getString(R.string.no_watch_video), text(again, R.id.tvContent));
        again.findViewById(R.id.btnAgree).performClick();
        // Agreeing restarts the overlay service, and its secondTime extra asks for 5 more seconds.
        assertEquals(5, shadowOf(app).getNextStartedService().getIntExtra("secondTime", -1));
        // Back without a follow: the retry is checked on the site too, and pays nothing.
        comeBack(controller, 5);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog notFound = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(follow.getString(R.string.string_content_sub_channel_failed), text(notFound, android.R.id.message));
        assertEquals("200", follow.tvCoin.getText().toString());
        click(notFound, AlertDialog.BUTTON_POSITIVE);
        assertTrue(servers.site.follow(AppUtils2.getPref("TWITCH_ACCESS_TOKEN"), siteId(owner)));
        // Only after the real site follow does a third 5-second return end with followed set.
        comeBack(controller, 5);
        TestApp.waitFor(() -> follow.followed);
    }

    @Test
    public void aFollowNotFoundIsTriedAgainAndARefusedSiteTokenAsksForANewLogin() {
        createCampaign(true);
        HomeActivity home = TestApp.signIn(servers, run + "v");
        ActivityController<FollowActivity> controller = open(home, 0);
        FollowActivity follow = controller.get();

        startFollow(follow, true);
        // At 61 seconds away the watch passes, so the follow is looked up on the site. It isn't
        // there, because no site follow was made.
        comeBack(controller, 61);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog notFound = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(follow.getString(R.string.string_content_sub_channel_failed), text(notFound, android.R.id.message));
        click(notFound, AlertDialog.BUTTON_POSITIVE);
        // The positive button of the not-found dialog reopens the campaign's channel page on the
        // site.
        assertTrue(shadowOf(follow).getNextStartedActivity().getData().toString().endsWith("/" + follow.campaignInfo.getSourceName()));

        // The site server refuses this token value, which turns the next check into the token
        // dialog instead of a not-found one.
        AppUtils2.putPref("TWITCH_ACCESS_TOKEN", "expired");
        comeBack(controller, 61);
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != notFound && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog tokenDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(follow.getString(R.string.validate_tw_token_failed), text(tokenDialog, android.R.id.message));
        click(tokenDialog, AlertDialog.BUTTON_POSITIVE);
        // Accepting the token dialog empties the stored site token and starts LoginTwitchActivity
        // for a result.
        assertEquals("", AppUtils2.getPref("TWITCH_ACCESS_TOKEN"));
        assertEquals(LoginTwitchActivity.class.getName(), shadowOf(follow).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theDailyLimitStopsTheFollow() {
        String login = run + "v";
        // The viewer is made by hand here rather than through TestApp.signIn, because the test
        // needs its app-server session to submit follows before the app starts.
        SiteServer.User user = servers.site.createUser(login, login, login + "@example.com", "secret");
        Map<String, String> params = new HashMap<>();
        params.put("loginType", "LOGIN_TYPE_TW");
        params.put("channelId", "" + user.id);
        Map<String, Object> me = servers.api.call("user/login", params);
        for (int i = 0; i < 50; i++) {
            // Each pass creates a fresh off-site campaign and submits it as done by the viewer, 50
            // in all.
            call(me, "campaign/submit", "campaignId", campaignId(createCampaign(false)));
        }
        // One more campaign, never submitted, for the follow tab to open.
        createCampaign(false);
        HomeActivity home = TestApp.signIn(servers, login);
        FollowActivity follow = open(home, 0).get();
        follow.btnFollow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(follow.getString(R.string.daily_limit_notice), text(dialog, R.id.tvContent));
        // Hitting the limit only shows the dialog; no overlay service is started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aGoogleUserSignsInToTheSiteToFollowOrToSwitchAccounts() {
        createCampaign(false);
        // The account h90 hands back is set before the sign-in button is tapped. The picker's
        // intent is then fed back as an OK result.
        h90.chosenAccount = new GoogleSignInAccount(run + "@gmail.com", null);
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent());
        login.btnGoogleSignIn.performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, picker);
        TestApp.waitFor(login::isFinishing);
        FollowActivity follow = open(TestApp.next(login, HomeActivity.class), 0).get();
        // A Google sign-in has no site account, so FollowActivity shows the account row.
        assertEquals(View.VISIBLE, follow.lnrAccount.getVisibility());

        follow.btnFollow.performClick();
        click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        // Accepting the dialog starts the site login with request code 1000; the switch-account
        // button uses the same code.
        assertEquals(1000, shadowOf(follow).getNextStartedActivityForResult().requestCode);
        follow.ivSwitchAccount.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(follow).getNextStartedActivityForResult();
        assertEquals(1000, signIn.requestCode);
        assertEquals(LoginTwitchActivity.class.getName(), signIn.intent.getComponent().getClassName());
    }

    /** Taps the campaign at the list position of the follow tab and opens what it starts. */
    private static ActivityController<FollowActivity> open(HomeActivity home, int position) {
        FollowCampaignFragment tab = home.followFragment;
        // Waits until the adapter holds the position, since the follow tab fills from the server
        // after sign-in.
        TestApp.waitFor(() -> tab.adapter.getItemCount() > position);
        RecyclerView list = tab.recyclerView;
        // Scrolling and idling lay the row out. Without that, findViewHolderForAdapterPosition
        // returns null for the position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container).performClick();
        // setup() runs create, start and resume on the activity built from the intent the home
        // screen started.
        ActivityController<FollowActivity> controller = Robolectric.buildActivity(FollowActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The Follow button turns visible once the activity has finished loading, so callers may
        // tap it at once.
        TestApp.waitFor(() -> controller.get().btnFollow.getVisibility() == View.VISIBLE);
        return controller;
    }

    /** Taps Follow (and OK on the notice the first time): the overlay starts and the channel opens on the site. */
    private ResumeApplicationServiceForSub startFollow(FollowActivity follow, boolean notice) {
        follow.btnFollow.performClick();
        if (notice) {
            click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        }
        // The site is opened by package, with the channel's source name as the last path segment.
        Intent site = shadowOf(follow).getNextStartedActivity();
        assertEquals("tv.twitch.android.app", site.getPackage());
        assertTrue(site.getData().toString().endsWith("/" + follow.campaignInfo.getSourceName()));
        // Builds the overlay from the service intent that the follow started, and delivers one
        // start command (flags 0, startId 1).
        return Robolectric.buildService(ResumeApplicationServiceForSub.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
    }

    /**
     * The user leaves the site with the home key after the given seconds there (the stored start
     * moved back by them), which the overlay's receiver notes, and returns to FollowActivity.
     */
    private void comeBack(ActivityController<FollowActivity> controller, int seconds) {
        controller.pause().stop();
        // Moving the stored start back by the given seconds makes the elapsed time read as that
        // span on return.
        AppUtils2.putPref("startTime", "" + (System.currentTimeMillis() - seconds * 1000L));
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" is the broadcast the platform sends on
        // a home-key press. Idling then delivers it to the overlay's receiver before the activity
        // comes back.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The host's start of the overlay bar's intent (a new task): under a single-top or single-task
     * launch mode it reaches the running FollowActivity, which comes back to the front; otherwise a
     * second one opens.
     */
    private ActivityController<FollowActivity> startFromOverlay(ActivityController<FollowActivity> running) throws Exception {
        // The overlay's intent was started from the application context, not from the activity, so
        // it is read from the application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The launch mode comes from the manifest entry of the intent's component.
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        if (mode == ActivityInfo.LAUNCH_SINGLE_TOP || mode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // This path delivers the intent through onNewIntent to the same instance, as the
            // platform does for these modes.
            return running.restart().newIntent(intent).resume();
        }
        return Robolectric.buildActivity(FollowActivity.class, intent).setup();
    }

    /** Another account's follow campaign of 5 follows, for a channel of the site or not: the owner's login answer with it. */
    private Map<String, Object> createCampaign(boolean onSite) {
        String name = run + "o" + owners++;
        // On the site, the channel id is the new site user's numeric id. Off it, the channel id is
        // the name itself, which siteId cannot parse, so siteId only suits onSite owners.
        String channelId = onSite ? "" + servers.site.createUser(name, name, name + "@example.com", "secret").id : name;
        Map<String, String> params = new HashMap<>();
        params.put("loginType", "LOGIN_TYPE_TW");
        params.put("channelId", channelId);
        params.put("channelName", name);
        Map<String, Object> owner = servers.api.call("user/login", params);
        // Kept in the login answer so that siteId can read the channel back later.
        owner.put("channelId", channelId);
        // campaignType "1" with a total of "5". The server's answer is stored under "campaign",
        // where campaignId reads it.
        owner.put("campaign", call(owner, "campaign/create", "campaignType", "1", "sourceId", channelId, "sourceName", name, "total", "5"));
        return owner;
    }

    private static String campaignId(Map<String, Object> owner) {
        return (String) ((Map<?, ?>) owner.get("campaign")).get("campaignId");
    }

    private static int siteId(Map<String, Object> owner) {
        return Integer.parseInt((String) owner.get("channelId"));
    }

    /** A call of the app server's path in the session of the login answer. */
    private Map<String, Object> call(Map<String, Object> login, String path, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // The session token and user id come from the login answer, so the call runs as that
        // account.
        params.put("accessToken", (String) login.get("accessToken"));
        params.put("userId", (String) ((Map<?, ?>) login.get("userInfor")).get("userId"));
        // keyValues must alternate key and value. An odd length throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return servers.api.call(path, params);
    }

    /** The ids of every follow campaign the server offers the signed-in user, in the tab's order. */
    private List<String> serverList() {
        List<String> ids = new ArrayList<>();
        // Integer.MAX_VALUE as the cursor asks for the first page, and "-1" from the server ends
        // the paging.
        String cursor = String.valueOf(Integer.MAX_VALUE);
        while (!cursor.equals("-1")) {
            Map<String, String> params = new HashMap<>();
            // The same session, channel and order as the signed-in app, so the pages should match
            // what the tab received.
            params.put("accessToken", TwApplication.sessionId);
            params.put("userId", TwApplication.userId);
            params.put("channelId", AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID"));
            params.put("lastCampaignId", cursor);
            params.put("orderBy", "1");
            Map<String, Object> page = servers.api.call("campaign/follow", params);
            for (Object campaign : (List<?>) page.get("campaigns")) {
                ids.add((String) ((Map<?, ?>) campaign).get("campaignId"));
            }
            cursor = (String) page.get("lastCampaignId");
        }
        return ids;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the main-thread work that the button's listener posted before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        // The view with that id must be a TextView, or the cast throws.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
