package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import dev.brasano.twfollower.profile.PaymentHistoryActivity;

import java.util.Objects;

public class PaymentHistoryScrollListener extends EndlessScrollListener
{
    public final PaymentHistoryActivity activity;
    
    public PaymentHistoryScrollListener(final PaymentHistoryActivity activity, final LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }
    
    @Override
    public void onLoadMore(final int page, final int totalCount) {
        if (this.activity.lastIndex.equalsIgnoreCase("-1")) {
            return;
        }
        this.activity.pbLoadMore.setVisibility(0);
        Objects.requireNonNull(this.activity);
        final PaymentHistoryActivity activity = this.activity;
        activity.loadHistory(activity.lastIndex, "10");
    }
}
