package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import dev.brasano.twfollower.R;

/**
 * An ad slot row of a campaign list: a banner that loads when the row is bound.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public final AdView adView;

    public AdViewHolder(View itemView) {
        super(itemView);
        this.adView = itemView.findViewById(R.id.adView);
    }

    public void bind() {
        this.adView.loadAd(new AdRequest(new AdRequest.AdRequestBuilder()));
    }
}
