package dev.brasano.twfollower;

import android.app.Dialog;
import android.os.Looper;

import dev.brasano.twfollower.network.response.CampaignResponse;
import dev.brasano.twfollower.network.response.ListCampaignResponse;
import dev.brasano.twfollower.popup.Base_Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServers;
import localserver.SiteServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiClient;
import unnamed.AppUtils2;
import unnamed.CampaignCallback;
import unnamed.SearchFragmentHolder;
import unnamed.SubscriptionApi;
import unnamed.SubscriptionCheckResult;
import unnamed.SubscriptionResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own ApiClient and SubscriptionApi against the local servers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private LocalServers servers;
    private final String run = "t" + System.nanoTime();

    @Before
    public void startServers() {
        servers = LocalServers.start();
    }

    @Test
    public void fetchCampaignsHandsOverTheServersCampaignsPageByPage() {
        String first = createLiveCampaign("owner1", "First stream");
        String second = createLiveCampaign("owner1", "Second stream");
        String third = createLiveCampaign("owner2", "Third stream");
        useSession(login("viewer"), false);

        List<List<CampaignResponse>> pages = new ArrayList<>();
        ListCampaignResponse page = (ListCampaignResponse) fetchCampaigns(String.valueOf(Integer.parseInt(first) - 1));
        while (!page.campaigns.isEmpty()) {
            pages.add(page.campaigns);
            page = (ListCampaignResponse) fetchCampaigns(page.lastCampaignId);
        }

        assertEquals(third, page.lastCampaignId);
        assertEquals(2, pages.size());
        assertEquals(List.of(first, second), ids(pages.get(0)));
        assertEquals(List.of(third), ids(pages.get(1)));
        CampaignResponse campaign = pages.get(0).get(0);
        assertEquals("First stream", campaign.sourceName);
        assertEquals("3", campaign.type);
        assertEquals("5", campaign.total);
        assertEquals("0", campaign.progress);
    }

    @Test
    public void aWrongSessionShowsTheInvalidTokenDialog() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        useSession(login("viewer"), true);

        assertEquals(401, fetchCampaigns("-1"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Base_Dialog && dialog.isShowing());
        assertEquals(controller.get().getString(R.string.invalid_token_content), ((Base_Dialog) dialog).tvContent.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void checkSubscriptionAsksTheSiteWhoFollowsWhom() {
        SiteServer site = servers.site;
        SiteServer.User viewer = site.createUser(run + "viewer", "Viewer", "viewer@example.com", "secret");
        SiteServer.User followed = site.createUser(run + "followed", "Followed", "followed@example.com", "secret");
        SiteServer.User other = site.createUser(run + "other", "Other", "other@example.com", "secret");
        String token = site.signIn(viewer.login, "secret");
        site.follow(token, followed.id);
        AppUtils2.putPref("TWITCH_ACCESS_TOKEN", token);

        assertEquals(1, ((SubscriptionCheckResult) checkSubscription(viewer.id, followed.id)).count);
        assertEquals(0, ((SubscriptionCheckResult) checkSubscription(viewer.id, other.id)).count);

        AppUtils2.putPref("TWITCH_ACCESS_TOKEN", "not" + token);
        assertEquals(401, checkSubscription(viewer.id, followed.id));
    }

    private Map<String, Object> login(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("loginType", "LOGIN_TYPE_TW");
        params.put("channelId", run + name);
        params.put("channelName", name);
        params.put("thumbUrl", "");
        params.put("email", name + "@example.com");
        return servers.api.call("user/login", params);
    }

    private String createLiveCampaign(String owner, String title) {
        Map<String, Object> login = login(owner);
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", (String) login.get("accessToken"));
        params.put("userId", (String) ((Map<?, ?>) login.get("userInfor")).get("userId"));
        params.put("campaignType", "3");
        params.put("sourceId", run + title);
        params.put("sourceName", title);
        params.put("total", "5");
        params.put("liveTime", "30");
        return (String) servers.api.call("campaign/create", params).get("campaignId");
    }

    private static void useSession(Map<String, Object> login, boolean spoilToken) {
        TwApplication.sessionId = (spoilToken ? "x" : "") + login.get("accessToken");
        TwApplication.userToken = (String) ((Map<?, ?>) login.get("userInfor")).get("userId");
    }

    /** The answer of ApiClient.fetchCampaigns: the response, or the error code. */
    private static Object fetchCampaigns(String cursor) {
        Object[] answer = new Object[1];
        ApiClient.fetchCampaigns(cursor, "2", "0", new CampaignCallback<ListCampaignResponse>() {
            @Override
            public void onSuccess(ListCampaignResponse response) {
                answer[0] = response;
            }

            @Override
            public void onError(String message, int code) {
                answer[0] = code;
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** The answer of SubscriptionApi.checkSubscription: the response, or the HTTP code. */
    private static Object checkSubscription(int from, int to) {
        Object[] answer = new Object[1];
        SubscriptionApi.checkSubscription("" + from, "" + to, new SearchFragmentHolder() {
            @Override
            public void onError(String message, int code) {
                answer[0] = code;
            }

            @Override
            public void onSuccess(SubscriptionResponse response) {
                answer[0] = response;
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** Runs the main looper, where the answers arrive from OkHttp's thread, until done. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> ids(List<CampaignResponse> campaigns) {
        List<String> ids = new ArrayList<>();
        for (CampaignResponse campaign : campaigns) {
            ids.add(campaign.campaignId);
        }
        return ids;
    }
}
