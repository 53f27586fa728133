package unnamed;

/** Stand-in for the Google Mobile Ads load error (LoadAdError; not served). */
public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
