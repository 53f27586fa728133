package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

import dev.brasano.twfollower.LoginActivity;

/**
 * After the Google sign-out of a logout: back to the login screen, as the other login types go.
 */
public class SuccessListener implements OnSuccessListener<Object> {
    public final Activity activity;

    public SuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // On the login screen itself nothing happens, so it does not reopen over itself.
        if (!(this.activity instanceof LoginActivity)) {
            // finishAffinity closes this screen and those below it with the same affinity, so back
            // cannot return to the signed-out app.
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            this.activity.finishAffinity();
        }
    }
}
