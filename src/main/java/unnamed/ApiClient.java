/*
 * Builds one shared Retrofit ApiService when the class first initializes and sends every campaign,
 * coin and country request through it. The static block parses a JSON list of certificate pins
 * from default SharedPreferences, falls back to built-in pins when none are stored, and pins the
 * single API host with them in an OkHttp client that also sets 60-second timeouts. Each public
 * request method starts from buildCommonParams, adds its own keys, and passes the resulting
 * service call and its callback to StringFormatter.enqueue. TwApplication.appContext must be set
 * before ApiClient is first touched, since the initializer reads preferences through it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.network.response.BaseResponse;
import dev.brasano.twfollower.network.response.ListCampaignResponse;
import dev.brasano.twfollower.network.response.SubViewResponse;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {

    /**
     * Assigned once by the static block from the stored or built-in pins, then handed to the HTTP
     * client built below.
     */
    public static CertificatePinner certificatePinner = null;
    /**
     * Single Retrofit proxy shared by every request method here; it exists as soon as the class
     * has initialized.
     */
    public static ApiService service = null;

    static {
        if (certificatePinner == null) {
            Context appContext = TwApplication.appContext;
            SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            // A missing key yields the default, which parses as an empty document below and so
            // leads to the built-in pins.
            String jsonListString = myPrefs.getString("PREF_CERT_PINS", "");
            Type type = new StringListToken().getType();
            Gson gson = new Gson();
            Object parsed;
            if (jsonListString == null) {
                parsed = null;
            } else {
                StringReader stringReader = new StringReader(jsonListString);
                JsonReader jsonReader = new JsonReader(stringReader);
                jsonReader.setLenient(false);
                jsonReader.setLenient(true);
                boolean isEmpty = true;
                try {
                    // peek reads the first token before isEmpty is cleared, so a blank stored
                    // value throws EOFException with isEmpty still true and counts as no list,
                    // while an unterminated value such as ["a" fails later, inside read, and
                    // becomes a syntax error.
                    jsonReader.peek();
                    isEmpty = false;
                    // The Gson adapter for the type from StringListToken does the parsing; with
                    // lenient mode on, unquoted or single-quoted strings are accepted too.
                    parsed = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
                } catch (EOFException e) {
                    // An empty document yields null; anything else is a syntax error
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                    parsed = null;
                } catch (IllegalStateException e) {
                    // Exceptions thrown here escape the static initializer, so the first use of
                    // ApiClient fails with ExceptionInInitializerError and later uses fail with
                    // NoClassDefFoundError.
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    // Strict mode is restored before the trailing check, so a second top-level
                    // value after the list makes peek throw MalformedJsonException.
                    jsonReader.setLenient(false);
                }
                if (parsed != null) {
                    try {
                        // Only the end of the document may follow the list; surrounding whitespace
                        // passes because the reader skips it.
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            List<String> certPins = (List<String>) parsed;
            // A stored list that is missing or empty falls back to the built-in pins, which are
            // also passed to AppUtils2.putCertPins.
            if (certPins == null || certPins.isEmpty()) {
                certPins = Arrays.asList(
                        new String[]{
                                "sha256/xtf31nZYn9deIJUVY5bKKbByF9+1disrdNOXvgHxXdc=",
                                "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=",
                                "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys="
                        });
                AppUtils2.putCertPins(certPins);
            }
            CertificatePinner.Builder certificatePins = new CertificatePinner.Builder();
            // All pins go under one host; OkHttp accepts a connection to it when any one pin
            // matches a certificate in the chain.
            for (String certPin : certPins) {
                certificatePins.add("api.service.example", certPin);
            }

            certificatePinner = certificatePins.build();
        }

        if (service == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Objects.requireNonNull(certificatePinner, "certificatePinner == null");
            builder.certificatePinner(certificatePinner);
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect, read and write timeouts are 60 seconds each and apply per phase, not to the
            // whole call.
            builder.connectTimeout(60, unit);
            builder.readTimeout(60, unit);
            builder.writeTimeout(60, unit);
            builder.addInterceptor(logging);
            // OkHttp may retry by itself after certain connection failures before it reports one.
            builder.retryOnConnectionFailure(true);
            OkHttpClient client = builder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // A system property replaces the default base URL; Retrofit throws
            // IllegalArgumentException if the value is not an HTTP or HTTPS URL.
            retrofitBuilder.baseUrl(System.getProperty("twfollower.api.url", "https://api.service.example"));
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            // Response bodies are read into the response classes, such as ListCampaignResponse,
            // with a default Gson instance.
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(client);
            // Answers reach the callbacks on the main thread, as Retrofit does by itself on a device.
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);

            // Created last so the proxy carries the pinned client, the Gson converter and the
            // main-thread callback executor.
            service = retrofitBuilder.build().create(ApiService.class);
        }
    }

    /**
     * The country always comes from TwApplication.country.
     */
    public static void fetchLiveCampaigns(String lastCampaignId, String maxResults, String orderBy, CampaignCallback<ListCampaignResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        baseParams.put("maxResult", maxResults);
        baseParams.put("lastCampaignId", lastCampaignId);
        baseParams.put("orderBy", orderBy);
        baseParams.put("country", TwApplication.country);
        // The call is handed to StringFormatter.enqueue with the callback; this method returns
        // nothing and does not wait for an answer.
        StringFormatter.enqueue(callback, service.getLiveCampaigns(baseParams));
    }

    /**
     * Sends the same keys as fetchLiveCampaigns plus channelId, through the service's
     * follow-campaign call.
     */
    public static void fetchFollowCampaigns(String channelId, String lastCampaignId, String maxResults, String orderBy, CampaignCallback<ListCampaignResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        baseParams.put("channelId", channelId);
        baseParams.put("maxResult", maxResults);
        baseParams.put("lastCampaignId", lastCampaignId);
        baseParams.put("orderBy", orderBy);
        baseParams.put("country", TwApplication.country);
        StringFormatter.enqueue(callback, service.getFollowCampaigns(baseParams));
    }

    /**
     * Same keys and values as fetchLiveCampaigns; only the service call differs.
     */
    public static void fetchVideoCampaigns(String lastCampaignId, String maxResults, String orderBy, CampaignCallback<ListCampaignResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        baseParams.put("maxResult", maxResults);
        baseParams.put("lastCampaignId", lastCampaignId);
        baseParams.put("orderBy", orderBy);
        baseParams.put("country", TwApplication.country);
        StringFormatter.enqueue(callback, service.getVideoCampaigns(baseParams));
    }

    /**
     * Parameter names and keys differ: secondsSpentOnTwitch goes under millis, channelLogoUrl
     * under thumbUrl and userIsVip under isVip, and no country is added.
     */
    public static void submitSubView(String secondsSpentOnTwitch, String checksum, String campaignId, String channelNameStr,
                                     String channelIdStr, String channelLogoUrl, String userIsVip, CampaignCallback<SubViewResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        ((HashMap) baseParams).put("campaignId", campaignId);
        ((HashMap) baseParams).put("millis", secondsSpentOnTwitch);
        ((HashMap) baseParams).put("checksum", checksum);
        ((HashMap) baseParams).put("channelId", channelIdStr);
        ((HashMap) baseParams).put("thumbUrl", channelLogoUrl);
        ((HashMap) baseParams).put("channelName", channelNameStr);
        ((HashMap) baseParams).put("isVip", userIsVip);
        StringFormatter.enqueue(callback, service.submitCampaign(baseParams));
    }

    /**
     * Sends only the common parameters.
     */
    public static void fetchCoinPackages(CampaignCallback<CoinPackageResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        StringFormatter.enqueue(callback, service.getCoinPackages(baseParams));
    }

    /**
     * Unlike the fetch methods, the country sent is the argument rather than
     * TwApplication.country.
     */
    public static void updateCountry(String countryCode, CampaignCallback<BaseResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        baseParams.put("country", countryCode);

        StringFormatter.enqueue(callback, service.updateCountry(baseParams));
    }

    /**
     * Returns a new mutable HashMap on each call, so callers may add keys to it. A later put with
     * the same key overwrites the common value. Unset session fields are sent as "".
     */
    public static Map<String, String> buildCommonParams() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("accessToken", TwApplication.sessionId == null ? "" : TwApplication.sessionId);
        parameters.put("userId", TwApplication.userId == null ? "" : TwApplication.userId);
        // The version value is used as AppUtils2.getPref returns it, with no empty-string
        // substitution.
        parameters.put("version", AppUtils2.getPref("pref_versioncode"));
        return parameters;
    }

    /**
     * Runs the task on a background thread.
     */
    public static void execute(Runnable task) {
        // Each call starts a new, unpooled thread and returns at once.
        new Thread(task).start();
    }
}
