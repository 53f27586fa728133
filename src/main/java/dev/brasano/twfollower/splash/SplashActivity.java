/*
 * Entry screen that picks the next screen from a stored preference: when PREF_RUN_APP_FIRST_TIME
 * is empty it opens WizardActivity, otherwise LoginActivity. The five notification extras of the
 * launching intent are copied unchanged onto the new intent, so whichever screen opens next
 * receives them.
 */
package dev.brasano.twfollower.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.R;
import dev.brasano.twfollower.wizard.WizardActivity;

import unnamed.AppUtils2;
import unnamed.AutoClickGuardActivity;

public class SplashActivity extends AutoClickGuardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // TextUtils.isEmpty counts both null and an empty string as a first run, so a preference
        // that was never written leads to the wizard.
        String firstTime    = AppUtils2.getPref("PREF_RUN_APP_FIRST_TIME");
        String notiTitle    = getIntent().getStringExtra("noti_title");
        String notiContent  = getIntent().getStringExtra("noti_content");
        String notiExtra    = getIntent().getStringExtra("noti_extra_content");
        String notiType     = getIntent().getStringExtra("noti_type");
        // An extra that was not sent comes back as null and is forwarded as null.
        String notiPrdId    = getIntent().getStringExtra("noti_package_id");
        // First launch goes through the wizard; notification extras are forwarded either way
        if (TextUtils.isEmpty(firstTime)) {
            Intent intent = new Intent(SplashActivity.this, WizardActivity.class);
            intent.putExtra("noti_title", notiTitle);
            intent.putExtra("noti_content", notiContent);
            intent.putExtra("noti_extra_content", notiExtra);
            intent.putExtra("noti_package_id", notiPrdId);
            intent.putExtra("noti_type", notiType);
            startActivity(intent);
            // finish() right after startActivity takes the splash off the back stack, so Back from
            // the next screen does not return here.
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            intent.putExtra("noti_title", notiTitle);
            intent.putExtra("noti_content", notiContent);
            intent.putExtra("noti_extra_content", notiExtra);
            intent.putExtra("noti_package_id", notiPrdId);
            intent.putExtra("noti_type", notiType);
            startActivity(intent);
            finish();
        }
    }
}
