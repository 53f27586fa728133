/*
 * Base activity that listens on the default EventBus only between onStart and onStop. It answers
 * API error events on the main thread with dialogs that cannot be cancelled, and on every resume
 * it checks a fixed list of package names, showing a blocking dialog if any of them is installed.
 * It also provides progress-dialog and toast helpers that each reuse a single instance.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.network.ApiErrorEvent;
import dev.brasano.twfollower.popup.Base_Dialog;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoClickGuardActivity extends AppCompatActivity {

    /**
     * One Toast is reused, so a new message replaces the text of the previous one instead of
     * queuing a second toast.
     */
    public Toast toast;
    /**
     * Created lazily by showProgress and kept for later calls.
     */
    public ProgressDialog progressDialog;
    /**
     * Taken from the runtime subclass, so each subclass gets its own name.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Any exception from getApplicationInfo, such as a missing package, is treated as not
     * installed. Flags 0 asks for no extra metadata.
     */
    public final boolean isPackageInstalled(String packagename) {
        ApplicationInfo info;
        try {
            PackageManager packageManager = getPackageManager();
            info = packageManager.getApplicationInfo(packagename, 0);
        } catch (Exception e) {
            return false;
        }
        return info != null;
    }

    /**
     * The message and cancelable setting are applied only when the dialog is not already showing.
     * For example, showProgress("A") followed by showProgress("B") while the dialog is open still
     * shows "A".
     */
    public void showProgress(String content, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.AppTheme_CustomDialog);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(content);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
    }

    public void showToastFromResource(int resourceID) {
        showToast(getString(resourceID));
    }

    /**
     * The toast is created with empty text and then given its text through setText, so the same
     * path works for the first call and for reuse.
     */
    public void showToast(String content) {
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        }
        toast.setText(content);
        toast.show();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where dialogs can be built. Events
     * arrive only while the activity is registered, between onStart and onStop. Error codes other
     * than 601, 602 and 401 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiErrorEvent(ApiErrorEvent event) {
        // Maintenance notice: the dialog cannot be cancelled, so only btnOk, whose listener
        // receives the dialog, can close it.
        if (event.errorCode == 601) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_one_button);

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(getString(R.string.information));

            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(getString(R.string.server_maintain));

            Button btnOk = dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new MaintenanceDialogOkListener(this,dialog));

            dialog.show();

        } else if (event.errorCode == 602) {
            UpdatePrompt dialog = new UpdatePrompt();
            dialog.activity = this;
            dialog.popup = new Dialog(dialog.activity);
            dialog.popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.popup.setCancelable(false);
            dialog.popup.setContentView(R.layout.dialog_update);

            Button buttonUpdate = dialog.popup.findViewById(R.id.buttonUpdate);
            buttonUpdate.setOnClickListener(new UpdateButtonListener(dialog));

            Button buttonCancel = dialog.popup.findViewById(R.id.buttonCancel);
            buttonCancel.setOnClickListener(new CancelUpdateButtonListener(dialog));

            dialog.popup.show();

        }
        else if (event.errorCode == 401) {
            Base_Dialog dialog = new Base_Dialog(this, getString(R.string.error), getString(R.string.invalid_token_content),
                    new InvalidTokenDialogListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Hides the soft keyboard before the activity is destroyed. When nothing has focus, a new
        // View is used instead of a null reference.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The || chain short-circuits, so the checks stop at the first of the 11 package names
        // that is installed.
        boolean result = isPackageInstalled("com.autoclicker.clicker")
                || isPackageInstalled("com.truedevelopersstudio.automatictap.autoclicker")
                || isPackageInstalled("simplehat.clicker")
                || isPackageInstalled("com.autoclicker.automatic.tap")
                || isPackageInstalled("com.auto.easytouch")
                || isPackageInstalled("com.prohiro.macro")
                || isPackageInstalled("com.sampledev.autoclicker")
                || isPackageInstalled("com.autoclickrepeater.free")
                || isPackageInstalled("bluepoint.galeps")
                || isPackageInstalled("com.gpaddy.appdev.floatingwidget")
                || isPackageInstalled("com.phonephreak.clicker");
        // This runs on every resume, so the dialog can appear again each time the activity returns
        // to the foreground. It cannot be cancelled or closed by touching outside.
        if (result) {

            Dialog dialog = new Base_Dialog(this, getString(R.string.information), getString(R.string.detect_auto_click_content),
                    new AutoClickDialogListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop, because EventBus refuses to register the
        // same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }
}
