/*
 * Renders each purchase record as a row with its coin amount, a formatted date, a fixed success
 * label and a completed icon. The items list is public, and PaymentHistoryActivity changes it
 * directly before notifying, so getItemCount and onBindViewHolder read whatever the activity last
 * put there. Each row is inflated from item_payment_history and bound once by ViewHolder.
 */
package dev.brasano.twfollower.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.network.response.PaymentHistoryItemResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.StringFormatter;

public class PaymentHistoryAdapter extends RecyclerView.Adapter {
	public List<PaymentHistoryItemResponse> items;
	public Context context;

	public PaymentHistoryAdapter(List<PaymentHistoryItemResponse> items, Context context) {
		// resets the item list, fills it, then replaces it with the given list
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		else {
			int size = this.items.size();
			this.items.clear();
			notifyItemRangeRemoved(0, size);
		}
		this.items.addAll(items);
		notifyDataSetChanged();
		// After this line items is the caller's list object itself, so any later change to that
		// list is seen by the adapter.
		this.items = items;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = StringFormatter.inflate(parent,R.layout.item_payment_history,parent,false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		final ViewHolder vh = (ViewHolder) holder;
		final PaymentHistoryItemResponse item = items.get(position);

		vh.tvCoin.setText(item.point);
		// The time string is parsed and multiplied by 1000 before formatting, for example
		// "1600000000" becomes 1600000000000L. A non-numeric value makes parseLong throw
		// NumberFormatException.
		vh.tvDate.setText(String.format("%s: %s",context.getString(R.string.purchase_date), AppUtils.formatDateTime(Long.parseLong(item.time)*1000L)));
		vh.tvStatus.setText(R.string.success);
		Picasso.get().load(R.mipmap.ic_completed).into(vh.ivStatus,null);

	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvCoin)
		public TextView tvCoin;
		@BindView(R.id.tvDate)
		public TextView tvDate;
		@BindView(R.id.tvStatus)
		public TextView tvStatus;
		@BindView(R.id.ivStatus)
		public ImageView ivStatus;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}
}
