package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;

import java.util.Objects;

public class VoteDialogShower implements AppUtils.DismissCallback {

    public final VideoViewCallback holder;

    public VoteDialogShower(VideoViewCallback callback) {
        this.holder = callback;
    }

    @Override
    public void onDismissed() {
        VideoViewerActivity activity = this.holder.activity;
        if (activity.isReady) {
            activity.isReady = false;
            Objects.requireNonNull(activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            View inflate = LayoutInflater.from(activity.context).inflate(R.layout.activity_vote_dialog, null);
            Button button = (Button) inflate.findViewById(R.id.agree);
            button.setVisibility(View.GONE);
            CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
            checkBox.setVisibility(View.GONE);
            Button button2 = (Button) inflate.findViewById(R.id.dismiss);
            button2.setVisibility(View.GONE);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.star1);
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.star2);
            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.star3);
            ImageView imageView4 = (ImageView) inflate.findViewById(R.id.star4);
            ImageView imageView5 = (ImageView) inflate.findViewById(R.id.star5);
            builder.setCustomTitle(inflate);
            Dialog create = builder.create();
            create.show();
            imageView.setOnClickListener(new OneStarClickListener(activity, imageView, imageView2, imageView3, imageView4, imageView5, create));
            imageView2.setOnClickListener(new TwoStarClickListener(activity, imageView, imageView2, imageView3, imageView4, imageView5, create));
            imageView3.setOnClickListener(new ThreeStarClickListener(activity, imageView, imageView2, imageView3, imageView4, imageView5, create));
            imageView4.setOnClickListener(new FourStarClickListener(activity, imageView, imageView2, imageView3, imageView4, imageView5, create));
            imageView5.setOnClickListener(new FiveStarClickListener(activity, imageView, imageView2, imageView3, imageView4, imageView5, create));
            return;
        }
        AppUtils.showRandomInterstitial(activity, 4);
    }
}
