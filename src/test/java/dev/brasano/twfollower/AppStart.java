package dev.brasano.twfollower;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import dev.brasano.twfollower.wizard.WizardActivity;

import localserver.LocalServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program start (mvn -B test -Dtest=AppStart): starts the local servers and points the app at
 * them, Robolectric creates TwApplication as Android would, this launches the manifest's launcher
 * activity, follows each activity that the app starts, and prints what each screen and its dialogs
 * show. It plays the user through the views: the wizard's finish button, then the login screen's
 * site button and the site's sign-in page with an account made on the site, up to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // The site account is made before the launch, so the sign-in page below can accept it.
        LocalServers servers = TestApp.servers();
        String login = "viewer";
        servers.site.createUser(login, login, login + "@example.com", "secret");
        System.out.println("site user: " + login + " (password secret)");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getShownDialogs keeps every dialog shown so far; this counts those already printed, so
        // each screen prints only its new ones.
        int dialogs = 0;
        // The run ends once a screen starts no further activity.
        while (intent != null) {
            Activity activity = launch(intent);
            System.out.println("screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size())) {
                System.out.println(" dialog:");
                print(dialog.getWindow().getDecorView());
            }
            dialogs = ShadowDialog.getShownDialogs().size();
            if (activity instanceof WizardActivity) {
                // btnSkip leaves the wizard and leads to the next screen.
                activity.findViewById(R.id.btnSkip).performClick();
            } else if (activity instanceof LoginActivity) {
                LoginActivity loginActivity = (LoginActivity) activity;
                loginActivity.btnLoginTw.performClick();
                WebView page = loginActivity.loginWebView;
                // Robolectric's WebView loads no page, so the sign-in form is submitted here and
                // returns the redirect URL it would reach.
                String redirect = TestApp.submitSignInPage(shadowOf(page).getLastLoadedUrl(), login, "secret");
                // The redirect is fed to the client by hand, as the WebView would on navigation.
                shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
                // The next started activity is read only after LoginActivity finishes, once the
                // login has gone through.
                TestApp.waitFor(loginActivity::isFinishing);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    static Activity launch(Intent intent) {
        try {
            // The intent must name its component; the launcher intent does.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, like a real launch.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text that is empty, scrolled off or clipped is not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
