/*
 * Turns a fetched channel into the campaign source for the create screen. The constructor used
 * fixes live, which decides whether a StreamItem or a SourceItem is built. Both paths then start
 * CreateCampaignActivity with the campaign under "intent_key_camp_info". The progress dialog the
 * caller showed is dismissed on either answer.
 */
package unnamed;

import android.content.Intent;

import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.my_campaign.MyCampaignFragment;
import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;

/**
 * The answer of fetching the user's own channel: the create screen opens with that channel as the
 * source, a live campaign from the live tab and a follow campaign from the my-campaign tab; or the
 * error is shown.
 */
public final class ChannelCheckCallback implements TwitchApiCallback {
    public final BaseFragment fragment;
    /**
     * Set only by the constructors and never changed, so one callback always builds the same kind
     * of campaign.
     */
    public final boolean live;

    public ChannelCheckCallback(LiveCampaignFragment fragment) {
        this.fragment = fragment;
        this.live = true;
    }

    public ChannelCheckCallback(MyCampaignFragment fragment) {
        this.fragment = fragment;
        this.live = false;
    }

    @Override
    public void onSuccess(SubscriptionResponse response) {
        fragment.dismissProgressDialog();
        // The cast assumes the channel fetch answers with a TwitchChannel; any other
        // SubscriptionResponse type would throw ClassCastException here.
        TwitchChannel channel = (TwitchChannel) response;
        CampaignResult campaign;
        if (live) {
            StreamItem stream = new StreamItem();
            stream.id = channel.id;
            stream.title = channel.name;
            stream.thumbnailUrl = channel.thumbUrl;
            stream.login = channel.login;
            campaign = new CampaignResult(stream);
        } else {
            SourceItem source = new SourceItem();
            source.id = channel.id;
            source.name = channel.name;
            source.thumbUrl = channel.thumbUrl;
            source.type = 1;
            source.url = StringFormatter.newBuilder("https://www.twitch.tv/").append(channel.login).toString();
            campaign = new CampaignResult(source);
        }
        // The fragment's activity is the intent's context, so the fragment must still be attached
        // when the answer arrives.
        Intent intent = new Intent(fragment.getActivity(), CreateCampaignActivity.class);
        intent.putExtra("intent_key_camp_info", campaign);
        fragment.startActivity(intent);
    }

    @Override
    public void onError(String message, int code) {
        fragment.dismissProgressDialog();
        fragment.showToast(message);
    }
}
