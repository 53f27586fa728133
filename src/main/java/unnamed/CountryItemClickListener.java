/*
 * Builds a fresh two-button dialog for each pick, so two quick picks open two dialogs. The chosen
 * country and its dialog are passed to the OK listener, and Cancel only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.country.CountryActivity;
import dev.brasano.twfollower.country.CountryAdapter;

/**
 * A picked country asks for confirmation: OK sends it to the server, Cancel closes the dialog.
 */
public final class CountryItemClickListener implements CountryAdapter.OnItemClickListener {
    public final CountryActivity activity;

    public CountryItemClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Country country) {
        Dialog dialog = new Dialog(this.activity);
        // The title feature must be removed before setContentView, or requestWindowFeature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_base_two_button);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.select_country);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        // Shows the flag emoji, a space and then the name.
        tvContent.setText(country.emoji + " " + country.name);
        dialog.findViewById(R.id.btnAgree).setOnClickListener(new CountrySelectClickListener(this.activity, country, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
