/*
 * Lists the coin packages on sale in a RecyclerView, one coloured card per CoinPackage.
 * onCreateViewHolder inflates item_buy_coin, and the ViewHolder binds its views with ButterKnife
 * and attaches a click listener. onBindViewHolder then fills the card from the package at that
 * position and adds a VIP line that raises the total coin count by TwApplication.ratePerMinute
 * percent, drawn with a colour gradient. The items list is public and is replaced or cleared from
 * outside, after which the caller calls notifyDataSetChanged.
 */
package dev.brasano.twfollower.point;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;

import java.util.List;

import unnamed.CoinItemClickListener;
import unnamed.CoinPackage;
import unnamed.StringFormatter;

public class PurchaseCoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The fragment swaps this reference for each server answer; getItemCount reads its size on
     * every call.
     */
    public List<CoinPackage> items;
    public ItemListener listener;
    /**
     * Five colors here; getColorId cycles through them by position.
     */
    public static String[] cardColors = new String[]{"#00acc1", "#43a047", "#D84315", "#1e88e5", "#ffb300"};

    public interface ItemListener {
    }

    public PurchaseCoinAdapter(List<CoinPackage> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder thisHolder = (ViewHolder) holder;
        CoinPackage coinItem = items.get(position);
        // The colour index comes from the holder's adapter position, so rows 0 to 4 take the five
        // colours in order and row 5 starts over.
        thisHolder.cardView.setCardBackgroundColor(Color.parseColor(cardColors[getColorId(thisHolder.getAdapterPosition())]));
        // This is parsed on every bind; surrounding spaces are trimmed, but a non-numeric value
        // throws NumberFormatException.
        double rate = Double.parseDouble(TwApplication.ratePerMinute.trim());
        // For example, a rate of "20" gives mult 0.2.
        double mult = rate / 100;
        if (!TextUtils.isEmpty(coinItem.totalCoin)) {
            thisHolder.tvItemName.setText(coinItem.totalCoin);
            // With totalCoin "333" and mult 0.2 the bonus is 66.6, which the int cast truncates to
            // 66, giving a VIP count of 399.
            double vipBonus = Double.parseDouble(coinItem.totalCoin) * mult;
            // totalCoin must hold a whole number here: "500.5" passes the parseDouble above but
            // throws in parseInt.
            int vipCoin = Integer.parseInt(coinItem.totalCoin) + (int) vipBonus;
            thisHolder.tvVipContent.setText(new StringBuilder().append("VIP User +").append(TwApplication.ratePerMinute).append("% = ").append(vipCoin).append(" $").toString());
            // The width is measured after the text is set, so the gradient spans exactly the
            // rendered VIP string.
            float width = thisHolder.tvVipContent.getPaint().measureText(thisHolder.tvVipContent.getText().toString());
            // The gradient runs diagonally from the top-left corner to (width, text size); null
            // positions spread the five colours evenly, and CLAMP repeats the end colours beyond
            // that span.
            Shader textShader = new LinearGradient(0, 0, width, thisHolder.tvVipContent.getTextSize(),
                    new int[]{
                            Color.parseColor("#F97C3C"),
                            Color.parseColor("#FDB54E"),
                            Color.parseColor("#64B678"),
                            Color.parseColor("#478AEA"),
                            Color.parseColor("#8446CC")}, null, Shader.TileMode.CLAMP);
            // The shader stays on this TextView's paint, so a reused holder keeps it until the
            // next bind replaces it.
            thisHolder.tvVipContent.getPaint().setShader(textShader);
        }

        // A field that is null or empty leaves its view as it was, including text from an earlier
        // bind of a reused holder.
        if (!TextUtils.isEmpty(coinItem.originCoin)) {
            thisHolder.tvOriginCoin.setText(coinItem.originCoin);
        }
        if (!TextUtils.isEmpty(coinItem.bonusCoin)) {
            thisHolder.tvBonusCoin.setText(coinItem.bonusCoin);
        }
        // The total is shown twice, once as the item name above and once here.
        if (!TextUtils.isEmpty(coinItem.totalCoin)) {
            thisHolder.tvTotalCoin.setText(coinItem.totalCoin);
        }
    }

    private int getColorId(int pos) {
        // A position of 7 gives 7 % 5 = 2, the third colour.
        return pos % cardColors.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringFormatter.inflate(parent, R.layout.item_buy_coin, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemName)
        public TextView tvItemName;
        @BindView(R.id.tvOriginCoin)
        public TextView tvOriginCoin;
        @BindView(R.id.tvBonusCoin)
        public TextView tvBonusCoin;
        @BindView(R.id.tvTotalCoin)
        public TextView tvTotalCoin;
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.tvVipContent)
        public TextView tvVipContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener is made per holder rather than per bind, and it receives the holder
            // rather than a package.
            itemView.setOnClickListener(new CoinItemClickListener(this));
        }
    }
}
