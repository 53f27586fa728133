/*
 * Shows the coin packages on sale and the current special offer, loading both through
 * ApiClient.fetchCoinPackages when the activity is created and again on each swipe-to-refresh.
 * onViewCreated binds the views and installs the adapter; that has to happen before
 * onActivityCreated calls loadCoins, because loadCoins clears adapter.items. A successful answer
 * replaces the adapter's list, picks the first package with a non-empty remainingSeconds as
 * specialItem, fills the offer panel and starts a SpecialOfferCountDownTimer. countDownTimer is
 * cancelled on each reload and when the view is destroyed, and showBuyDialog passes the package to
 * the ActivityBridge once the terms are accepted.
 */
package dev.brasano.twfollower.point;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.CampaignCallback;
import unnamed.CoinPackage;
import unnamed.CoinPackageResponse;
import unnamed.DialogDismissListener;
import unnamed.PurchaseItemListener;
import unnamed.SpecialInfoClickListener;
import unnamed.SpecialOfferCountDownTimer;

public class PurchaseCoinFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    public PurchaseCoinAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rlSpecialInfo)
    public RelativeLayout rlSpecialInfo;
    @BindView(R.id.tvSpecialCoin)
    public TextView tvSpecialCoin;
    @BindView(R.id.originCoin)
    public TextView originCoin;
    @BindView(R.id.tvCountdown)
    public TextView tvCountdown;
    @BindView(R.id.tvSaveCoin)
    public TextView tvSaveCoin;
    /**
     * Has to be set before a purchase is confirmed, because the dialog's OK button calls it
     * directly.
     */
    public ActivityBridge bridge;
    /**
     * Holds the running offer countdown; startCountDown replaces it and loadCoins and
     * onDestroyView cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Keeps its last value when a later answer has no offer; only the panel is hidden then.
     */
    public CoinPackage specialItem;
    /**
     * Locale.US keeps the digits ASCII whatever the device's locale.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding runs first so that every field used below is set.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list, which the first successful answer replaces.
        adapter = new PurchaseCoinAdapter(new ArrayList<>(),
                new PurchaseItemListener(this));
        recyclerView.setAdapter(adapter);
        // Each pull on the swipe layout leads to loadCoins through onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_coin, container, false);
    }

    @Override
    public void onRefresh() {
        loadCoins();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCoins();
        // The click listener is set once here rather than in loadCoins, so reloads do not add it
        // again.
        rlSpecialInfo.setOnClickListener(new SpecialInfoClickListener(this));
    }

    public final void loadCoins() {
        // Emptying the list in place and notifying makes the old cards disappear while the request
        // runs.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        // The old offer's countdown ends with its packages; an answer with an offer starts another.
        if (countDownTimer != null) countDownTimer.cancel();
        // Both callbacks turn the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        ApiClient.fetchCoinPackages(new CampaignCallback<CoinPackageResponse>() {
            @Override
            public void onError(String errMsg, int type) {
                // On error the list stays empty and the offer panel keeps whatever visibility it
                // had, though its countdown was already cancelled.
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getContext(), errMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(CoinPackageResponse settingResponse) {
                // The adapter takes the response's list itself rather than copying it into the old
                // one; an answer without packages leaves it an empty list.
                adapter.items = settingResponse.packages != null ? settingResponse.packages : new ArrayList<>();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                // Both a null and an empty package list hide the offer panel.
                if (settingResponse.packages != null && settingResponse.packages.size() > 0) {
                    // The first package carrying a countdown is shown as the special offer
                    boolean isShowSpecial = false;
                    for (int i = 0; i < settingResponse.packages.size(); i++) {
                        // A package counts as an offer only when remainingSeconds is non-null and
                        // not empty.
                        if (settingResponse.packages.get(i).remainingSeconds != null && settingResponse.packages.get(i).remainingSeconds.length() > 0) {
                            isShowSpecial = true;
                            specialItem = settingResponse.packages.get(i);
                            break;
                        }
                    }
                    if (isShowSpecial) {
                        rlSpecialInfo.setVisibility(View.VISIBLE);
                        tvSpecialCoin.setText(new StringBuilder().append(specialItem.specialCoin).append(" coins").toString());
                        originCoin.setText(new StringBuilder().append(specialItem.totalCoin).append(" coins").toString());
                        // OR keeps the view's existing paint flags and adds the strike-through
                        // that marks the old price.
                        originCoin.setPaintFlags(originCoin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvSaveCoin.setText(new StringBuilder("( + ").append(TwApplication.saveCoinPercent).append("% )").toString());
                        // remainingSeconds must be an integer string; "90" gives a 90-second
                        // countdown.
                        int timeRemaining = Integer.parseInt(specialItem.remainingSeconds);
                        startCountDown(timeRemaining);
                    } else {
                        rlSpecialInfo.setVisibility(View.GONE);
                    }
                } else {
                    rlSpecialInfo.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // The countdown writes to this view's label, so it ends with the view.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    // Counts the special offer down once per second
    private void startCountDown(int seconds) {
        // The long multiplication keeps the duration from overflowing: with int arithmetic,
        // anything above 2147483 seconds would wrap around. For 90 seconds this gives 90000 ms
        // with a tick every 1000 ms.
        countDownTimer = new SpecialOfferCountDownTimer(this, 1000L * seconds, 1000L);
        countDownTimer.start();
    }

    public void showBuyDialog(Context context, CoinPackage item) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // The layout is inflated without a parent; the dialog takes it through setView below.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_terms, null);
        ((TextView) dialogView.findViewById(R.id.tvContent)).setText(R.string.term_and_condition);
        ((TextView) dialogView.findViewById(R.id.tv_content)).setText(R.string.buy_coin_notice);
        ((TextView) dialogView.findViewById(R.id.tv_agree_term)).setText(R.string.agree_term);
        Button btnOk = dialogView.findViewById(R.id.btnOk);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        CheckBox checkBox = dialogView.findViewById(R.id.cbAgree);

        dialogBuilder.setView(dialogView);
        Dialog dialog = dialogBuilder.create();
        dialog.show();

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase goes ahead only with the box ticked; otherwise a toast is shown and
                // the dialog stays open.
                if (checkBox.isChecked()) {
                    bridge.proceedToBuyCoin(item);
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, context.getString(R.string.str_pls_check_term), Toast.LENGTH_LONG).show();
                }
            }

        });
        btnCancel.setOnClickListener(new DialogDismissListener(dialog));

    }

    /**
     * Implemented by the host so that it can run the purchase of the chosen package.
     */
    public interface ActivityBridge {
        void proceedToBuyCoin(CoinPackage item);
    }

}
