/*
 * Endless-scroll listener for the payment history screen that requests the next page whenever the
 * base listener calls onLoadMore.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import dev.brasano.twfollower.profile.PaymentHistoryActivity;

public class PaymentHistoryScrollListener extends EndlessScrollListener
{
    public final PaymentHistoryActivity activity;
    
    public PaymentHistoryScrollListener(final PaymentHistoryActivity activity, final LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = activity;
    }
    
    @Override
    public void onLoadMore(final int page, final int totalCount) {
        // A lastIndex of "-1", compared ignoring case, stops loading, so neither the spinner nor a
        // request is started.
        if (this.activity.lastIndex.equalsIgnoreCase("-1")) {
            return;
        }
        this.activity.pbLoadMore.setVisibility(View.VISIBLE);
        // The next request starts from the current lastIndex and passes "10" as its second
        // argument.
        this.activity.loadHistory(this.activity.lastIndex, "10");
    }
}
