/*
 * Base fragment that gives subclasses one reusable progress dialog, one reusable toast and a tag
 * built from the runtime class name. The dialog and toast are created on first use and kept in
 * fields, so later calls reuse the same objects.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public String tagName;
    public Toast toast;
    public ProgressDialog progressDialog;

    public BaseFragment() {
        // getClass is resolved at runtime, so each subclass gets its own simple name here, not the
        // base name.
        this.tagName = this.getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns without doing anything when the fragment has no activity or the activity is
     * destroyed or finishing, so the dialog is never touched in those states.
     */
    public void dismissProgressDialog() {
        if (this.getActivity() == null) {
            return;
        }

        if (this.getActivity().isDestroyed()) {
            return;
        }

        if (this.getActivity().isFinishing()) {
            return;
        }

        if(this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    public void showProgressDialog(String message, boolean cancelable) {
        // The message and cancelable flag are applied only when the dialog is first built, so
        // later calls keep the first text even if they pass a different message.
        if(this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.getContext(), dev.brasano.twfollower.R.style.AppTheme_CustomDialog);
            if(TextUtils.isEmpty(message)) {
                message = this.getString(dev.brasano.twfollower.R.string.loading);
            }

            this.progressDialog.setMessage(message);
            this.progressDialog.setCancelable(cancelable);
        }

        if(!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }

    }

    public void showToast(String message) {
        if(this.toast == null) {
            // One toast is reused across calls. With no activity it stays null and the message is
            // dropped.
            this.toast = this.getActivity() != null?Toast.makeText(this.getActivity(), "", Toast.LENGTH_LONG):null;
        }

        if(this.toast != null) {
            this.toast.setText(message);
            this.toast.show();
        }

    }
}
