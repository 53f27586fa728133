/*
 * Each click inflates a new campaign type dialog. Its confirm button gets a
 * CampaignTypeClickListener holding the fragment, the dialog and the radio group, so that listener
 * can read the choice and reach the dialog; the dismiss button gets a listener holding the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import dev.brasano.twfollower.R;

/**
 * The live tab's add button: asks for the kind of campaign to create in the campaign type dialog,
 * whose confirm button goes to CampaignTypeClickListener.
 */
public class AddCampaignClickListener implements View.OnClickListener {
    public final LiveCampaignFragment fragment;

    public AddCampaignClickListener(LiveCampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        // Inflated with no parent; the builder's setView places it in the dialog.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_select_campaign_type, null);
        Button agree = view.findViewById(R.id.agree);
        Button dismiss = view.findViewById(R.id.dismiss);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.show();
        // These are the layout's own buttons, not the dialog's, so a press does not close the
        // dialog; closing is left to the two listeners, which is why each is given the dialog.
        agree.setOnClickListener(new CampaignTypeClickListener(fragment, dialog, radioGroup));
        dismiss.setOnClickListener(new DialogDismissListener(dialog));
    }
}
