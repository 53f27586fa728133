/*
 * Shows the user's own Twitch channel (thumbnail, name, follower and view counts) in a
 * pull-to-refresh screen. onCreateView inflates the layout, and ButterKnife binds only the swipe
 * layout. onViewCreated looks up the other views by id, turns on the spinner and starts the first
 * load. refreshChannel reads the stored channel id, asks SubscriptionApi for the channel and
 * handles the answer in a callback that either fills the views or reports the error. Pulling down
 * runs the same method again through onRefresh.
 */
package dev.brasano.twfollower.earncoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.view.CircleImageView;

import java.util.Objects;

import androidx.appcompat.app.AlertDialog;
import unnamed.BaseFragment;
import unnamed.TwitchApiCallback;
import unnamed.SubscriptionApi;
import unnamed.SubscriptionResponse;
import unnamed.AppUtils2;
import com.squareup.picasso.RequestCreator;
import unnamed.TokenErrorDialogListener;
import unnamed.ResponseCallback;
import unnamed.TwitchChannel;

public class MyChannelFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These views are looked up by hand in onViewCreated rather than bound, so they stay null
     * until that has run.
     */
    public CircleImageView thumbImage;
    public TextView channelNameText;
    public TextView followCount;
    public TextView viewCount;
    /**
     * Both labels are made visible only after a channel has loaded.
     */
    public TextView followLabel;
    public TextView viewLabel;
    /**
     * This is the only field ButterKnife binds. MyChannelFragment_ViewBinding sets it when
     * onCreateView calls bind.
     */
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_channel, container, false);
        // Must run before onViewCreated, which uses swipeRefreshLayout straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        thumbImage = view.findViewById(R.id.thumb);
        channelNameText = view.findViewById(R.id.channelName);
        followCount = view.findViewById(R.id.num_flow);
        viewCount = view.findViewById(R.id.num_view);
        followLabel = view.findViewById(R.id.label_follow);
        viewLabel = view.findViewById(R.id.label_view);
        swipeRefreshLayout.setOnRefreshListener(this);
        // setRefreshing does not call onRefresh, so the first load is started by hand on the next
        // line; the callback turns the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        refreshChannel();
    }

    public final void refreshChannel() {
        // Reads the channel id stored under this preference key; the request is sent with whatever
        // value is stored.
        String twitchId = AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID");
        TwitchApiCallback callback = new TwitchApiCallback() {
            @Override
            public void onError(String message, int code) {
                // A screen left before the answer has nothing to show it on.
                if (!isAdded()) return;
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();
                swipeRefreshLayout.setRefreshing(false);
                // A 401 leads to a non-cancelable dialog whose only way out is the OK button
                // handled by TokenErrorDialogListener. Any other code shows the message as a
                // second toast after the generic "Error".
                if (code == 401) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
                    builder.setTitle(R.string.attention);
                    builder.setMessage(R.string.validate_tw_token_failed);
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.str_ok), new TokenErrorDialogListener(MyChannelFragment.this));
                    builder.create().show();
                } else {
                    showToast(message);
                }
            }

            @Override
            public void onSuccess(SubscriptionResponse response) {
                // The cast assumes getChannel answers with a TwitchChannel; any other
                // SubscriptionResponse type would throw ClassCastException here.
                TwitchChannel res = (TwitchChannel) response;
                MyChannelFragment.this.followLabel.setVisibility(View.VISIBLE);
                MyChannelFragment.this.viewLabel.setVisibility(View.VISIBLE);
                RequestCreator creator = Picasso.get().load(res.thumbUrl);
                creator.placeholder(R.drawable.ic_people_black_24dp);
                // The placeholder shows while the thumbnail loads; no completion callback is
                // passed.
                creator.into(thumbImage, null);
                channelNameText.setText(res.name);
                followCount.setText(res.followers);
                viewCount.setText(res.views);
                // onSuccess does not check isAdded, unlike onError, and this is the only place on
                // the success path that clears the spinner.
                swipeRefreshLayout.setRefreshing(false);
            }
        };

        // enqueue makes the call asynchronous: refreshChannel returns at once, and the views
        // change only when the callback runs.
        SubscriptionApi.service.getChannel(twitchId).enqueue(new ResponseCallback<>(callback));
    }

    @Override
    public void onRefresh() {
        // A pull starts a new request; the layout already shows its spinner, so nothing is set
        // here.
        refreshChannel();
    }
}
