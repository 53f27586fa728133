/*
 * Main screen after sign-in. It holds a drawer, a bottom bar of five fragment tabs, the coin
 * balance and country flag in the toolbar, and the store billing connection kept in billingClient.
 * onCreate fills the drawer header from prefs, adds the follow tab, and then builds a notice
 * dialog or opens a country or Gmail login dialog, depending on app state. It then starts billing
 * and forwards any notification extras to NotiActivity. Purchases reach purchaseListener and the
 * connect callback in billingConnect; each one is checked by its order id, posted to the server,
 * and then consumed or acknowledged. onResume refreshes the balance, VIP badge, flag and campaign
 * list, and onDestroy ends the billing connection.
 */
package dev.brasano.twfollower.earncoin;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.MyChannelActivity;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.RewardActivity;
import dev.brasano.twfollower.black_list.BlackListActivity;
import dev.brasano.twfollower.country.CountryActivity;
import dev.brasano.twfollower.leader_board.LeaderBoardActivity;
import dev.brasano.twfollower.my_campaign.MyCampaignFragment;
import dev.brasano.twfollower.network.response.BaseResponse;
import dev.brasano.twfollower.noti.NotiActivity;
import dev.brasano.twfollower.point.PurchaseCoinFragment;
import dev.brasano.twfollower.profile.ProfileActivity;
import dev.brasano.twfollower.term.AppRuleActivity;
import dev.brasano.twfollower.term.FAQActivity;
import dev.brasano.twfollower.user_reward.SubRewardActivity;
import dev.brasano.twfollower.view.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.ApiCallbackWrapper;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AutoClickGuardActivity;
import unnamed.CampaignCallback;
import unnamed.CampaignListFragment;
import unnamed.CoinPurchase;
import unnamed.CoinPurchaseCallback;
import unnamed.ConsumeListener;
import unnamed.FollowCampaignFragment;
import unnamed.DialogDismissListener;
import unnamed.FifthStarClickListener;
import unnamed.FoundCountryClickListener;
import unnamed.FourthStarClickListener;
import unnamed.HomeToCountryClickListener;
import unnamed.LiveCampaignFragment;
import unnamed.NoticeDialog;
import unnamed.PendingPurchaseTask;
import unnamed.SecondStarClickListener;
import unnamed.SendEmailClickListener;
import unnamed.SignOutFailureListener;
import unnamed.SignOutSuccessListener;
import unnamed.SkuDetailsListener;
import unnamed.StringFormatter;
import unnamed.ThirdStarClickListener;
import unnamed.UserInfo;
import unnamed.VipAcknowledgeListener;
import unnamed.VipUpgradeCallback;
import unnamed.VoteAgreeClickListener;
import unnamed.VoteCheckedListener;
import unnamed.VoteDismissClickListener;
import unnamed.ap;
import unnamed.bo;
import unnamed.d26;
import unnamed.do_;
import unnamed.eo;
import unnamed.ep;
import unnamed.fo;
import unnamed.h90;
import unnamed.io;
import unnamed.j90;
import unnamed.ji;
import unnamed.jo;
import unnamed.ko;
import unnamed.lf6;
import unnamed.lo;
import unnamed.mo;
import unnamed.oo;
import unnamed.so;
import unnamed.to;
import unnamed.vo;
import unnamed.wb0;
import unnamed.wo;
import unnamed.xb0;
import unnamed.xo;
import unnamed.zo;

/**
 * Both the drawer menu and the bottom bar define onNavigationItemSelected(MenuItem) with the same
 * signature. The class therefore answers the drawer itself, and the bottom bar gets the separate
 * navigationListener field; onClick serves the drawer header views.
 */
public class HomeActivity extends AutoClickGuardActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {


    /**
     * activity and context are both set to this in onCreate and are null before it runs, so the
     * static helpers that read activity.context must not be called earlier.
     */
    public Activity activity;
    /**
     * Assigned by the login dialog's OK button; its d() builds the sign-in intent sent with
     * request code 1004.
     */
    public h90 mGoogleSignInClient;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public TextView accountNameText;
    public TextView jointAtText;
    public TextView coinText;
    public TextView vipText;
    public TextView countryFlagText;
    public LinearLayout blacklistLayout;
    public LinearLayout leaderBoardLayout;
    public RelativeLayout channelInfoLayout;
    public BottomNavigationView navigation;

    public MyCampaignFragment campaignFragment;
    public PurchaseCoinFragment purchaseCoinFragment;
    public CampaignListFragment viewFragment;
    public LiveCampaignFragment liveFragment;
    public FollowCampaignFragment followFragment;
    public FragmentManager fragmentManager;

    public UserInfo userInfo;
    public CircleImageView thumbImage;
    public String mList;

    /**
     * Loaded from prefs in onCreate with default false; onBackPressed uses it to choose between
     * double-press exit and the rating dialog.
     */
    public boolean showVoteDialog = false;
    public int voteCount = 1;

    /**
     * Given to PurchaseCoinFragment as its bridge whenever that fragment is created, either from
     * the tab listener or from onActivityResult.
     */
    public PurchaseCoinFragment.ActivityBridge coinListener = new HomeCoinPurchaseHandler(this);

    public NoticeDialog noticeDialog;
    public Context context;
    public static final int purchaseType;

    static {
        purchaseType = 0;
    }


