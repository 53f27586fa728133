package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * All setup runs once, in the static initializer, on first use of the class.
 * TwApplication.appContext must already be set by then. A malformed stored pin list throws
 * JsonSyntaxException out of the initializer, and after that the class cannot be used.
 */
public abstract class ApiClient {

    public static v67 certificatePinner = null;
    public static ApiService service = null;

    static {
        if (certificatePinner == null) {
            Context appContext = TwApplication.appContext;
            SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
            String jsonListString = myPrefs.getString("PREF_CERT_PINS", "");
            Type type = new StringListToken().b;
            rt6 gson = new rt6();
            Object parsed;
            if (jsonListString == null) {
                parsed = null;
            } else {
                StringReader stringReader = new StringReader(jsonListString);
                nv6 jsonReader = new nv6(stringReader);
                jsonReader.m = false;
                jsonReader.m = true;
                boolean isEmpty = true;
                try {
                    // isEmpty flips only after the first peek succeeds, so an EOF on that peek
                    // means there was no content at all.
                    jsonReader.l0();
                    isEmpty = false;
                    parsed = gson.b(new mv6<>(type)).a(jsonReader);
                } catch (EOFException e) {
                    // An empty document yields null; anything else is a syntax error
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                    parsed = null;
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    // Keeps the original error as the cause and prefixes its message.
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    jsonReader.m = false;
                }
                // Anything left after the parsed list is rejected rather than ignored.
                if (parsed != null) {
                    try {
                        if (jsonReader.l0() != JsonToken.END_DOCUMENT) {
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
            // also passed to AppUtils2.M.
            if (certPins == null || certPins.isEmpty()) {
                certPins = Arrays.asList(
                        new String[]{
                                "sha256/xtf31nZYn9deIJUVY5bKKbByF9+1disrdNOXvgHxXdc=",
                                "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=",
                                "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys="
                        });
                AppUtils2.M(certPins);
            }
            List<v67.a> certificatePins = new ArrayList<>();
            for (String certPin : certPins) {
                // Every pin is bound to this one host name, so keep it in step with the host of
                // the base URL below.
                v67.a pin = new v67.a("api.service.example", certPin);
                certificatePins.add(pin);
            }

            // Keeps the pins in the order they were read.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            linkedHashSet.addAll(certificatePins);
            certificatePinner = new v67(linkedHashSet, null);
        }

        certificatePinner = certificatePinner;

        if (service == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // The interceptor is attached, but at NONE it logs nothing.
            logging.d(HttpLoggingInterceptor.Level.NONE);
            l77.b builder = new l77.b();
            v67 certificatePinner2 = certificatePinner;
            Objects.requireNonNull(certificatePinner2, "certificatePinner == null");
            builder.l = certificatePinner2;
            TimeUnit unit = TimeUnit.SECONDS;
            // Three separate 60-second timeouts are set on the builder.
            builder.b(60, unit);
            builder.c(60, unit);
            builder.d(60, unit);
            builder.a(logging);
            builder.s = true;
            l77 client = new l77(builder);

            cd7.b retrofitBuilder = new cd7.b();
            retrofitBuilder.a("https://api.service.example");
            hd7 converterFactory = hd7.c();
            retrofitBuilder.d.add(converterFactory);
            retrofitBuilder.c(client);

            // Built only once; every request method below shares this service.
            service = retrofitBuilder.b().b(ApiService.class);
        }
        service = service;
    }

    /**
     * tokenId is sent as lastCampaignId. The country always comes from
     * TwApplication.pendingMessage.
     */
    public static void fetchCampaigns(String tokenId, String maxResults, String orderBy, w47<ListCampaignResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        ((HashMap) baseParams).put("maxResult", maxResults);
        ((HashMap) baseParams).put("lastCampaignId", tokenId);
        ((HashMap) baseParams).put("orderBy", orderBy);
        ((HashMap) baseParams).put("country", TwApplication.pendingMessage);
        StringFormatter.t(callback, service.e(baseParams));
    }

    public static void fetchCampaignsByChannel(String channelId, String tokenId, String maxResults, String orderBy, w47<ListCampaignResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        ((HashMap) baseParams).put("channelId", channelId);
        ((HashMap) baseParams).put("maxResult", maxResults);
        ((HashMap) baseParams).put("lastCampaignId", tokenId);
        ((HashMap) baseParams).put("orderBy", orderBy);
        ((HashMap) baseParams).put("country", TwApplication.pendingMessage);
        StringFormatter.t(callback, service.l(baseParams));
    }

    public static void fetchCampaignHistory(String tokenId, String maxResults, String orderBy, w47<ListCampaignResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        ((HashMap) baseParams).put("maxResult", maxResults);
        ((HashMap) baseParams).put("lastCampaignId", tokenId);
        ((HashMap) baseParams).put("orderBy", orderBy);
        ((HashMap) baseParams).put("country", TwApplication.pendingMessage);
        StringFormatter.t(callback, service.x(baseParams));
    }

    /**
     * Parameter names differ from the keys sent: secondsSpentOnTwitch goes as millis,
     * channelLogoUrl as thumbUrl and userIsVip as isVip.
     */
    public static void submitSubView(String secondsSpentOnTwitch, String checksum, String campaignId, String channelNameStr,
                                     String channelIdStr, String channelLogoUrl, String userIsVip, w47<SubViewResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        ((HashMap) baseParams).put("campaignId", campaignId);
        ((HashMap) baseParams).put("millis", secondsSpentOnTwitch);
        ((HashMap) baseParams).put("checksum", checksum);
        ((HashMap) baseParams).put("channelId", channelIdStr);
        ((HashMap) baseParams).put("thumbUrl", channelLogoUrl);
        ((HashMap) baseParams).put("channelName", channelNameStr);
        ((HashMap) baseParams).put("isVip", userIsVip);
        StringFormatter.t(callback, service.t(baseParams));
    }

    public static void fetchSettings(w47<py6> callback) {
        Map<String, String> baseParams = buildCommonParams();

        StringFormatter.t(callback, service.n(baseParams));
    }

    /**
     * Unlike the campaign calls, the country here comes from the argument.
     */
    public static void fetchCountryConfig(String countryCode, w47<BaseResponse> callback) {
        Map<String, String> baseParams = buildCommonParams();

        ((HashMap) baseParams).put("country", countryCode);

        StringFormatter.t(callback, service.o(baseParams));
    }

    /**
     * Returns a new mutable HashMap on each call, so callers may add keys to it. A later put with
     * the same key overwrites the common value. HashMap accepts null values, so unset session
     * fields are sent as null.
     */
    public static Map<String, String> buildCommonParams() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("accessToken", TwApplication.sessionId);
        parameters.put("userId", TwApplication.userToken);
        parameters.put("version", AppUtils2.y("pref_versioncode"));
        return parameters;
    }
}
