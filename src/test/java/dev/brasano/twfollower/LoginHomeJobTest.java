/*
 * Drives the login and home screens end to end under Robolectric against the local servers from
 * TestApp.servers(). Each test starts a screen through TestApp helpers, clicks views, and idles
 * the main looper or polls with TestApp.waitFor until the asynchronous server replies arrive. It
 * then checks started intents, toasts, dialogs and the preferences read through AppUtils2.getPref.
 * Server behaviour is switched through the maintenance and minimumVersion fields on servers.api,
 * which are restored in finally blocks so later tests meet a normal server. The static
 * h90.chosenAccount is state shared with answerGoogle, which reads it to decide whether the
 * account picker answers with an account or a cancel.
 */
package dev.brasano.twfollower;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.navigation.NavigationView;

import dev.brasano.twfollower.black_list.BlackListActivity;
import dev.brasano.twfollower.country.CountryActivity;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.leader_board.LeaderBoardActivity;
import dev.brasano.twfollower.noti.NotiActivity;
import dev.brasano.twfollower.popup.Base_Dialog;
import dev.brasano.twfollower.profile.ProfileActivity;
import dev.brasano.twfollower.term.AppRuleActivity;
import dev.brasano.twfollower.term.FAQActivity;
import dev.brasano.twfollower.user_reward.SubRewardActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import localserver.LocalServers;
import localserver.SiteServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils2;
import unnamed.h90;
import unnamed.xb0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in with the site's account or with Google, the first-run country dialog, linking the
 * other account, the home screen's drawer and tabs, the vote on back, logging out, and the
 * dialogs that the server's answers open.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeJobTest {

    /**
     * Reassigned before every test; tests keep apart on these servers by giving each account a
     * System.nanoTime() suffix.
     */
    private LocalServers servers;

    @Before
    public void startServers() {
        servers = TestApp.servers();
    }

    @Test
    public void siteAccountLogsInPicksTheFoundCountryLogsOutAndLinksGoogleOnItsNextLogin() {
        // The suffix keeps this account apart from any made by other tests on the same servers,
        // while the second signIn below reuses it as a returning user.
        String login = "s" + System.nanoTime();
        HomeActivity home = TestApp.signIn(servers, login);
        // A new account holds 200 coins; the campaign tests compute costs and refunds from this
        // balance.
        assertEquals("200", home.coinText.getText().toString());
        assertEquals(login, home.accountNameText.getText().toString());
        assertEquals("LOGIN_TYPE_TW", AppUtils2.getPref("pref_login_type"));
        // The first login of the account opens the country dialog; getLatestDialog is read at
        // once, before any other dialog can replace it as the latest.
        Dialog countryDialog = ShadowDialog.getLatestDialog();
        countryDialog.findViewById(R.id.foundedCountry).performClick();
        // Picking the suggested country reaches the server asynchronously, so the test polls the
        // flag text before checking that the dialog closed.
        TestApp.waitFor(() -> "🇺🇸".equals(home.countryFlagText.getText().toString()));
        assertFalse(countryDialog.isShowing());

        // performIdentifierAction runs the drawer's logout item as if it were tapped.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Intent loginScreen = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginScreen.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // After logout the token preference reads as an empty string, and the first-run flag reads
        // "1".
        assertEquals("", AppUtils2.getPref("TWITCH_ACCESS_TOKEN"));
        assertEquals("1", AppUtils2.getPref("PREF_RUN_APP_FIRST_TIME"));

        // With a country and no Google account, the next login asks to link one.
        HomeActivity again = TestApp.signIn(servers, login);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(again.getString(R.string.message_need_login_gmail), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The picker's answer must be set before answerGoogle runs, because answerGoogle only
        // reads this field.
        h90.chosenAccount = new GoogleSignInAccount(login + "@gmail.com", null);
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // The Play services package is installed with the version code held in xb0.a, so the
        // sign-in path finds it on the device.
        playServices.setLongVersionCode(xb0.a);
        shadowOf(again.getPackageManager()).installPackage(playServices);
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button click posted, which starts the sign-in intent that
        // answerGoogle then looks for.
        shadowOf(Looper.getMainLooper()).idle();
        answerGoogle(again);
        TestApp.waitFor(() -> again.getString(R.string.update_gmail_sucess).equals(ShadowToast.getTextOfLatestToast()));
        // A direct API login for the same channel shows what the server stored. It runs last
        // because a direct login replaces the app's session, as the final test relies on.
        Map<String, Object> account = servers.api.call("user/login",
                Map.of("loginType", "LOGIN_TYPE_TW", "channelId", AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID")));
        assertEquals(login + "@gmail.com", ((Map<?, ?>) account.get("userInfor")).get("gmail"));
    }

    @Test
    public void googleAccountLogsInFromANotificationChoosesAnotherCountryLinksASiteAccountAndLogsOut() {
        String email = "g" + System.nanoTime() + "@gmail.com";
        // Setting a non-null account makes answerGoogle answer RESULT_OK with this email and
        // picture.
        h90.chosenAccount = new GoogleSignInAccount(email, Uri.parse("http://127.0.0.1/me.png"));
        // Opened from a notification: the splash screen passed its extras on.
        LoginActivity login = TestApp.launch(LoginActivity.class, new Intent().putExtra("noti_title", "News").putExtra("noti_type", "1"));
        // The notification extras travel from LoginActivity to the home screen, which starts
        // NotiActivity with the same title and type.
        login.btnGoogleSignIn.performClick();
        answerGoogle(login);
        // The login screen finishes only after the server accepts the Google account, so the test
        // waits for that before taking the started HomeActivity.
        TestApp.waitFor(login::isFinishing);
        HomeActivity home = TestApp.next(login, HomeActivity.class);
        assertEquals("200", home.coinText.getText().toString());
        assertEquals(email, home.accountNameText.getText().toString());
        Intent notification = shadowOf(home).getNextStartedActivity();
        assertEquals(NotiActivity.class.getName(), notification.getComponent().getClassName());
        assertEquals("News", notification.getStringExtra("noti_title"));
        assertEquals("1", notification.getStringExtra("noti_type"));

        // llOther is the country dialog's choice for another country: it opens CountryActivity
        // instead of keeping the suggested one.
        ShadowDialog.getLatestDialog().findViewById(R.id.llOther).performClick();
        assertEquals(CountryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The site account that following needs, linked on the site's page.
        String site = "l" + System.nanoTime();
        SiteServer.User user = servers.site.createUser(site, "Linked", site + "@example.com", "secret");
        LoginTwitchActivity link = TestApp.launch(LoginTwitchActivity.class, new Intent());
        WebView page = link.loginWebView;
        // The web view client is given the URL that submitting the site's sign-in page produces,
        // as if the page had redirected there after the form was sent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, TestApp.submitSignInPage(shadowOf(page).getLastLoadedUrl(), site, "secret"));
        // Linking is done when the stored channel id equals the id of the user created on the
        // site.
        TestApp.waitFor(() -> AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID").equals("" + user.id));
        assertTrue(link.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        assertEquals("Linked", AppUtils2.getPref("PREF_TWITCH_NAME"));

        home.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logging out of a Google login also clears the stored email.
        assertEquals("", AppUtils2.getPref("pref_user_email"));
    }

    @Test
    public void backAsksForAVoteThatOpensTheStoreThenExitsOnADoublePress() {
        HomeActivity home = TestApp.signIn(servers, "v" + System.nanoTime());
        home.onBackPressed();
        Dialog vote = ShadowDialog.getLatestDialog();
        // Tapping star4 and then star2 leaves two stars lit, so the last tap sets the rating, not
        // the highest one.
        vote.findViewById(R.id.star4).performClick();
        vote.findViewById(R.id.star2).performClick();
        // A star counts as lit when its background shares its ConstantState with the yellow star
        // drawable.
        Drawable.ConstantState lit = home.getDrawable(R.drawable.ic_star_yellow).getConstantState();
        List<Integer> stars = List.of(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5);
        assertEquals(List.of(true, true, false, false, false), stars.stream()
                .map(star -> vote.findViewById(star).getBackground().getConstantState() == lit).collect(Collectors.toList()));
        // Agreeing closes the vote dialog and opens the app's store page.
        vote.findViewById(R.id.agree).performClick();
        assertFalse(vote.isShowing());
        assertEquals(Uri.parse("market://details?id=dev.brasano.twfollower"), shadowOf(home).getNextStartedActivity().getData());

        // After the vote, the first back press only shows a toast and the second one finishes the
        // screen.
        home.onBackPressed();
        assertEquals(home.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyDrawerEntryAndTabOpensItsScreen() {
        HomeActivity home = TestApp.signIn(servers, "d" + System.nanoTime());
        NavigationView drawer = home.navigationView;
        Map<Integer, Class<? extends Activity>> entries = Map.of(R.id.nav_rewards, SubRewardActivity.class,
                R.id.nav_special_offer, RewardActivity.class, R.id.nav_my_channel, MyChannelActivity.class,
                R.id.nav_country, CountryActivity.class, R.id.nav_faq, FAQActivity.class, R.id.nav_app_rules, AppRuleActivity.class);
        // TestApp.next takes each started screen off the queue, so every entry is checked against
        // its own intent whatever order Map.of yields.
        entries.forEach((item, screen) -> {
            drawer.getMenu().performIdentifierAction(item, 0);
            TestApp.next(home, screen);
        });
        Map<Integer, Class<? extends Activity>> header = Map.of(R.id.lnrNaviBlacklist, BlackListActivity.class,
                R.id.lnrNaviLeaderBoard, LeaderBoardActivity.class, R.id.ivThumb, ProfileActivity.class,
                R.id.channel_info_layout, ProfileActivity.class);
        header.forEach((view, screen) -> {
            drawer.getHeaderView(0).findViewById(view).performClick();
            TestApp.next(home, screen);
        });

        int[] tabs = {R.id.action_live, R.id.action_view, R.id.action_campaign, R.id.action_buy_coin, R.id.action_sub};
        // After each tab click, exactly the clicked tab's fragment is visible. A fragment that was
        // never created is still null and counts as not visible, which is why the list is read
        // again after every click.
        for (int i = 0; i < tabs.length; i++) {
            home.navigation.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> fragments = Arrays.asList(home.liveFragment, home.viewFragment, home.campaignFragment, home.purchaseCoinFragment, home.followFragment);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, fragments.get(j) != null && fragments.get(j).isVisible());
            }
        }
    }

    @Test
    public void refusedSignInsKeepTheLoginScreen() {
        LoginActivity screen = TestApp.launch(LoginActivity.class, new Intent());
        screen.btnLoginTw.performClick();
        WebView page = screen.loginWebView;
        // A token that the site no longer takes.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://login.example#access_token=revoked");
        TestApp.waitFor(() -> screen.getString(R.string.login_twitch_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.rlvLoginView.getVisibility());

        // With no chosen account, answerGoogle answers RESULT_CANCELED, which the screen reports
        // as an authentication failure.
        h90.chosenAccount = null;
        screen.btnGoogleSignIn.performClick();
        answerGoogle(screen);
        assertEquals(screen.getString(R.string.auth_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.rlvLoginView.getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void serverStateAndAutoClickerDialogsCloseTheAppUpdateOrSignInAgain() {
        // The server is under maintenance when a person signs in.
        String login = "m" + System.nanoTime();
        servers.site.createUser(login, login, login + "@example.com", "secret");
        LoginActivity maintained = TestApp.launch(LoginActivity.class, new Intent());
        maintained.btnLoginTw.performClick();
        WebView page = maintained.loginWebView;
        // The flag is cleared in finally, so a wait that times out cannot leave the shared server
        // in maintenance for later tests.
        servers.api.maintenance = true;
        try {
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, TestApp.submitSignInPage(shadowOf(page).getLastLoadedUrl(), login, "secret"));
            // The wait looks for a dialog with btnOk, because getLatestDialog may still return an
            // earlier dialog.
            TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        } finally {
            servers.api.maintenance = false;
        }
        Dialog maintenance = ShadowDialog.getLatestDialog();
        // The maintenance dialog's OK button closes the login screen.
        assertEquals(maintained.getString(R.string.server_maintain), ((TextView) maintenance.findViewById(R.id.tvContent)).getText().toString());
        maintenance.findViewById(R.id.btnOk).performClick();
        assertTrue(maintained.isFinishing());

        // The server wants a newer app than this one (version code 1) when a tab loads.
        HomeActivity outdated = TestApp.signIn(servers, "u" + System.nanoTime());
        // A minimum of 2 is above this app's version 1, so the next tab load answers with the
        // update dialog.
        servers.api.minimumVersion = 2;
        try {
            outdated.navigation.findViewById(R.id.action_campaign).performClick();
            TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.buttonUpdate) != null);
        } finally {
            servers.api.minimumVersion = 0;
        }
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.buttonUpdate).performClick();
        assertEquals(Uri.parse("market://details?id=dev.brasano.twfollower"), shadowOf(outdated).getNextStartedActivity().getData());
        // Update opens the store and leaves the dialog up; Cancel then finishes the home screen.
        update.findViewById(R.id.buttonCancel).performClick();
        assertTrue(outdated.isFinishing());

        HomeActivity home = TestApp.signIn(servers, "t" + System.nanoTime());
        // The account signs in elsewhere: the server refuses this session at the next call.
        servers.api.call("user/login", Map.of("loginType", "LOGIN_TYPE_TW", "channelId", AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID")));
        home.navigation.findViewById(R.id.action_campaign).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Base_Dialog);
        Base_Dialog invalid = (Base_Dialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.invalid_token_content), invalid.tvContent.getText().toString());
        invalid.btnAgree.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Agreeing to the invalid-token dialog clears the login type and returns to the login
        // screen.
        assertEquals("", AppUtils2.getPref("pref_login_type"));

        // The package name is enough for the warning: a LoginActivity built fresh afterwards shows
        // the auto-click dialog during setup, and agreeing finishes that screen.
        PackageInfo clicker = new PackageInfo();
        clicker.packageName = "com.autoclicker.clicker";
        clicker.applicationInfo = new ApplicationInfo();
        clicker.applicationInfo.packageName = clicker.packageName;
        shadowOf(home.getPackageManager()).installPackage(clicker);
        ActivityController<LoginActivity> guarded = Robolectric.buildActivity(LoginActivity.class).setup();
        Base_Dialog warning = (Base_Dialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.detect_auto_click_content), warning.tvContent.getText().toString());
        warning.btnAgree.performClick();
        assertTrue(guarded.get().isFinishing());
    }

    /** The Google account picker answers the sign-in intent with the chosen account, or cancelled. */
    private static void answerGoogle(Activity activity) {
        // Skips any other activity started for a result until the sign-in intent. The call has to
        // follow the click that starts sign-in; if none is queued, reading signIn.intent ends in
        // an exception.
        ShadowActivity.IntentForResult signIn;
        do {
            signIn = shadowOf(activity).getNextStartedActivityForResult();
        } while (!h90.ACTION_SIGN_IN.equals(signIn.intent.getAction()));
        boolean chosen = h90.chosenAccount != null;
        // When an account is chosen, the sign-in intent itself is sent back as the result data; on
        // cancel the data is null.
        shadowOf(activity).receiveResult(signIn.intent, chosen ? Activity.RESULT_OK : Activity.RESULT_CANCELED, chosen ? signIn.intent : null);
    }
}
