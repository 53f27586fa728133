/*
 * Covers the user's own campaigns: creating them from a searched channel or the user's own
 * channel, listing them on the campaign tab, the campaign detail, reporting a viewer and the
 * refund of a finished live campaign. Each test signs in an account named with the per-instance
 * run prefix and opens a tab with openTab. It then goes through the add button's type dialog with
 * chooseCampaignType and saves with save. save waits for the create screen to finish and hands its
 * intent to comeBack, which pauses, re-delivers the intent to and resumes HomeActivity so the
 * campaign tab reloads. Some setup calls servers.api directly, using a session built from
 * TwApplication's static sessionId and userId.
 */
package dev.brasano.twfollower;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.my_campaign.MyCampaignAdapter;
import dev.brasano.twfollower.my_campaign.MyCampaignFragment;
import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailAdapter;
import dev.brasano.twfollower.network.response.CampaignResponse;
import dev.brasano.twfollower.popup.Base_Dialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's own campaigns from the home screen's campaign tab, on the local servers.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCampaignJobTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own prefix and the run +
     * "owner" accounts of two tests stay distinct.
     */
    private final String run = "m" + System.nanoTime();
    private final LocalServers servers = TestApp.servers();

    @Test
    public void aSearchedChannelBecomesAFollowCampaignAndStaysInTheSearchHistoryUntilDeleted() {
        servers.site.createUser(run + "star", "Star " + run, "star@example.com", "secret");
        HomeActivity home = TestApp.signIn(servers, run + "owner");
        MyCampaignFragment tab = openTab(home, R.id.action_campaign);

        SearchActivity search = chooseCampaignType(home, tab.fabAdd, R.id.radioBtnSearch, SearchActivity.class);
        search.searchView.setQuery(run + "star", false);
        search.findViewById(R.id.btnSearch).performClick();
        // Searching reaches the site server asynchronously; exactly one channel carries this run's
        // unique name.
        TestApp.waitFor(() -> search.adapter.getItemCount() == 1);
        row(search.recyclerView, 0).performClick();

        CreateCampaignActivity create = TestApp.next(search, CreateCampaignActivity.class);
        assertEquals("Star " + run, create.tvSourceName.getText().toString());
        create.edValue.setText("5");
        // 5 follows at 20 coins each give 100; after saving, the balance drops from 200 to 100.
        assertEquals("= 100 coins", create.tvCoinConverted.getText().toString());
        save(home, create);
        MyCampaignAdapter.ViewHolder campaign = (MyCampaignAdapter.ViewHolder) holder(tab.recyclerView, 0);
        // A new campaign shows 0 of its 5 follows.
        assertEquals("0/5 follows", campaign.tvState.getText().toString());
        // Bound again as a recycled row, to a campaign without counts: no state of this one stays.
        campaign.bind(new CampaignResult(new CampaignResponse()), 0);
        assertEquals(View.GONE, campaign.tvState.getVisibility());
        assertEquals("100", home.coinText.getText().toString());

        SearchActivity again = chooseCampaignType(home, tab.fabAdd, R.id.radioBtnSearch, SearchActivity.class);
        // The channel picked earlier was kept in the search history, which is stored in
        // SearchActivity.database.
        assertEquals("Star " + run, ((TextView) row(again.recyclerView, 0).findViewById(R.id.tvSourceName)).getText().toString());
        row(again.recyclerView, 0).findViewById(R.id.ivDelete).performClick();
        // Delete empties the list at once, but the database row goes asynchronously, hence the
        // wait.
        assertEquals(0, again.adapter.getItemCount());
        TestApp.waitFor(() -> SearchActivity.database.getChannelHistoryDao().getAll().stream().noneMatch(h -> h.displayName.equals("Star " + run)));
    }

    @Test
    public void saveRefusesAnEmptyNumberAndShowsTheServersRefusalOfACampaignAboveTheBalance() {
        HomeActivity home = TestApp.signIn(servers, run + "poor");
        MyCampaignFragment tab = openTab(home, R.id.action_campaign);
        CreateCampaignActivity create = chooseCampaignType(home, tab.fabAdd, R.id.radioBtnMyChannel, CreateCampaignActivity.class);
        assertEquals(run + "poor", create.tvSourceName.getText().toString());

        create.btnSave.performClick();
        // An empty number is refused on the device with the minimum of 5, before any server call.
        assertEquals("The number must be at least 5", ShadowToast.getTextOfLatestToast());

        create.edValue.setText("11");
        create.btnSave.performClick();
        // 11 follows cost 11 × 20 = 220, more than the 200 held, so the server refuses them; the
        // screen stays open and the balance is unchanged.
        TestApp.waitFor(() -> "Not enough coins: this campaign costs 220".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
        assertEquals("200", TwApplication.coinBalance);
    }

    @Test
    public void theDetailShowsWhoFollowedTheCampaignAndTheOwnerReportsThatViewer() {
        HomeActivity home = TestApp.signIn(servers, run + "owner");
        Map<String, String> campaign = session();
        // The campaign is made directly through the API for the signed-in owner, so the tab lists
        // it once it opens.
        campaign.put("campaignType", "1");
        campaign.put("sourceId", "own");
        campaign.put("sourceName", run + "owner");
        campaign.put("total", "5");
        campaign.put("campaignId", (String) servers.api.call("campaign/create", campaign).get("campaignId"));
        // A second account logs in and submits to the campaign, which gives the detail screen one
        // viewer.
        Map<String, String> viewer = new HashMap<>(Map.of("loginType", "LOGIN_TYPE_TW", "channelId", run + "fan", "channelName", "Fan " + run));
        Map<String, Object> login = servers.api.call("user/login", viewer);
        viewer.put("accessToken", (String) login.get("accessToken"));
        viewer.put("userId", (String) ((Map<?, ?>) login.get("userInfor")).get("userId"));
        viewer.put("campaignId", campaign.get("campaignId"));
        assertEquals("true", servers.api.call("campaign/submit", viewer).get("success"));

        MyCampaignFragment tab = openTab(home, R.id.action_campaign);
        row(tab.recyclerView, 0).performClick();
        CampaignDetailActivity detail = TestApp.next(home, CampaignDetailActivity.class);
        // Two items means the header plus the one viewer; the header shows a progress of 1.
        TestApp.waitFor(() -> detail.adapter.getItemCount() == 2);
        CampaignDetailAdapter.HeaderViewHolder header = (CampaignDetailAdapter.HeaderViewHolder) holder(detail.rcvViewers, 0);
        assertEquals("1", header.tvProgress.getText().toString());
        CampaignDetailAdapter.ViewHolder fan = (CampaignDetailAdapter.ViewHolder) holder(detail.rcvViewers, 1);
        assertEquals("Fan " + run, fan.tvChannelName.getText().toString());
        assertEquals(run + "fan", fan.tvChannelId.getText().toString());
        assertNotNull("a viewer without a picture shows the placeholder", fan.ivThumb.getDrawable());

        fan.ivOptions.performClick();
        // The report goes from the row's options popup to a Base_Dialog confirmation, and the
        // server then puts the viewer on the owner's blacklist exactly once.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lnrReport).performClick();
        ((Base_Dialog) ShadowDialog.getLatestDialog()).btnAgree.performClick();
        TestApp.waitFor(() -> "The user was reported".equals(ShadowToast.getTextOfLatestToast()));
        List<?> blacklist = (List<?>) servers.api.call("user/blacklist", session()).get("users");
        assertEquals(1L, blacklist.stream().filter(u -> ((Map<?, ?>) u).get("displayName").equals("Fan " + run)).count());
    }

    @Test
    public void aFinishedLiveCampaignPaysBackItsUnfilledViewersOnClaim() {
        HomeActivity home = TestApp.signIn(servers, run + "streamer");
        openTab(home, R.id.action_live);
        CreateCampaignActivity create = chooseCampaignType(home, home.liveFragment.addButton, R.id.radioBtnMyChannel, CreateCampaignActivity.class);
        create.edLiveViewerValue.setText("5");
        // 5 live viewers at 15 coins each give 75, so saving leaves 200 − 75 = 125.
        assertEquals("= 75 coins", create.tvLiveViewerCoinConverted.getText().toString());
        save(home, create);
        // Saving a live campaign switches the home screen to the campaign tab.
        assertEquals(R.id.action_campaign, home.navigation.getSelectedItemId());
        assertEquals("125", home.coinText.getText().toString());
        // The server's clock moves forward by 10 * 60 so the live campaign ends; resuming the home
        // screen then reloads the tab, which shows the claim icon.
        servers.api.passTime(10 * 60);
        comeBack(home, null);
        MyCampaignFragment tab = home.campaignFragment;
        assertEquals(View.VISIBLE, ((MyCampaignAdapter.ViewHolder) holder(tab.recyclerView, 0)).ivClaimCoin.getVisibility());

        row(tab.recyclerView, 0).performClick();
        CampaignDetailActivity detail = TestApp.next(home, CampaignDetailActivity.class);
        CampaignDetailAdapter.HeaderViewHolder header = (CampaignDetailAdapter.HeaderViewHolder) holder(detail.rcvViewers, 0);
        // No viewer joined, so all 75 coins come back on claim: the balance returns to 200 and the
        // claim button is hidden.
        assertEquals("Claim 75 coins", header.btnClaimCoin.getText().toString());
        header.btnClaimCoin.performClick();
        TestApp.waitFor(() -> "+ 75 coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("200", TwApplication.coinBalance);
        assertEquals(View.GONE, ((CampaignDetailAdapter.HeaderViewHolder) holder(detail.rcvViewers, 0)).btnClaimCoin.getVisibility());
    }

    private static MyCampaignFragment openTab(HomeActivity home, int item) {
        home.navigation.findViewById(item).performClick();
        // A tab other than campaigns may never have created the campaign fragment, so a null
        // fragment ends the wait and is returned as null; otherwise the wait lasts until the
        // adapter exists and refreshing has stopped.
        TestApp.waitFor(() -> home.campaignFragment == null || (home.campaignFragment.adapter != null
                && !home.campaignFragment.swipeRefreshLayout.isRefreshing()));
        return home.campaignFragment;
    }

    /** The add button's campaign type dialog: picks the choice and opens the screen it leads to. */
    private static <T extends Activity> T chooseCampaignType(HomeActivity home, View addButton, int choice, Class<T> type) {
        addButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radioGroup)).check(choice);
        dialog.findViewById(R.id.agree).performClick();
        // Agree may start the next screen asynchronously, so the helper waits until a started
        // intent is queued before TestApp.next takes it.
        TestApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return TestApp.next(home, type);
    }

    /** Saves the campaign; the host brings the home screen back with the create screen's intent. */
    private static void save(HomeActivity home, CreateCampaignActivity create) {
        create.btnSave.performClick();
        TestApp.waitFor(create::isFinishing);
        comeBack(home, shadowOf(create).getNextStartedActivity());
    }

    /** The host resumes the home screen, with the intent that brought it back if any; its campaign tab reloads. */
    private static void comeBack(HomeActivity home, Intent intent) {
        Instrumentation host = ShadowInstrumentation.getInstrumentation();
        // Pause, then the optional new intent, then resume reproduces the system delivering
        // onNewIntent to a running activity; resuming is what reloads the campaign tab.
        host.callActivityOnPause(home);
        if (intent != null) {
            host.callActivityOnNewIntent(home, intent);
        }
        host.callActivityOnResume(home);
        // The wait expects exactly one campaign in the list, so this helper only fits accounts
        // that own one campaign.
        TestApp.waitFor(() -> home.campaignFragment.adapter.getItemCount() == 1);
    }

    private static Map<String, String> session() {
        return new HashMap<>(Map.of("accessToken", TwApplication.sessionId, "userId", TwApplication.userId));
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Without a window the RecyclerView binds no rows, so it is measured and laid out into
        // 480×2000. A position that is still not laid out returns null, and row then fails on
        // itemView.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static View row(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }
}
