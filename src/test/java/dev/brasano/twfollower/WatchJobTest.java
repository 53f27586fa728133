/*
 * Drives whole earning flows against the local servers: another person's campaign is created on
 * the server, the viewer signs in through the app, opens a tab, taps a row and watches. A watch is
 * played by hand: the overlay service is built from the intent the screen started, the stored
 * start time is moved back, and a home-key broadcast ends it. Results are checked both on screen
 * and on the server, through the viewer's session from TwApplication and through the owner's
 * session kept in each campaign map. Each person's login carries System.nanoTime(), so users never
 * collide on the servers that TestApp.servers() shares.
 */
package dev.brasano.twfollower;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.android_service.ResumeApplicationService;
import dev.brasano.twfollower.android_service.ResumeApplicationServiceForLive;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;
import dev.brasano.twfollower.earncoin.ViewLiveActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils2;
import unnamed.AutoClickGuardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earning coins by watching videos and live streams: the live and view tabs on the local servers, a watch in the
 * streaming app timed by the overlay service, the coins and the campaign's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchJobTest {

    /**
     * The screens must open this package for the stream and, when it is missing, its store page.
     */
    private static final String STREAMING_APP = "tv.twitch.android.app";
    /** Seconds in the streaming app that pass the server's 60 plus the app's up to 9 random ones. */
    private static final int LONG_ENOUGH = 70;

    private LocalServers servers;
    private Application app;

    @Before
    public void start() {
        servers = TestApp.servers();
        app = RuntimeEnvironment.getApplication();
        // Lets the screens start the overlay service without being stopped by an
        // overlay-permission check.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void liveTabPagesAndALongEnoughWatchEarnsTheCoins() {
        List<Map<String, String>> lives = new ArrayList<>();
        // Twenty-three live campaigns, each of which must be found after showTab has scrolled
        // through every page.
        for (int i = 0; i < 23; i++) {
            lives.add(campaign("3", "Live " + i));
        }
        installStreamingApp();
        // Sign-in comes after installing the app and creating the campaigns, so the first load
        // already lists them.
        HomeActivity home = TestApp.signIn(servers, "w" + System.nanoTime());
        Map<String, String> live = lives.get(10);
        List<?> rows = showTab(home, R.id.action_live);
        // A copy of the adapter's campaigns, taken so the later next() checks follow the order as
        // first loaded.
        List<CampaignInfo> list = new ArrayList<>(home.liveFragment.adapter.campaigns);
        for (Map<String, String> campaign : lives) {
            assertTrue(indexOf(list, campaign) >= 0);
        }
        TestApp.rebindRow(home.liveFragment.recyclerView, rows, indexOf(rows, live), R.id.tvVideoName, R.id.userName, R.id.tvComment);

        // The tenth live campaign is tapped, and its title must show on the screen that opens.
        ActivityController<ViewLiveActivity> screen = tapRow(home, rows, live, ViewLiveActivity.class);
        ViewLiveActivity activity = screen.get();
        assertEquals("Live 10", activity.tvTitle.getText().toString());
        activity.findViewById(R.id.rlvVideoThumb).performClick();
        TestApp.waitFor(() -> activity.isWatching);
        // Seventy seconds: more than the server's 60 plus up to 9 random ones, so this watch
        // counts.
        Intent stream = watch(screen, ResumeApplicationServiceForLive.class, LONG_ENOUGH);
        assertEquals("https://www.twitch.tv/" + live.get("channelName"), stream.getDataString());
        TestApp.waitFor(() -> activity.isSubscribed);

        // The balance starts at 200, as the last test asserts, so the toast's 8 coins give 208 on
        // screen and on the server; progress becomes "1" of the campaign's total of "5".
        assertEquals("+ 8 coins", ShadowToast.getTextOfLatestToast());
        assertEquals("208", activity.tvCoin.getText().toString());
        assertEquals("208", ((Map<?, ?>) servers.api.call("user/profile", viewer()).get("userProfile")).get("point"));
        assertEquals("1", progress(live));
        // After a counted watch, a second tap on the thumbnail only reports that the channel is
        // subscribed.
        activity.findViewById(R.id.rlvVideoThumb).performClick();
        assertEquals(activity.getString(R.string.channel_subed), ShadowToast.getTextOfLatestToast());

        // Next opens the campaign that follows this one in the copied list.
        next(activity);
        assertEquals(list.get(indexOf(list, live) + 1).getSourceName(), activity.tvTitle.getText().toString());
    }

    @Test
    public void viewTabNextAndALongEnoughWatchEarnTheCoinsUntilNoVideoIsLeft() {
        Map<String, String> first = campaign("2", "Video A");
        Map<String, String> second = campaign("2", "Video B");
        installStreamingApp();
        HomeActivity home = TestApp.signIn(servers, "v" + System.nanoTime());
        List<?> rows = showTab(home, R.id.action_view);
        List<CampaignInfo> list = new ArrayList<>(home.viewFragment.adapter.campaigns);
        // The rows of a video campaign show its name, its user and its video id.
        TestApp.rebindRow(home.viewFragment.recyclerView, rows, indexOf(rows, first), R.id.videoName, R.id.userName, R.id.videoId);
        // The list's order is random: the one of the two listed first opens, next goes to the other.
        Map<String, String> opened = indexOf(list, first) < indexOf(list, second) ? first : second;
        Map<String, String> watched = opened == first ? second : first;
        ActivityController<VideoViewerActivity> screen = tapRow(home, rows, opened, VideoViewerActivity.class);
        VideoViewerActivity activity = screen.get();
        next(activity);
        assertEquals(watched.get("sourceName"), activity.titleText.getText().toString());

        activity.findViewById(R.id.rlvVideoThumb).performClick();
        // The stream is opened from the watched campaign's sourceId, the same id the site gave it
        // in campaign().
        Intent video = watch(screen, ResumeApplicationService.class, LONG_ENOUGH);
        assertEquals("https://www.twitch.tv/videos/" + watched.get("sourceId"), video.getDataString());
        TestApp.waitFor(() -> activity.isWatching);

        // A video pays 5 coins, so the balance goes from 200 to 205.
        assertEquals("+ 5 coins", ShadowToast.getTextOfLatestToast());
        assertEquals("205", activity.coinText.getText().toString());
        assertEquals("205", ((Map<?, ?>) servers.api.call("user/profile", viewer()).get("userProfile")).get("point"));
        assertEquals("1", progress(watched));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("+ 5", ((TextView) success.findViewById(R.id.coin)).getText().toString());
        success.findViewById(R.id.close).performClick();
        // Closing the success dialog must lead to another dialog being shown, so the wait is for a
        // newer dialog that is showing.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != success && ShadowDialog.getLatestDialog().isShowing());

        // Each campaign after the watched one must open in list order; one more next past the end
        // gives the wait-for-new-video toast.
        for (CampaignInfo later : list.subList(indexOf(list, watched) + 1, list.size())) {
            next(activity);
            assertEquals(later.getSourceName(), activity.titleText.getText().toString());
        }
        next(activity);
        assertEquals(activity.getString(R.string.wait_new_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWatchNeedsTheStreamingAppAndLongEnoughToEarn() {
        Map<String, String> live = campaign("3", "Short live");
        Map<String, String> video = campaign("2", "Short video");
        // No streaming app is installed yet, so the first tap must ask for it.
        HomeActivity home = TestApp.signIn(servers, "s" + System.nanoTime());

        ActivityController<ViewLiveActivity> liveScreen = tapRow(home, showTab(home, R.id.action_live), live, ViewLiveActivity.class);
        ViewLiveActivity liveActivity = liveScreen.get();
        liveActivity.findViewById(R.id.rlvVideoThumb).performClick();
        AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(liveActivity.getString(R.string.install_twitch_required), ((TextView) install.findViewById(android.R.id.message)).getText().toString());
        // The install dialog cannot be dismissed; its positive button opens the store page, and no
        // overlay service is started.
        assertFalse(shadowOf(install).isCancelable());
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + STREAMING_APP, shadowOf(liveActivity).getNextStartedActivity().getDataString());
        assertNull(shadowOf(liveActivity).getNextStartedService());

        installStreamingApp();
        liveActivity.findViewById(R.id.rlvVideoThumb).performClick();
        TestApp.waitFor(() -> liveActivity.isWatching);
        // A watch of zero seconds is too short: the screen offers to watch again, and the
        // campaign's progress stays at "0".
        watch(liveScreen, ResumeApplicationServiceForLive.class, 0);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(liveActivity.getString(R.string.no_watch_video), ((TextView) again.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("0", progress(live));
        // Agreeing to watch again starts the overlay service and the streaming app once more.
        again.findViewById(R.id.btnAgree).performClick();
        assertEquals(ResumeApplicationServiceForLive.class.getName(), shadowOf(liveActivity).getNextStartedService().getComponent().getClassName());
        assertEquals(STREAMING_APP, shadowOf(liveActivity).getNextStartedActivity().getPackage());

        ActivityController<VideoViewerActivity> videoScreen = tapRow(home, showTab(home, R.id.action_view), video, VideoViewerActivity.class);
        VideoViewerActivity videoActivity = videoScreen.get();
        videoActivity.findViewById(R.id.rlvVideoThumb).performClick();
        watch(videoScreen, ResumeApplicationService.class, 0);
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertEquals(videoActivity.getString(R.string.no_watch_video), ((TextView) cancel.findViewById(R.id.tvContent)).getText().toString());
        // Cancelling must close the dialog for good: a later pause and resume must not show it
        // again, and neither campaign pays any coins.
        cancel.findViewById(R.id.btnCancel).performClick();
        videoScreen.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", progress(video));
        assertEquals("200", ((Map<?, ?>) servers.api.call("user/profile", viewer()).get("userProfile")).get("point"));
    }

    @Test
    public void withoutANetworkTheTabsSaySoAndStopTheirSpinners() {
        TestApp.signIn(servers, "n" + System.nanoTime());
        // A second home screen is built under its own controller, so it can be paused and resumed
        // after the network goes away.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = screen.get();
        home.navigation.findViewById(R.id.action_live).performClick();
        home.navigation.findViewById(R.id.action_view).performClick();
        // Both tabs are opened and must finish their first load before the network is removed.
        TestApp.waitFor(() -> !home.liveFragment.swipeRefresh.isRefreshing() && !home.viewFragment.refreshLayout.isRefreshing());
        // With no active network, the resume below reloads the tabs and must show the no-internet
        // toast, with both spinners stopped.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.pause().resume();
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(home.liveFragment.swipeRefresh.isRefreshing());
        assertFalse(home.viewFragment.refreshLayout.isRefreshing());
    }

    /**
     * Opens the bottom navigation's tab and scrolls its list to the end, a page at a time; returns
     * its rows. The list is told of every row that a page adds, extra rows included.
     */
    private static List<?> showTab(HomeActivity home, int tab) {
        home.navigation.findViewById(tab).performClick();
        boolean live = tab == R.id.action_live;
        // The tab's fragment only exists after the click has been handled, so the wait comes
        // before its fields are read.
        TestApp.waitFor(() -> (live ? home.liveFragment : home.viewFragment) != null);
        RecyclerView list = live ? home.liveFragment.recyclerView : home.viewFragment.recyclerView;
        View loadMore = live ? home.liveFragment.loadMoreProgress : home.viewFragment.loadMoreProgress;
        List<?> items = live ? home.liveFragment.adapter.items : home.viewFragment.adapter.items;
        TestApp.waitFor(() -> !items.isEmpty());
        // A one-slot array, because the anonymous observer can only change an effectively final
        // variable; it starts at the rows already shown.
        int[] told = {items.size()};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });
        // Keeps scrolling to the last row while a scroll adds rows; it stops when the list size
        // stays the same after the load-more spinner has gone. For example, 20 rows then 23 rows
        // then 23 again takes three passes.
        for (int count = 0; count < items.size(); ) {
            count = items.size();
            list.scrollToPosition(count - 1);
            TestApp.waitFor(() -> loadMore.getVisibility() == View.GONE);
            List<String> ids = new ArrayList<>();
            items.stream().filter(CampaignInfo.class::isInstance).forEach(item -> ids.add(((CampaignInfo) item).getCampagnId()));
            // Each page is checked for duplicate campaign ids, with the extra rows that are not
            // campaigns skipped.
            assertEquals("no campaign listed twice", ids.size(), ids.stream().distinct().count());
        }
        // Each row added by paging must have been announced to the list, or the count would fall
        // short of the list's size.
        assertEquals(items.size(), told[0]);
        return items;
    }

    /** Taps the campaign's row in the shown tab's list; returns the screen it opens. */
    private static <T extends Activity> ActivityController<T> tapRow(HomeActivity home, List<?> items, Map<String, String> campaign, Class<T> type) {
        // The list is chosen by the screen type expected: the live tab's list for live screens and
        // the view tab's list otherwise.
        RecyclerView list = type == ViewLiveActivity.class ? home.liveFragment.recyclerView : home.viewFragment.recyclerView;
        int position = indexOf(items, campaign);
        list.scrollToPosition(position);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The click goes to the row's container view, not to the row itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * The watch after a tap on the thumbnail: the overlay service runs while the streaming app
     * plays for the given seconds, the home key ends it and the person comes back to the screen.
     * Returns the intent that opened the streaming app.
     */
    private Intent watch(ActivityController<? extends Activity> screen, Class<? extends Service> service, int seconds) {
        Intent overlay = shadowOf(screen.get()).getNextStartedService();
        assertEquals(service.getName(), overlay.getComponent().getClassName());
        // Builds and starts the service from the very intent the screen started, the way the
        // system would start it.
        Service running = Robolectric.buildService(service, overlay).create().startCommand(0, 1).get();
        Intent stream = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(STREAMING_APP, stream.getPackage());
        // The screen goes to the background while the streaming app plays; restart().resume()
        // brings it back once the service has stopped.
        screen.pause().stop();
        // Moves the stored start time back by the given seconds, so the service measures a watch
        // that long without waiting. For example, 70 moves it 70000 ms back, while 0 leaves it as
        // it was, which makes a watch too short to count.
        AppUtils2.putPref("startTime", "" + (Long.parseLong(AppUtils2.getPref("startTime")) - seconds * 1000L));
        // A home-key broadcast, as the system sends when the home key is pressed; the watch ends
        // on it, and the service stops itself, which the next line waits for.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        TestApp.waitFor(() -> shadowOf(running).isStoppedBySelf());
        screen.restart().resume();
        return stream;
    }

    private static void next(AutoClickGuardActivity activity) {
        activity.findViewById(R.id.btnNext).performClick();
        // Next is only done once the progress dialog it opened has closed again.
        TestApp.waitFor(() -> !activity.progressDialog.isShowing());
    }

    private void installStreamingApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = STREAMING_APP;
        // Registers the package with Robolectric's package manager, so the screens find the
        // streaming app.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static int indexOf(List<?> items, Map<String, String> campaign) {
        for (int i = 0; i < items.size(); i++) {
            // Rows are matched by campaign id, and rows that are not CampaignInfo are skipped; an
            // absent campaign gives -1, which the callers' asserts and list calls then reject.
            if (items.get(i) instanceof CampaignInfo && ((CampaignInfo) items.get(i)).getCampagnId().equals(campaign.get("campaignId"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Another person's campaign, for setup: a site user signs in on the app's server and spends
     * the welcome coins on a campaign for a stream ("3") or a video ("2") of theirs.
     */
    private Map<String, String> campaign(String type, String title) {
        // A fresh login for each campaign gives each owner exactly one campaign, which progress()
        // relies on when it reads the first entry.
        String login = "o" + System.nanoTime();
        SiteServer.User user = servers.site.createUser(login, login, login + "@example.com", "secret");
        Map<String, String> p = new HashMap<>();
        p.put("loginType", "LOGIN_TYPE_TW");
        p.put("channelId", "" + user.id);
        p.put("channelName", login);
        // The owner signs in on the app's server with the site user's id and name as the channel.
        Map<String, Object> owner = servers.api.call("user/login", p);
        // The map doubles as the owner's session: the token and user id stored here are sent with
        // campaign/create and later with campaign/mine.
        p.put("accessToken", (String) owner.get("accessToken"));
        p.put("userId", (String) ((Map<?, ?>) owner.get("userInfor")).get("userId"));
        p.put("campaignType", type);
        // A stream campaign ("3") takes the id of a stream the site starts, and any other campaign
        // the id of a video the site adds.
        p.put("sourceId", type.equals("3") ? servers.site.startStream(user, title) : servers.site.addVideo(user, title));
        p.put("sourceName", title);
        p.put("sourceUrl", "https://www.twitch.tv/" + (type.equals("3") ? login : "videos/" + p.get("sourceId")));
        p.put("total", "5");
        p.put("liveTime", "30");
        // The server's campaign id is kept so that indexOf can find the campaign's row.
        p.put("campaignId", (String) servers.api.call("campaign/create", p).get("campaignId"));
        return p;
    }

    /** The campaign's progress as its owner sees it on the server. */
    private String progress(Map<String, String> campaign) {
        // The campaign map carries the owner's token and user id, so this lists the owner's own
        // campaigns.
        List<?> mine = (List<?>) servers.api.call("campaign/mine", campaign).get("campaigns");
        return (String) ((Map<?, ?>) mine.get(0)).get("progress");
    }

    private static Map<String, String> viewer() {
        Map<String, String> session = new HashMap<>();
        // The session of the person who signed in through the app, as the app keeps it in
        // TwApplication.
        session.put("accessToken", TwApplication.sessionId);
        session.put("userId", TwApplication.userId);
        return session;
    }
}
