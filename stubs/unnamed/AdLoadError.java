package unnamed;

/** Stand-in for the Google Mobile Ads load error (LoadAdError; not served): the app reads nothing of it. */
public class AdLoadError {
}
