/*
 * Finish handler for the wizard: it stores "1" under PREF_RUN_APP_FIRST_TIME, opens LoginActivity
 * and closes the wizard.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.LoginActivity;
import dev.brasano.twfollower.wizard.WizardActivity;

public class WizardFinishListener implements View.OnClickListener
{
    public final WizardActivity activity;
    
    public WizardFinishListener(final WizardActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        AppUtils2.putPref("PREF_RUN_APP_FIRST_TIME", "1");
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
        // finish runs after startActivity, so the wizard leaves the back stack and Back does not
        // return to it.
        this.activity.finish();
    }
}
