/*
 * Walks the app's start path in Robolectric: the splash screen opens the guide wizard on a first
 * run and the login screen afterwards. The choice rests on the "PREF_RUN_APP_FIRST_TIME"
 * preference, which the wizard's skip button sets to "1" as it hands over to login.
 */
package dev.brasano.twfollower;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import dev.brasano.twfollower.splash.SplashActivity;
import dev.brasano.twfollower.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughTheWizardToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric removes the started intent from its queue when it is read, so it is read
        // once here and reused to build the wizard.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, next).setup().get();
        ViewPager pager = wizard.findViewById(R.id.container);
        assertEquals(wizard.getResources().getStringArray(R.array.arr_wz_guide).length, pager.getAdapter().getCount());
        // Jumps to the last guide page before clicking skip, so the click happens where the guide
        // ends.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        wizard.findViewById(R.id.btnSkip).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", AppUtils2.getPref("PREF_RUN_APP_FIRST_TIME"));
    }

    @Test
    public void laterRunsGoStraightToLogin() {
        // Presetting the first-run flag before the splash is built is what makes it skip the
        // wizard.
        AppUtils2.putPref("PREF_RUN_APP_FIRST_TIME", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
