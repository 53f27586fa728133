package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import dev.brasano.twfollower.R;

/**
 * The notice that the home screen shows when the login reported bonus coins added
 * (TwApplication.addBonusCoin). It is shown as soon as it is built; dialog is kept to show it
 * again.
 */
public class NoticeDialog {
    public final Dialog dialog;

    public NoticeDialog(Context context) {
        dialog = new Dialog(context);
        // This must come before setContentView, or requesting the window feature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_one_button);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.information);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(R.string.bonus_coin_notice);
        // OK only dismisses. The dialog stays in its field, so show() can bring it back.
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
