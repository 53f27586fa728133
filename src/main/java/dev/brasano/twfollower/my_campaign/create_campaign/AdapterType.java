/*
 * Enumerates three adapter kinds: ChannelHistory, VideoHistory and SearchResult.
 */
package dev.brasano.twfollower.my_campaign.create_campaign;

public enum AdapterType {
    ChannelHistory,
    VideoHistory,
    SearchResult
}
