package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The Google sign-out that runs before the account picker opens, so that the user picks an account
 * again: once it is done there is nothing more to do.
 */
public class SignInSuccessListener implements OnSuccessListener<Object> {
    public static final SignInSuccessListener INSTANCE = new SignInSuccessListener();

    @Override
    public void onSuccess(Object result) {
    }
}
