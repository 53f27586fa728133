package unnamed;

/**
 * Stand-in for the Google Mobile Ads request (AdRequest, with its builder; not served), under the
 * names the app uses. It carries nothing: there is no ad server here.
 */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
