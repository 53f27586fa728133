package dev.brasano.twfollower;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.network.response.CampaignResponse;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServers;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the local servers and the host's part (the manifest's Picasso
 * provider), waiting for the app's server answers, and a site sign-in through the login screen.
 */
public final class TestApp {

    /** Starts the local servers (once) before the app first builds its clients, and the host's provider. */
    public static LocalServers servers() {
        LocalServers servers = LocalServers.start();
        // The authority must match the one the manifest gives Picasso's provider, the application
        // id followed by ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider.class, "dev.brasano.twfollower.com.squareup.picasso");
        return servers;
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 1000 rounds of about 10 ms each, so a little over ten seconds before the test
        // fails.
        for (int i = 0; i < 1000; i++) {
            // The looper is idled before each check so that answers already posted to the main
            // thread are handled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives the network threads time to answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one started, launched. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return launch(type, intent);
    }

    /**
     * Plays the site's sign-in page: posts its form as a person would and returns where the page
     * redirects (the redirect URI with the token, or null when the page refuses).
     */
    public static String submitSignInPage(String pageUrl, String login, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
            // Redirects are not followed, so the 302's Location (the app's redirect URI) is read
            // instead of fetched.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("login=" + login + "&password=" + password).getBytes(StandardCharsets.UTF_8));
            }
            // Any answer other than a 302 counts as a refusal.
            return connection.getResponseCode() == 302 ? connection.getHeaderField("Location") : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A person with a site account logs in from the login screen with the site button and reaches
     * the home screen.
     */
    public static HomeActivity signIn(LocalServers servers, String login) {
        // The password here must match the one posted below.
        servers.site.createUser(login, login, login + "@example.com", "secret");
        LoginActivity loginActivity = launch(LoginActivity.class, new Intent());
        loginActivity.btnLoginTw.performClick();
        WebView page = loginActivity.loginWebView;
        String redirect = submitSignInPage(shadowOf(page).getLastLoadedUrl(), login, "secret");
        // The app's web client gets the redirect just as the page would hand it over.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        waitFor(() -> loginActivity.isFinishing());
        return next(loginActivity, HomeActivity.class);
    }

    /**
     * The campaign row at the position, bound again as a recycled row is: first to a campaign with
     * no name, user or id, which must show none of the row's own, then to its own again, whose
     * texts must show again.
     */
    @SuppressWarnings("unchecked")
    public static void rebindRow(RecyclerView list, List<?> items, int position, int... texts) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The adapter's own list is changed without notifying it, and the holder is bound
        // directly, as recycling does.
        Object own = ((List<Object>) items).set(position, new CampaignResult(new CampaignResponse()));
        adapter.onBindViewHolder(row, position);
        for (int id : texts) {
            TextView text = row.itemView.findViewById(id);
            // A text may be hidden or empty, but it must not show the row's own text.
            assertFalse(text.getVisibility() == View.VISIBLE && text.length() > 0);
        }
        ((List<Object>) items).set(position, own);
        adapter.onBindViewHolder(row, position);
        for (int id : texts) {
            assertEquals(View.VISIBLE, row.itemView.findViewById(id).getVisibility());
        }
    }
}
