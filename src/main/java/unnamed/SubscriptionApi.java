package unnamed;

import android.os.Handler;
import android.os.Looper;


import dev.brasano.twfollower.twitch.response.UserResponse;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The streaming site's API. Every call sends the token of pref TWITCH_ACCESS_TOKEN; the site
 * answers 401 to a token it does not know. Answers reach the callbacks on the main thread. The
 * base URL is the system property twfollower.site.api.url when set.
 */
public interface SubscriptionApi {

    /**
     * Sent as the Client-Id header on every call.
     */
    String CLIENT_ID = "YOUR_TWITCH_CLIENT_ID";

    /**
     * Built once, on the interface's first use, so the base URL property must be set before that.
     */
    SubscriptionApi service = new Retrofit.Builder()
            .baseUrl(System.getProperty("twfollower.site.api.url", "https://api.twitch.tv/helix/"))
            .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + AppUtils2.getPref("TWITCH_ACCESS_TOKEN"))
                    .header("Client-Id", CLIENT_ID)
                    .build())).build())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .build()
            .create(SubscriptionApi.class);

    @GET("channels")
    Call<TwitchChannel> getChannel(@Query("broadcaster_id") String channelId);

    @GET("channels/followed")
    Call<SubscriptionCheckResult> getFollow(@Query("user_id") String fromChannelId, @Query("broadcaster_id") String toChannelId);

    @GET("users")
    Call<ListResponse<UserResponse>> getUser();

    @GET("search/channels")
    Call<ListResponse<SourceItem>> findChannels(@Query("query") String query);

    @GET("search/videos")
    Call<ListResponse<VideoItem>> findVideos(@Query("query") String query);

    @GET("search/streams")
    Call<ListResponse<StreamItem>> findStreams(@Query("query") String query);

    /**
     * The answer's count is above 0 when the first channel follows the second.
     */
    static void checkSubscription(String fromChannelId, String toChannelId, TwitchApiCallback callback) {
        service.getFollow(fromChannelId, toChannelId).enqueue(new ResponseCallback<>(callback));
    }

    static void fetchChannel(String channelId, TwitchApiCallback callback) {
        service.getChannel(channelId).enqueue(new ResponseCallback<>(callback));
    }

    /**
     * The signed-in user of the site, as the only item of the list.
     */
    static void getUsers(TwitchApiCallback callback) {
        service.getUser().enqueue(new ResponseCallback<>(callback));
    }

    static void searchChannels(String query, TwitchApiCallback callback) {
        service.findChannels(query).enqueue(new ResponseCallback<>(callback));
    }

    static void searchVideos(String query, TwitchApiCallback callback) {
        service.findVideos(query).enqueue(new ResponseCallback<>(callback));
    }

    static void searchStreams(String query, TwitchApiCallback callback) {
        service.findStreams(query).enqueue(new ResponseCallback<>(callback));
    }
}
