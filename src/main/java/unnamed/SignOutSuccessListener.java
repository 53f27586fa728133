package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The Google sign-out that runs before the account picker opens, so that the user picks an account
 * again: once it is done there is nothing more to do.
 */
public class SignOutSuccessListener implements OnSuccessListener<Object> {
    /**
     * It holds no state, so one shared instance serves every sign-out.
     */
    public static final SignOutSuccessListener INSTANCE = new SignOutSuccessListener();

    @Override
    public void onSuccess(Object result) {
    }
}