    /**
     * Created in onCreate through purchaseListener(this). Every billing call in this class casts
     * it to eo, so it must always hold an eo.
     */
    public do_ billingClient;
    /**
     * Handed to the billing client at construction. Only the first purchase and its first product
     * id are read. "tw_vip_item" goes to the server VIP check plus purchaseCoin, which
     * acknowledges without consuming; any other id goes to the coin check and is consumed.
     */
    public lo purchaseListener = new lo() {
        @Override
        public void a(io result, List<Purchase> purchases) {
            int responseCode = result.a;
            // A code of 0 with a null list fails this test and also the code-1 test, so it ends in
            // the error toast below.
            if (responseCode == 0 && purchases != null) {
                if (purchases.size() > 0) {
                    String s = (String) purchases.get(0).g().get(0);
                    if (((String) purchases.get(0).g().get(0)).equals("tw_vip_item")) {

                        // The final constructor argument is 1 for the VIP product and 0 for coins;
                        // the other values are copied from the same purchase in constructor order.
                        CoinPurchase coinPurchase = new CoinPurchase(
                                purchases.get(0).c(),
                                (String) purchases.get(0).g().get(0),
                                purchases.get(0).f(),
                                purchases.get(0).b(),
                                purchases.get(0).e() + "",
                                purchases.get(0).b,
                                purchases.get(0).a(),
                                1
                        );
                        // Verification and acknowledgement start side by side; the acknowledge
                        // call does not wait for the server's reply.
                        verifyVipPurchase(coinPurchase);
                        purchaseCoin(purchases.get(0));

                    } else {
                        CoinPurchase coinPurchase = new CoinPurchase(
                                purchases.get(0).c(),
                                (String) purchases.get(0).g().get(0),
                                purchases.get(0).f(),
                                purchases.get(0).b(),
                                purchases.get(0).e() + "",
                                purchases.get(0).b,
                                purchases.get(0).a(),
                                0

                        );

                        // The consume is requested right after the verify request is queued, not
                        // from its callback.
                        HomeActivity.verifyCoinPurchase(HomeActivity.this , coinPurchase);
                        consumePurchase(purchases.get(0));
                    }
                }
            } else if (responseCode == 1) {
                Toast.makeText(context, "Buy coin cancel", Toast.LENGTH_LONG).show();

            } else {
                // When result.b is null or empty, the fixed text "Buy coin error" is shown
                // instead.
                Toast.makeText(context, TextUtils.isEmpty(result.b) ? "Buy coin error" : result.b, Toast.LENGTH_LONG).show();

            }
        }
    };
    /**
     * Read only by the VIP drawer item. Nothing in this class assigns it, so that item does
     * nothing until another class sets the field.
     */
    public SkuDetails skuDetails;
    /**
     * Counts back presses inside the 2000 ms window; a delayed Runnable posted by onBackPressed
     * resets it to 0.
     */
    public int backPressCount = 0;

    /**
     * Builds a jo carrying the purchase token and passes it to the client's h together with
     * acknowledgeListener, 30000L and an ep made from the same listener. When client.a() is false
     * the request is dropped and the listener is never called.
     */
    public final void consumePurchase(Purchase purchase) {
        String purchaseToken = purchase.f();
        // A null token throws before any billing call, and neither caller in this class catches
        // the exception.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        jo consumeParams = new jo();
        consumeParams.a = purchaseToken;
        ko listener = acknowledgeListener;
        eo client = (eo) billingClient;
        // consume the purchase asynchronously when the billing client is ready
        if (client.a() && client.h(new ap(client, consumeParams, listener), 30000L, new ep(listener, consumeParams), client.d()) == null) {
            // Reached only when h returns null instead of a Future.
            client.f();
        }

    }

    /**
     * This shared singleton receives consume results. consumePurchase reads the field on every
     * call, so replacing it changes the listener for later consumes only.
     */
    public ko acknowledgeListener = ConsumeListener.INSTANCE;


    /**
     * Static, so it can be called with any HomeActivity. It shows a progress dialog, then posts
     * the purchase with the user's coinType and lets CoinPurchaseCallback handle the reply. The
     * "email" key carries the PREF_TWITCH_NAME value, not an email pref.
     */
    public static void verifyCoinPurchase(HomeActivity activity , CoinPurchase coinPurchase) {
        activity.showProgress("", false);
        String twUserName = AppUtils2.getPref("PREF_TWITCH_NAME");
        String coinType = activity.userInfo.coinType;
        // Only order ids beginning with "GPA" are sent. For example, "GPA.1234" is posted, while
        // an empty id leads straight to the warning dialog with no request.
        if (coinPurchase.getOrderId().startsWith("GPA")) {
            Map<String, String> params = ApiClient.buildCommonParams();
            params.put("email", twUserName);
            params.put("coinType", coinType);
            params.put("packageName", coinPurchase.getPackageName());
            params.put("productId", coinPurchase.getProductId());
            params.put("token", coinPurchase.getPurchaseToken());
            params.put("purchaseTime", coinPurchase.getPurchaseTime());
            params.put("orderId", coinPurchase.getOrderId());
            // A null payload or signature is sent as an empty string, so both keys are always
            // present.
            params.put("payload", coinPurchase.payload == null ? "" : coinPurchase.payload);
            params.put("signature", coinPurchase.signature == null ? "" : coinPurchase.signature);
            ApiClient.service.verifyCoinPurchase(params).enqueue(new ApiCallbackWrapper<>(new CoinPurchaseCallback(activity, coinPurchase)));
        } else {
            activity.showHackingWarning();
        }

    }

    /**
     * Same check and request shape as verifyCoinPurchase, with three differences: the token goes
     * under "purchaseToken" instead of "token", no coinType is sent, and VipUpgradeCallback
     * handles the reply.
     */
    private void verifyVipPurchase(CoinPurchase coinPurchase) {
        showProgress("", false);
        String twUserName = AppUtils2.getPref("PREF_TWITCH_NAME");
        if (coinPurchase.getOrderId().startsWith("GPA")) {
            Map<String, String> params = ApiClient.buildCommonParams();
            params.put("email", twUserName);
            params.put("packageName", coinPurchase.getPackageName());
            params.put("productId", coinPurchase.getProductId());
            params.put("purchaseToken", coinPurchase.getPurchaseToken());
            params.put("purchaseTime", coinPurchase.getPurchaseTime());
            params.put("orderId", coinPurchase.getOrderId());
            params.put("payload", coinPurchase.payload == null ? "" : coinPurchase.payload);
            params.put("signature", coinPurchase.signature == null ? "" : coinPurchase.signature);
            ApiClient.service.verifyVipPurchase(params).enqueue(new ApiCallbackWrapper<>(new VipUpgradeCallback(this, coinPurchase)));
        } else {
            // In this branch the progress dialog is closed before the warning appears.
            hideProgress();
            showHackingWarning();
        }

    }

