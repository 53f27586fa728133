package unnamed;

/**
 * The object that the sign-in page's scripts reach as JSCallbackFunction in the login WebViews.
 * The app reads nothing through it: the access token comes from the page's redirect, which
 * TwitchLoginWebViewClient takes.
 */
public final class JsCallbackBridge {
    /**
     * One shared instance serves every login WebView; the class has no state.
     */
    public static final JsCallbackBridge INSTANCE = new JsCallbackBridge();
}
