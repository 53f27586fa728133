// Starts the local servers that replace the app's own server (ApiServer) and the streaming site (SiteServer).
package localserver;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Both local servers, started once per process on free 127.0.0.1 ports. start() also points the
 * app at them through the system properties that ApiClient and SubscriptionApi read when they
 * build their clients (so it must run before either is first used): twfollower.api.url,
 * twfollower.site.api.url, and twfollower.site.auth.url for the sign-in page.
 */
public final class LocalServers {

    private static LocalServers running;

    public final ApiServer api;
    public final SiteServer site;

    private LocalServers(ApiServer api, SiteServer site) {
        this.api = api;
        this.site = site;
    }

    public static synchronized LocalServers start() {
        if (running == null) {
            try {
                running = new LocalServers(ApiServer.start(0), SiteServer.start(0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("twfollower.api.url", running.api.url);
            System.setProperty("twfollower.site.api.url", running.site.apiUrl);
            System.setProperty("twfollower.site.auth.url", running.site.authorizeUrl);
        }
        return running;
    }

    /** Runs both servers until the process is stopped and prints their addresses. */
    public static void main(String[] args) {
        LocalServers servers = start();
        System.out.println("app server:        " + servers.api.url);
        System.out.println("site API:          " + servers.site.apiUrl);
        System.out.println("site sign-in page: " + servers.site.authorizeUrl);
    }
}