    /**
     * Sets one drawable as the background of each ImageView in starList; an empty list changes
     * nothing.
     */
    public static void setBackgrounds(HomeActivity activity, ArrayList<ImageView> starList, int drawableId) {
        for (int i = 0; i < starList.size(); i++) {
            starList.get(i).setBackground(activity.context.getResources().getDrawable(drawableId));
        }
    }

    /**
     * Unlike setBackgrounds, this sets the image on exactly five fixed views through
     * StringFormatter.setImage, all with the same id.
     */
    public static void setStarImages(HomeActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, int id) {
        StringFormatter.setImage(activity.context, id, star1);
        StringFormatter.setImage(activity.context, id, star2);
        StringFormatter.setImage(activity.context, id, star3);
        StringFormatter.setImage(activity.context, id, star4);
        StringFormatter.setImage(activity.context, id, star5);
    }


    /**
     * title and content are string resource ids, passed to setText(int). The coin amount is not
     * displayed because tv_coin is hidden; it goes only to SendEmailClickListener along with the
     * purchase, and the OK button is relabelled to the send-email text.
     */
    public static void showCoinSuccessDialog(HomeActivity activity, int title, int content, int coin, CoinPurchase coinPurchase) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.context);
        View layout = LayoutInflater.from(activity.context).inflate(R.layout.dialog_update_coin_success, null);
        TextView userNameText = layout.findViewById(R.id.tvContent);
        userNameText.setText(title);
        TextView tv_notice = layout.findViewById(R.id.tv_content);
        tv_notice.setText(content);
        TextView tv_coin = layout.findViewById(R.id.tv_coin);
        tv_coin.setVisibility(View.GONE);
        Button btnOk = layout.findViewById(R.id.btnOk);
        Button btnCancel = layout.findViewById(R.id.btnCancel);
        alertDialogBuilder.setView(layout)
        ;

        btnOk.setText(R.string.send_email_not_get_coin);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The listeners are attached after show(); they only need the created dialog instance,
        // which already exists at this point.
        btnOk.setOnClickListener(new SendEmailClickListener(activity, alertDialog, coinPurchase, coin));
        btnCancel.setOnClickListener(new DialogDismissListener(alertDialog));
    }

    /**
     * Each tab fragment is created and added only on its first selection. This method then
     * works on the instances already added: each known fragment that isAdded() is hidden, the
     * target is shown, and it is all committed in one transaction.
     */
    public final void switchFragment(Fragment fragment) {
        if (fragmentManager == null) {
            // fragmentManager is taken from getSupportFragmentManager() the first time if onCreate has not set it yet.
            fragmentManager = getSupportFragmentManager();
        }

        // The hides are queued before the show in one transaction, so after commit only the target
        // stays visible. A fragment whose add was committed just before may not report isAdded()
        // yet; it is then skipped for hiding, but the target is shown either way.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (campaignFragment != null && campaignFragment.isAdded()) {
            transaction.hide(campaignFragment);
        }

        if (followFragment != null && followFragment.isAdded()) {
            transaction.hide(followFragment);
        }
        if (purchaseCoinFragment != null && purchaseCoinFragment.isAdded()) {
            transaction.hide(purchaseCoinFragment);
        }
        if (viewFragment != null && viewFragment.isAdded()) {
            transaction.hide(viewFragment);
        }
        if (liveFragment != null && liveFragment.isAdded()) {
            transaction.hide(liveFragment);
        }
        transaction.show(fragment);
        // commit() runs later on the main thread, in the order transactions were committed, so an
        // add committed just before this one executes first.
        transaction.commit();
    }

    public final void openPlayStore() {
        Uri uri = StringFormatter.packageUri(context, StringFormatter.newBuilder("market://details?id="));
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            uri = StringFormatter.packageUri(context, StringFormatter.newBuilder("http://play.google.com/store/apps/details?id="));
            startActivity(new Intent(Intent.ACTION_VIEW,
                    uri));
        }
    }

    /**
     * Only openPlayStore does anything; the other four FollowCampaignFragment callbacks are
     * ignored here. Its openPlayStore repeats the activity's method, using HomeActivity.this as
     * the context.
     */
    public FollowCampaignFragment.FollowListener followListener = new FollowCampaignFragment.FollowListener() {
        @Override
        public void onUserNameChanged(String userName) {
        }

        @Override
        public void goToEarnCoin() {
        }

        @Override
        public void userInfoError() {
        }

        @Override
        public void openPlayStore() {
            HomeActivity homeActivity = HomeActivity.this;
            Uri uri = StringFormatter.packageUri(homeActivity, StringFormatter.newBuilder("market://details?id="));
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                uri = StringFormatter.packageUri(homeActivity, StringFormatter.newBuilder("http://play.google.com/store/apps/details?id="));
                startActivity(new Intent(Intent.ACTION_VIEW,
                        uri));
            }
        }

        @Override
        public void onFollowTwComplete(boolean success, String username) {
        }
    };

    /**
     * For each tab, the fragment is created on first selection, added to fragment_container in its
     * own committed transaction, and then shown through switchFragment. Ids outside the switch do
     * nothing but still return true, which marks the item selected. The listener relies on
     * fragmentManager having been set in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_live: {
                    if (liveFragment == null) {
                        liveFragment = new LiveCampaignFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, liveFragment);
                        transaction.commit();
                    }
                    switchFragment(liveFragment);

                    break;
                }
                case R.id.action_campaign: {
                    if (campaignFragment == null) {
                        campaignFragment = new MyCampaignFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, campaignFragment);
                        transaction.commit();
                    }
                    switchFragment(campaignFragment);
                    break;
                }
                case R.id.action_view: {
                    if (viewFragment == null) {
                        viewFragment = new CampaignListFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, viewFragment);
                        transaction.commit();
                    }
                    switchFragment(viewFragment);
                    // This toast, like the follow notice below, appears on every selection of the
                    // tab, not only the first.
                    Toast.makeText(context, "Select the video you like to view it", Toast.LENGTH_LONG).show();
                    break;
                }
                case R.id.action_buy_coin: {
                    if (purchaseCoinFragment == null) {
                        purchaseCoinFragment = new PurchaseCoinFragment();
                        // The bridge is set only when the fragment is created; the reused instance
                        // keeps it afterwards.
                        purchaseCoinFragment.bridge = coinListener;
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, purchaseCoinFragment);
                        transaction.commit();
                    }
                    switchFragment(purchaseCoinFragment);
                    break;
                }
                case R.id.action_sub: {
                    if (followFragment == null) {
                        followFragment = new FollowCampaignFragment();
                        followFragment.listener = followListener;
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.fragment_container, followFragment);
                        transaction.commit();
                    }
                    switchFragment(followFragment);
                    Toast.makeText(context, context.getString(R.string.follow_notice), Toast.LENGTH_LONG).show();
                    break;
                }
            }
            return true;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written on every onCreate, not only the first run.
        AppUtils2.putPref("PREF_RUN_APP_FIRST_TIME", "1");
        activity = this;
        setContentView(R.layout.activity_earn_coin);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        context = this;
        // Copies the reference held by TwApplication at create time; verifyCoinPurchase later
        // reads coinType from it.
        userInfo = TwApplication.userInfo;
        drawerLayout = findViewById(R.id.drawer_layout);

        // Both the pref file name and the key come from string resources. A missing key gives
        // false, so by default onBackPressed shows the rating dialog.
        showVoteDialog = getSharedPreferences(context.getString(R.string.pref_show_vote), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.str_show_vote_dialog), false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(toggle);
        // sync the toggle indicator with the current drawer state
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.getHeaderView(0);
        blacklistLayout = headerView.findViewById(R.id.lnrNaviBlacklist);
        leaderBoardLayout = headerView.findViewById(R.id.lnrNaviLeaderBoard);
        blacklistLayout.setOnClickListener(this);
        leaderBoardLayout.setOnClickListener(this);
        accountNameText = headerView.findViewById(R.id.account_name);
        jointAtText = headerView.findViewById(R.id.jointAt);
        coinText = findViewById(R.id.coin);
        channelInfoLayout = headerView.findViewById(R.id.channel_info_layout);
        channelInfoLayout.setOnClickListener(this);
        thumbImage = headerView.findViewById(R.id.ivThumb);
        thumbImage.setOnClickListener(this);
        vipText = headerView.findViewById(R.id.tvVip);
        countryFlagText = findViewById(R.id.countryFlag);
        String username;
        String imageUrl;
        // Login type "LOGIN_TYPE_TW" reads the PREF_TWITCH_* name and thumbnail. Any other value,
        // including an unset one, reads the email and thumb_url prefs.
        if(AppUtils2.getPref("pref_login_type").equals("LOGIN_TYPE_TW")){
            username = AppUtils2.getPref("PREF_TWITCH_NAME");
            imageUrl = AppUtils2.getPref("PREF_TWITCH_THUMB_URL");
        }else {
            username = AppUtils2.getPref("pref_user_email");
            imageUrl = AppUtils2.getPref("pref_thumb_url");
        }
        // Empty values leave the layout's default name and image untouched.
        if (username.length() > 0) {
            accountNameText.setText(username);
        }

        if (imageUrl.length() > 0) {
            // The placeholder shows until the image loads; the null callback means load failures
            // are not reported here.
            RequestCreator creator = Picasso.get().load(imageUrl);
            creator.placeholder(R.drawable.ic_people_black_24dp);
            creator.into(thumbImage, null);
        }
        String jointAt = AppUtils2.getPref("pref_user_joint_at");
        // The pref holds seconds and is multiplied by 1000 for milliseconds, so "120" becomes
        // 120000 for formatDateTime. A non-numeric value makes Long.parseLong throw.
        jointAtText.setText(String.format("%s : %s", getString(R.string.string_joint_at), AppUtils.formatDateTime(Long.parseLong(jointAt) * 1000)));
        navigation = findViewById(R.id.bottom_navi);
        // The tab is selected before the listener is attached, so this selection does not run
        // navigationListener; the follow fragment is added by hand below instead.
        navigation.setSelectedItemId(R.id.action_sub);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        AppUtils.removeShiftMode(navigation);

        fragmentManager = getSupportFragmentManager();
        // The follow tab is the only fragment added at start; the other four are created lazily by
        // navigationListener.
        followFragment = new FollowCampaignFragment();
        followFragment.listener = followListener;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, followFragment);
        transaction.commit();


        // noticeDialog is always null on a fresh instance, so here it is only constructed.
        if (TwApplication.addBonusCoin) {
            if (noticeDialog == null) {
                noticeDialog = new NoticeDialog(HomeActivity.this.context);
            } else {
                Dialog dialog = noticeDialog.dialog;
                if (dialog != null && !dialog.isShowing()) {
                    noticeDialog.dialog.show();
                }
            }
        } else {

            // While country is empty, the country dialog is shown. onResume later uses
            // country, upper-cased, as the key for the flag emoji.
            if (TextUtils.isEmpty(TwApplication.country)) {
                // The device locale's country code is compared case-insensitively against
                // country_code_arrays.
                String country = getResources().getConfiguration().locale.getCountry();
                boolean isCountrySupport = false;
                ArrayList<String> country_name_arrays = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.country_arrays)));
                ArrayList<String> country_emoji_arrays = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.country_emoji_arrays)));
                ArrayList<String> country_code_array = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.country_code_arrays)));
                String countryName = "";
                String countryEmoji = "";
                // Index 0 of the code array is never compared. The name and emoji arrays are read
                // at the same index, so all three arrays must line up entry for entry.
                for (int i = 1; i < country_code_array.size(); i++) {
                    if (country_code_array.get(i).equalsIgnoreCase(country)) {
                        isCountrySupport = true;
                        countryName = country_name_arrays.get(i);
                        countryEmoji = country_emoji_arrays.get(i);
                        break;
                    }
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                View layout = LayoutInflater.from(context).inflate(R.layout.dialog_select_country, null);
                TextView tvTitle = layout.findViewById(R.id.tvTitle);
                tvTitle.setText(R.string.select_country);
                TextView tvContent = layout.findViewById(R.id.tvContent);
                tvContent.setText(R.string.content_country);
                TextView countryEmo = layout.findViewById(R.id.tvCountryEmo);
                countryEmo.setText(countryEmoji);
                Button btnOk = layout.findViewById(R.id.btnOk);
                alertDialogBuilder.setView(layout);
                AlertDialog alertDialog = alertDialogBuilder.create();
                btnOk.setOnClickListener(new HomeToCountryClickListener(this, alertDialog));
                // When the device country is found, the dialog offers that country through
                // FoundCountryClickListener with the device code, or "other" through
                // HomeToCountryClickListener. Otherwise only the OK row is shown.
                if (isCountrySupport) {
                    layout.findViewById(R.id.llCountryItem).setVisibility(View.VISIBLE);
                    layout.findViewById(R.id.rlOk).setVisibility(View.GONE);
                    layout.findViewById(R.id.foundedCountry).setOnClickListener(new FoundCountryClickListener(this, country, alertDialog));
                    layout.findViewById(R.id.llOther).setOnClickListener(new HomeToCountryClickListener(this, alertDialog));
                    TextView countryName_tv = layout.findViewById(R.id.countryName);
                    countryName_tv.setText(countryName);
                } else {
                    layout.findViewById(R.id.llCountryItem).setVisibility(View.GONE);
                    layout.findViewById(R.id.rlOk).setVisibility(View.VISIBLE);
                    // In this branch findViewById(R.id.btnOk) is the same button as btnOk, so this
                    // replaces the listener set above. Only a supported country
                    // keeps that listener.
                    layout.findViewById(R.id.btnOk).setOnClickListener(new HomeToCountryClickListener(this, alertDialog));
                }
                // Neither back nor an outside touch dismisses the dialog, so one of its buttons
                // must be used.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();

            } else if (TextUtils.isEmpty(TwApplication.gmail)) {
                // Reached only when no bonus is pending and a country is already set; the country
                // dialog takes precedence over login.
                showLoginDialog(getString(R.string.title_action_login_gmail), getString(R.string.message_need_login_gmail));
            }
        }



        // Billing setup runs on every onCreate, whichever dialog was opened above.
        purchaseListener(HomeActivity.this);

        String title = getIntent().getStringExtra("noti_title");
        String content = getIntent().getStringExtra("noti_content");
        String extra_content = getIntent().getStringExtra("noti_extra_content");
        String notiType = getIntent().getStringExtra("noti_type");
        String packageId = getIntent().getStringExtra("noti_package_id");
        // Any one of the three text extras triggers forwarding; missing ones become "". packageId
        // and notiType are passed as they are and may be null.
        if (extra_content != null || title != null || content != null) {
            title = title == null ? "" : title;
            content = content == null ? "" : content;
            extra_content = extra_content == null ? "" : extra_content;
            Intent intent = new Intent(HomeActivity.this, NotiActivity.class);
            // If NotiActivity is already in the task, the activities above it are cleared rather
            // than a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("noti_title", title);
            intent.putExtra("noti_content", content);
            intent.putExtra("noti_extra_content", extra_content);
            intent.putExtra("noti_package_id", packageId);
            intent.putExtra("noti_type", notiType);
            startActivity(intent);
        }
    }

    /**
     * Builds the client from purchaseListener and the activity, stores it in billingClient, then
     * connects. The field is set at construction, so the null check only fails if it was later set
     * to null.
     */
    private void purchaseListener(HomeActivity homeActivity) {
        lo listener = purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        eo billingClient = new eo(true, homeActivity, listener);
        this.billingClient = billingClient;
        billingConnect(billingClient);

    }

    /**
     * Connects the client. Once the result code is 0, it queries the VIP subscription details and
     * recovers in-app purchases still owned. The listener is called at once for the
     * already-connected, connecting, closed and unavailable cases; otherwise the so connection
     * object holds it until binding completes.
     */
    private void billingConnect(do_ billingClient) {
        fo billingClientStateListener = new fo() {
            @Override
            public void a(io billingResult) {
                int responseCode = billingResult.a;
                // Any non-zero code skips both queries, and this class makes no retry.
                if (responseCode == 0) {
                    // Only "tw_vip_item" is queried, as type "subs", and the result goes to
                    // SkuDetailsListener.
                    ArrayList<String> skuList = new ArrayList<>();
                    skuList.add("tw_vip_item");
                    List<String> skuList_inner2 = new ArrayList<>(skuList);
                    mo a = new mo();
                    a.a = "subs";
                    a.b = skuList_inner2;

                    billingClient.c(
                            a,
                            new SkuDetailsListener(HomeActivity.this)
                    );

                    // query the in-app purchases that are still owned
                    eo queryClient = (eo) HomeActivity.this.billingClient;
                    Purchase.a purchasesResult;
                    if (!queryClient.a()) {
                        purchasesResult = new Purchase.a(to.k, null);
                    } else if (TextUtils.isEmpty("inapp")) {
                        d26.f("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new Purchase.a(to.f, null);
                    } else {
                        // Runs the "inapp" query through h and waits up to 5000 ms on the future,
                        // blocking whatever thread delivers this callback.
                        Future<?> future = queryClient.h(new oo(queryClient, "inapp"), 5000L, null, queryClient.c);
                        try {
                            purchasesResult = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
                        } catch (TimeoutException | CancellationException e) {
                            // A timeout or cancellation gives to.l and any other failure gives
                            // to.i; both carry a null list, so the loop below is skipped.
                            purchasesResult = new Purchase.a(to.l, null);
                        } catch (Exception e) {
                            purchasesResult = new Purchase.a(to.i, null);
                        }
                    }

                    List<Purchase> purchase = purchasesResult.a;
                    if (purchase != null) {
                        for (Purchase purchase2 : purchase) {
                            // Purchases whose d() is 2 are skipped and left untouched. Each other
                            // purchase is consumed first and then posted through
                            // PendingPurchaseTask as a coin purchase (type 0).
                            if (purchase2.d() == 2) {
                                continue;
                            }
                            consumePurchase(purchase2);

                            CoinPurchase coinPurchase = new CoinPurchase(
                                    purchase2.c(),
                                    (String) purchase2.g().get(0),
                                    purchase2.f(),
                                    purchase2.b(),
                                    purchase2.e() + "",
                                    purchase2.b,
                                    purchase2.a(),
                                    0
                            );
                            // The progress dialog is shown once per recovered purchase.
                            showProgress("Processing coins purchase", false);
                            ApiClient.execute(new PendingPurchaseTask(HomeActivity.this, coinPurchase));
                        }
                    }
                }
            }
        };

        // connect to the Play billing service
        eo client = (eo) billingClient;
        // Checks run in order: already connected gives to.j at once; field a at 1 gives to.d; a at
        // 3, which onDestroy sets, gives to.k; anything else starts a new connection.
        if (client.a()) {
            d26.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClientStateListener.a(to.j);
        } else if (client.a == 1) {
            d26.f("BillingClient", "Client is already in the process of connecting to billing service.");
            billingClientStateListener.a(to.d);
        } else if (client.a == 3) {
            d26.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            billingClientStateListener.a(to.k);
        } else {
            // a is set to 1 before binding, so a second call meanwhile takes the
            // already-connecting branch. Each failure below resets it to 0 so that a later call
            // can try again.
            client.a = 1;
            wo broadcastManager = client.d;
            vo receiver = broadcastManager.b;
            Context receiverContext = broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // receiver.b guards the registration, so the receiver is registered at most once per
            // client.
            if (!receiver.b) {
                receiverContext.registerReceiver(receiver.c.b, filter);
                receiver.b = true;
            }
            d26.e("BillingClient", "Starting in-app billing setup.");
            client.g = new so(client, billingClientStateListener);
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // The intent is pinned to com.android.vending. The resolved service must come from
            // that same package and have a non-null name before the explicit bind is made.
            List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(serviceIntent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName component = new ComponentName(packageName, name);
                        Intent explicitIntent = new Intent(serviceIntent);
                        explicitIntent.setComponent(component);
                        // client.b travels under the "playBillingLibraryVersion" extra.
                        explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                        if (client.e.bindService(explicitIntent, client.g, 1)) {
                            d26.e("BillingClient", "Service was bonded successfully.");
                        } else {
                            d26.f("BillingClient", "Connection to Billing service is blocked.");
                            client.a = 0;
                            d26.e("BillingClient", "Billing service unavailable on device.");
                            billingClientStateListener.a(to.c);
                        }
                    } else {
                        d26.f("BillingClient", "The device doesn't have valid Play Store.");
                        client.a = 0;
                        d26.e("BillingClient", "Billing service unavailable on device.");
                        billingClientStateListener.a(to.c);
                    }
                } else {
                    client.a = 0;
                    d26.e("BillingClient", "Billing service unavailable on device.");
                    billingClientStateListener.a(to.c);
                }
            } else {
                client.a = 0;
                d26.e("BillingClient", "Billing service unavailable on device.");
                billingClientStateListener.a(to.c);
            }
        }
    }


    /**
     * Teardown runs only when billingClient exists and a() is true. The finally block sets a to 3
     * even if teardown throws, so this client cannot connect again; a new activity builds its own
     * client in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null && billingClient.a()) {
            // end the billing service connection
            eo client = (eo) billingClient;
            try {
                client.d.a();
                if (client.g != null) {
                    so connection = client.g;
                    // Under the lock of connection.a, c is cleared and b is set before any
                    // unbinding.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinding needs both g and f to be non-null; f is cleared in every case.
                if (client.g != null && client.f != null) {
                    d26.e("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.g);
                    client.g = null;
                }
                client.f = null;
                ExecutorService executor = client.s;
                if (executor != null) {
                    // shutdownNow also attempts to interrupt tasks that are still running, not
                    // just queued ones.
                    executor.shutdownNow();
                    client.s = null;
                }
            } catch (Exception e) {
                d26.g("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.a = 3;
            }
        }
    }


    /**
     * Shows R.string.stop_hacking in an error dialog. API 21 and later use
     * Theme_Material_Dialog_Alert, older versions the default theme. The yes listener is empty;
     * AlertDialog dismisses itself on any button press.
     */
    public final void showHackingWarning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.stop_hacking))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.stop_hacking))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The VIP badge shows only when TwApplication.lastRewardCoins equals "1"; any other value
        // hides it.
        if (TwApplication.lastRewardCoins.equals("1")) {
            vipText.setVisibility(View.VISIBLE);
        } else {
            vipText.setVisibility(View.GONE);
        }

        try {
            // A balance of "1234" becomes formatThousands(1234). A null or non-numeric balance
            // throws, is caught, and leaves the previous text.
            coinText.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The campaign list is rebuilt on every resume unless it is hidden. The stored cursor and the
        // load call both use "-1".
        if (campaignFragment != null && !campaignFragment.isHidden()) {
            if (campaignFragment.adapter != null) {
                campaignFragment.adapter.clear();
                campaignFragment.lastCampaignId = "-1";
                campaignFragment.loadCampaigns("-1");
            }
        }

        // The flag key is the stored country upper-cased with the root locale, so "us" looks up
        // "US".
        if (!TextUtils.isEmpty(TwApplication.country)) {
            countryFlagText.setText(TwApplication.countryEmojiMap.get(TwApplication.country.toUpperCase(Locale.ROOT)));
        }
    }


    /**
     * Offers Google sign-in. OK leads to request 1002 or 1004 after the checks below; Cancel only
     * dismisses. It is called from onCreate and again when the server reports the Gmail address as
     * already in use.
     */
    public final void showLoginDialog(String titile, String mesage) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(titile);
        builder.setMessage(mesage);
        builder.setPositiveButton(getString(R.string.str_ok).toUpperCase(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Starts from the default options in gso and copies its fields. It adds scopes x
                // and w, drops z when A is present, and adds y when an id token is requested and
                // either account is null or scopes is non-empty.
                GoogleSignInOptions gso = GoogleSignInOptions.v;

                new HashSet();
                new HashMap();

                Objects.requireNonNull(gso, "null reference");
                Set<Scope> scopes = new HashSet(gso.m);
                boolean serverAuthCodeRequested = gso.p;
                boolean forceCodeForRefreshToken = gso.q;
                boolean idTokenRequested = gso.o;
                String serverClientId = gso.r;
                Account account = gso.n;
                String hostedDomain = gso.s;
                Map<Integer, j90> extensions = GoogleSignInOptions.r(gso.t);
                String logSessionId = gso.u;
                scopes.add(GoogleSignInOptions.x);
                scopes.add(GoogleSignInOptions.w);
                if (scopes.contains(GoogleSignInOptions.A)) {
                    Scope scope = GoogleSignInOptions.z;
                    if (scopes.contains(scope)) {
                        scopes.remove(scope);
                    }
                }
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.y);
                }
                GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
                // The first h90 is kept for building the sign-in intent; a second one supplies the
                // e() task that the success and failure listeners attach to.
                mGoogleSignInClient = new h90(HomeActivity.this, options);
                lf6<GoogleSignInAccount> task = new h90(HomeActivity.this, options).e();
                task.b(HomeActivity.this, SignOutSuccessListener.INSTANCE);
                task.d(HomeActivity.this, new SignOutFailureListener(HomeActivity.this));
                Object obj = wb0.c;
                wb0 instance = wb0.d;
                HomeActivity homeActivity = HomeActivity.this;
                int isGooglePlayServicesAvailable = instance.e(homeActivity, xb0.a);
                // A non-zero result stops sign-in. When instance.g accepts the code, the dialog
                // from instance.f opens with request code 1002, which onActivityResult answers.
                if (isGooglePlayServicesAvailable != 0) {
                    int e = instance.e(homeActivity, xb0.a);
                    if (instance.g(e)) {
                        instance.f(homeActivity, e, 1002).show();
                    }
                } else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) homeActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // Without an active connected network, only a toast appears and sign-in does
                    // not start.
                    boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    if (isConnected == false) {
                        Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    } else {
                        Intent signInIntent = mGoogleSignInClient.d();
                        // The result returns to onActivityResult under 1004.
                        HomeActivity.this.startActivityForResult(signInIntent, 1004);
                    }
                }
            }
        });
        builder.setNegativeButton(getString(R.string.str_cancel).toUpperCase(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        // AlertDialog buttons can be fetched only once the dialog has been shown, so the
        // recolouring happens in the show listener.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(HomeActivity.this.getResources().getColor(R.color.colorAccent));
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(HomeActivity.this.getResources().getColor(R.color.colorAccent));
            }
        });
        alert.show();
    }

    /**
     * Posts the channel id pref together with the new address. Both callbacks close the progress
     * dialog before showing a toast.
     */
    public final void updateGmail(String gmail) {
        showProgress("updating", false);
        String channelId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
        CampaignCallback<BaseResponse> callback = new CampaignCallback<BaseResponse>() {

            @Override
            public void onError(String message, int code) {
                hideProgress();
                // Code 201 means the address is already in use; the login dialog opens again so
                // another account can be chosen. Any other error gives the generic toast.
                if(code == 201) {
                    showToast(getString(R.string.gmail_in_use));
                    showLoginDialog(getString(R.string.title_gmail_in_use), getString(R.string.gmail_in_use));
                }else {
                    showToast(getString(R.string.update_gmail_error));
                }

            }

            @Override
            public void onSuccess(BaseResponse obj) {
                hideProgress();
                showToast(getString(R.string.update_gmail_sucess));
            }
        };
        Map<String, String> params = ApiClient.buildCommonParams();
        params.put("channelId", channelId);
        params.put("gmail", gmail);
        ApiClient.service.updateGmail(params).enqueue(new ApiCallbackWrapper<>(callback));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 101 comes from the special-offer drawer item. setSelectedItemId also runs
        // navigationListener, which switches to the same fragment a second time.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (purchaseCoinFragment == null) {
                purchaseCoinFragment = new PurchaseCoinFragment();
                purchaseCoinFragment.bridge = coinListener;

                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fragment_container, purchaseCoinFragment);
                transaction.commit();
            }
            switchFragment(purchaseCoinFragment);
            navigation.setSelectedItemId(R.id.action_buy_coin);

        } else if (requestCode == 1002) {
            // Request 1002 answers the dialog raised in the login flow; only a non-OK result is
            // reported.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, getString(R.string.playservice_not_vailable), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1004) {
            // l throws ApiException when sign-in failed; that exception is caught below and shown
            // as auth_fail.
            lf6<GoogleSignInAccount> task = ji.s(data);
            GoogleSignInAccount account;
            String email;
            try {
                account = task.l(ApiException.class);
                email = account.o;
                if(email == null) {
                    email = "";
                }
                AppUtils2.putPref("pref_user_email", email);

                String emailName = !email.contains("@gmail.com") ? email : email.substring(0 , email.length() -10);
                AppUtils2.putPref("pref_user_email_name", emailName);

                Uri photoUrl = account.q;
                // A missing photo is stored as "", which leaves the default thumbnail in onCreate.
                String imageUrl = photoUrl == null ? "" : photoUrl.toString();
                AppUtils2.putPref("pref_thumb_url", imageUrl);
                updateGmail(email);

            } catch (ApiException e) {
                e.getStatusCode();
                showToastFromResource(R.string.auth_fail);
            }
        }
    }

    /**
     * Acknowledges the VIP purchase instead of consuming it. The action needs d() to be 1 and
     * "acknowledged" to be false in the purchase JSON; a missing key counts as true and skips the
     * step. A null token throws, and an empty token is only logged.
     */
    private void purchaseCoin(Purchase purchase) {
        purchase.d();
        // acknowledge a purchased item that is not acknowledged yet
        if (purchase.d() == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            String purchaseToken = purchase.f();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            bo params = new bo();
            params.a = purchaseToken;
            VipAcknowledgeListener listener = new VipAcknowledgeListener(this);
            eo client = (eo) billingClient;
            if (client.a()) {
                if (TextUtils.isEmpty(params.a)) {
                    d26.f("BillingClient", "Please provide a valid purchase token.");
                } else if (client.k && client.h(new zo(client, params, listener), 30000L, new xo(listener), client.d()) == null) {
                    client.f();
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // With showVoteDialog set, back press needs a second press within 2000 ms to reach super.onBackPressed().
        // Otherwise every back press opens the rating dialog.
        if (showVoteDialog) {
            ++backPressCount;
            if (backPressCount < 2) {
                showToastFromResource(R.string.press_again_to_exit);
                // The no-argument Handler uses the current thread's looper, here the main thread,
                // so the reset runs on it after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressCount = 0;
                    }
                }, 2000);
            } else {
                super.onBackPressed();
            }
        } else {
            // Builds the rating dialog with the inflated layout as its custom title. Each star
            // listener receives all five star views.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View customView = inflater.inflate(R.layout.activity_vote_dialog, null);
            Button agree = customView.findViewById(R.id.agree);
            CheckBox checkBox = customView.findViewById(R.id.checkbox);
            Button dismiss = customView.findViewById(R.id.dismiss);
            ImageView star1 = customView.findViewById(R.id.star1);
            ImageView star2 = customView.findViewById(R.id.star2);
            ImageView star3 = customView.findViewById(R.id.star3);
            ImageView star4 = customView.findViewById(R.id.star4);
            ImageView star5 = customView.findViewById(R.id.star5);
            FifthStarClickListener listener = new FifthStarClickListener(this, star1, star2, star3, star4, star5);
            star1.setOnClickListener(listener);
            star2.setOnClickListener(new SecondStarClickListener(this, star1, star2, star3, star4, star5));
            star3.setOnClickListener(new ThirdStarClickListener(this, star1, star2, star3, star4, star5));
            star4.setOnClickListener(new FourthStarClickListener(this, star1, star2, star3, star4, star5));
            star5.setOnClickListener(new FifthStarClickListener(this, star1, star2, star3, star4, star5));


            alertDialog.setCustomTitle(customView);
            AlertDialog dialog = alertDialog.create();
            dialog.show();
            // These listeners are attached after show(); the agree and dismiss listeners are given
            // the dialog instance.
            checkBox.setOnCheckedChangeListener(new VoteCheckedListener(this));
            agree.setOnClickListener(new VoteAgreeClickListener(this, dialog));
            dismiss.setOnClickListener(new VoteDismissClickListener(this, dialog));
        }
    }



    @Override
    public void onClick(View view) {
        // The start drawer closes after each handled view; any other id does nothing.
        switch (view.getId()) {
            case R.id.lnrNaviBlacklist:
                startActivity(new Intent(this, BlackListActivity.class));
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.lnrNaviLeaderBoard:
                startActivity(new Intent(this, LeaderBoardActivity.class));
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.channel_info_layout:
            case R.id.ivThumb:
                startActivity(new Intent(this, ProfileActivity.class));
                drawerLayout.closeDrawer(Gravity.START);
                break;
        }
    }

    /**
     * The drawer's menu: each item starts its screen and then closes the start drawer; VIP starts
     * the store's purchase and log out goes back to the login screen.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_rewards:
                startActivity(new Intent(this, SubRewardActivity.class));
                break;
            case R.id.nav_special_offer:
                // Request code 101 is answered in onActivityResult, which opens the buy-coin tab
                // on RESULT_OK.
                startActivityForResult(new Intent(this, RewardActivity.class), 101);
                break;
            case R.id.nav_vip:
                // The store's purchase of the VIP subscription; its result comes back to purchaseListener.
                if (skuDetails != null) {
                    billingClient.launchBillingFlow("subs", skuDetails.getSku());
                }
                break;
            case R.id.nav_my_channel:
                startActivity(new Intent(this, MyChannelActivity.class));
                break;
            case R.id.nav_country:
                startActivity(new Intent(this, CountryActivity.class));
                break;
            case R.id.nav_faq:
                startActivity(new Intent(this, FAQActivity.class));
                break;
            case R.id.nav_app_rules:
                startActivity(new Intent(this, AppRuleActivity.class));
                break;
            case R.id.nav_logout:
                AppUtils.logout(this);
                break;
        }
        // Runs for every item, including ids the switch does not handle, and the method always
        // returns true.
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A true "intent_key_is_success" extra selects the campaign tab; through
        // navigationListener this creates or shows MyCampaignFragment. The intent is not passed to
        // setIntent, so getIntent() still returns the one that created the activity.
        if (intent.getBooleanExtra("intent_key_is_success", false)) {
            navigation.setSelectedItemId(R.id.action_campaign);
        }
    }
}
