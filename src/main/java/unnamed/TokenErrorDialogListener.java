package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;
import dev.brasano.twfollower.earncoin.MyChannelFragment;

/**
 * OK on the "Twitch login expired" dialog of my channel: forgets the Twitch account and opens the
 * Twitch login.
 */
public final class TokenErrorDialogListener implements DialogInterface.OnClickListener {
    public final MyChannelFragment fragment;

    public TokenErrorDialogListener(MyChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cleared before the login opens, so the old account is gone even if the login is left.
        AppUtils.clearTwitchPrefs();
        // Started without a result, so the fragment is not told when the login ends.
        fragment.startActivity(new Intent(fragment.getActivity(), LoginTwitchActivity.class));
    }
}
