/*
 * Checks the drawer's information screens and the handling of pushes under Robolectric, against
 * local servers. Most tests reach home through home(), which signs a new site user in and accepts
 * the country that the first-run dialog found. open fires a drawer item and takes the screen it
 * starts with TestApp.next. row lays a list out at a fixed size so its view holders exist, and
 * rowTexts reads one text view from each row. The push test builds FCMService directly, feeds it
 * PushMessage bundles made by push, and tap sends the posted notification's content intent.
 */
package dev.brasano.twfollower;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import dev.brasano.twfollower.country.CountryActivity;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.noti.FCMService;
import dev.brasano.twfollower.noti.NotiActivity;
import dev.brasano.twfollower.term.AppRuleActivity;
import dev.brasano.twfollower.term.FAQActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localserver.LocalServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils2;
import unnamed.PushMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's information screens (country, FAQ, app rules, my channel) from the home screen a
 * site user reaches, and a push that opens the notification screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensJobTest {

    private LocalServers servers;

    @Before
    public void startServers() {
        servers = TestApp.servers();
    }

    @Test
    public void countryIsPickedFirstRunAndFromTheFilteredListStoredOnTheServerAndFlaggedAtHome() {
        HomeActivity home = home("c");
        TextView flag = home.findViewById(R.id.countryFlag);

        CountryActivity screen = open(home, R.id.nav_country, CountryActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        EditText search = screen.findViewById(R.id.edt);
        search.setText("ge");
        // "ge" leaves only Germany, and an empty query brings back the full list of 19.
        assertEquals(List.of("Germany"), rowTexts(list, R.id.countryName));
        search.setText("");
        assertEquals(19, list.getAdapter().getItemCount());
        // The upper-case query again puts Germany at row 0, so the filter ignores case.
        search.setText("GE");
        row(list, 0).findViewById(R.id.countryItem).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the flag emoji before the country name.
        assertEquals("🇩🇪 Germany", ((TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        confirm.findViewById(R.id.btnAgree).performClick();
        TestApp.waitFor(() -> screen.getString(R.string.update_country_success).equals(ShadowToast.getTextOfLatestToast()));
        // The pick is sent to the server, and a fresh login reads it back as the code "DE".
        assertEquals("DE", storedCountry());
        screen.finish();
        Instrumentation host = ShadowInstrumentation.getInstrumentation();
        // Pausing and resuming home runs its resume code, which redraws the flag from the new
        // country.
        host.callActivityOnPause(home);
        host.callActivityOnResume(home);
        assertEquals("🇩🇪", flag.getText().toString());

        // storedCountry() signed the account in elsewhere: the refused update forgets the pick.
        search.setText("Fr");
        row(list, 0).findViewById(R.id.countryItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        TestApp.waitFor(() -> screen.getString(R.string.update_country_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the refused update the app's country is empty, while the server keeps "DE".
        assertEquals("", TwApplication.country);
        assertEquals("DE", storedCountry());
    }

    @Test
    public void faqOpensAnAnswerAndTheRulesAreListed() {
        HomeActivity home = home("f");
        FAQActivity faq = open(home, R.id.nav_faq, FAQActivity.class);
        RecyclerView questions = faq.findViewById(R.id.recyclerView);
        assertEquals(List.of("1. How do I earn coins?", "2. Why did I not get coins after a follow?",
                "3. How do I get followers?", "4. What does VIP give me?"), rowTexts(questions, R.id.tvQuestion));
        // Tapping question 2 inserts its answer as the row right after it, raising the count from
        // 4 to 5. Tapping it again removes the answer.
        row(questions, 1).performClick();
        assertEquals(5, questions.getAdapter().getItemCount());
        assertEquals("Stay on Twitch until the timer ends and follow the channel before you come back.",
                ((TextView) row(questions, 2).findViewById(R.id.tvAnswer)).getText().toString());
        row(questions, 1).performClick();
        assertEquals(4, questions.getAdapter().getItemCount());

        AppRuleActivity rules = open(home, R.id.nav_app_rules, AppRuleActivity.class);
        List<String> shown = rowTexts(rules.findViewById(R.id.recyclerView), R.id.tvContent);
        // The rules screen lists six rows, and row 4 holds the auto-clicker rule.
        assertEquals(6, shown.size());
        assertEquals("Auto-clicker apps are not allowed.", shown.get(4));
    }

    @Test
    public void myChannelShowsTheSiteChannelAndABadSiteTokenAsksForTheSiteLoginAgain() {
        HomeActivity home = home("m");
        // The signed-in user's site channel id, which the fan follows and which both watches count
        // against.
        int channel = Integer.parseInt(AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID"));
        String fan = "fan" + System.nanoTime();
        servers.site.createUser(fan, fan, fan + "@example.com", "secret");
        servers.site.follow(servers.site.signIn(fan, "secret"), channel);
        servers.site.watch(channel);
        servers.site.watch(channel);
        MyChannelActivity mine = open(home, R.id.nav_my_channel, MyChannelActivity.class);
        TextView name = mine.findViewById(R.id.channelName);
        // The screen loads from the site asynchronously, so the test waits until the channel name
        // matches the stored one.
        TestApp.waitFor(() -> AppUtils2.getPref("PREF_TWITCH_NAME").equals(name.getText().toString()));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.label_follow).getVisibility());
        assertEquals("1", ((TextView) mine.findViewById(R.id.num_flow)).getText().toString());
        assertEquals("2", ((TextView) mine.findViewById(R.id.num_view)).getText().toString());
        assertEquals("200", ((TextView) mine.findViewById(R.id.coin)).getText().toString());

        AppUtils2.putPref("TWITCH_ACCESS_TOKEN", "expired");
        // A second screen is opened so that its load runs with the refused token.
        MyChannelActivity again = open(home, R.id.nav_my_channel, MyChannelActivity.class);
        TestApp.waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(again.getString(R.string.validate_tw_token_failed), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled, so the only way out is its button, which clears the
        // stored channel id and starts LoginTwitchActivity.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID"));
        assertEquals(LoginTwitchActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushPostsANotificationThatOpensTheNotificationScreenAndItsStorePage() throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(push("2", "com.example.game", "New game", "", "Free to play"));
        service.onMessageReceived(push("1", null, "Update", "A new version is out", null));
        service.onMessageReceived(push("1", "", null, null, null));
        // getNotification(0) looks a notification up by id 0, not by position. tap relies on the
        // same id for each later push.
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Update", shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
        NotiActivity update = tap(manager);
        assertEquals("Update", update.tvTitle.getText().toString());
        assertEquals("A new version is out", update.tvContent.getText().toString());
        // With no extra content the extra line is hidden; a push of type "1" shows the Later
        // button.
        assertEquals(View.GONE, update.tvExtraContent.getVisibility());
        assertEquals(View.VISIBLE, update.btnLater.getVisibility());
        update.btnOk.performClick();
        // For type "1", OK opens the store page of the app's own package and finishes the screen.
        assertEquals("market://details?id=dev.brasano.twfollower", shadowOf(update).getNextStartedActivity().getDataString());
        assertTrue(update.isFinishing());

        service.onMessageReceived(push("2", "com.example.game", "New game", "", "Free to play"));
        NotiActivity game = tap(manager);
        // For type "2" with empty content, the content view is hidden, and OK opens the store page
        // of noti_package_id.
        assertEquals(View.GONE, game.tvContent.getVisibility());
        assertEquals("Free to play", game.tvExtraContent.getText().toString());
        game.btnOk.performClick();
        assertEquals("market://details?id=com.example.game", shadowOf(game).getNextStartedActivity().getDataString());

        service.onMessageReceived(push(null, null, "Hello", null, null));
        NotiActivity hello = tap(manager);
        // A push without a type shows no Later button, and OK only finishes the screen without
        // starting anything.
        assertEquals(View.GONE, hello.btnLater.getVisibility());
        hello.btnOk.performClick();
        assertNull(shadowOf(hello).getNextStartedActivity());
        assertTrue(hello.isFinishing());
    }

    /** Taps the posted notification and shows the screen it opens. */
    private static NotiActivity tap(NotificationManager manager) throws Exception {
        // Sending the content intent records its activity start on the application, where the next
        // started activity is read.
        shadowOf(manager).getNotification(0).contentIntent.send();
        return TestApp.launch(NotiActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static PushMessage push(String type, String packageId, String title, String content, String extraContent) {
        Bundle bundle = new Bundle();
        // A fixed sender value, present in every push this helper builds.
        bundle.putString("from", "1234567890");
        String[][] data = {{"noti_type", type}, {"noti_package_id", packageId}, {"noti_title", title},
                {"noti_content", content}, {"noti_extra_content", extraContent}};
        for (String[] entry : data) {
            // A null value leaves the key out entirely, while "" is stored as an empty string, so
            // the tests can tell absent fields from empty ones.
            if (entry[1] != null) {
                bundle.putString(entry[0], entry[1]);
            }
        }
        return new PushMessage(bundle);
    }

    private static <T extends Activity> T open(HomeActivity home, int drawerItem, Class<T> screen) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // performIdentifierAction fires the menu item's listener as a tap on the drawer entry
        // would.
        drawer.getMenu().performIdentifierAction(drawerItem, 0);
        return TestApp.next(home, screen);
    }

    /** A new site user signs in and takes the found country in the first-run dialog. */
    private HomeActivity home(String prefix) {
        HomeActivity home = TestApp.signIn(servers, prefix + System.nanoTime());
        Dialog firstRun = ShadowDialog.getLatestDialog();
        // The first-run dialog offers "United States" as the found country; tapping it stores the
        // pick on the server.
        assertEquals("United States", ((TextView) firstRun.findViewById(R.id.countryName)).getText().toString());
        firstRun.findViewById(R.id.foundedCountry).performClick();
        TestApp.waitFor(() -> home.getString(R.string.update_country_success).equals(ShadowToast.getTextOfLatestToast()));
        return home;
    }

    private String storedCountry() {
        // A fresh user/login for the same channel returns the country stored on the server. This
        // second login is what makes the app's own session be refused afterwards.
        Map<String, Object> answer = servers.api.call("user/login",
                Map.of("loginType", "LOGIN_TYPE_TW", "channelId", AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID")));
        return (String) ((Map<?, ?>) answer.get("userInfor")).get("country");
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at exactly 1080 by 4000 px makes the RecyclerView bind
        // holders. Positions that don't fit in that height have no holder, and the next line then
        // throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Each row is read through row, which lays the list out again; every row must fit in the
        // 4000 px height.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
