// Replaces the streaming site: its API (the paths of unnamed.SubscriptionApi) and its sign-in page (the implicit grant that LoginTwitchActivity loads), in memory.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The streaming site on 127.0.0.1: users (each one also a channel, with its views), who follows whom, videos,
 * live streams and search. The API under /helix/ wants "Authorization: Bearer token" and a
 * Client-Id header, and answers 401 otherwise. /oauth2/authorize is the sign-in (and sign-up)
 * form, which sends the browser to the redirect_uri with #access_token=... as the implicit grant
 * does.
 */
public final class SiteServer {

    /** A site user and its channel. */
    public static final class User {
        public final int id;
        public final String login;
        public final String displayName;
        public final String email;
        final String password;
        int views;

        User(int id, String login, String displayName, String email, String password) {
            this.id = id;
            this.login = login;
            this.displayName = displayName;
            this.email = email;
            this.password = password;
        }
    }

    public final String origin;
    public final String apiUrl;
    public final String authorizeUrl;
    private final HttpServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Tokens here never expire and hold no client id or scopes, unlike the real site, whose access
     * tokens expire and are tied to the client and the scopes they were granted for.
     */
    private final Map<String, User> tokens = new HashMap<>();
    /** "follower:channel" ids, with the time of the follow. */
    private final Map<String, Long> follows = new LinkedHashMap<>();
    private final List<Map<String, Object>> videos = new ArrayList<>();
    private final Map<User, Map<String, Object>> streams = new LinkedHashMap<>();
    private int nextId = 1001;

    private SiteServer(HttpServer server) {
        this.server = server;
        this.origin = "http://127.0.0.1:" + server.getAddress().getPort();
        this.apiUrl = origin + "/helix/";
        this.authorizeUrl = origin + "/oauth2/authorize";
        server.createContext("/helix/", this::api);
        server.createContext("/oauth2/authorize", this::authorize);
    }

    /** Starts the site on 127.0.0.1 at the port (0: a free one). */
    public static SiteServer start(int port) throws IOException {
        SiteServer site = new SiteServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        site.server.start();
        return site;
    }

    // ---- what a person does on the site (tests and the start act through these)

    /** Signs a new user up; null when the login is taken. */
    public synchronized User createUser(String login, String displayName, String email, String password) {
        if (users.values().stream().anyMatch(other -> other.login.equalsIgnoreCase(login))) {
            return null;
        }
        User user = new User(nextId++, login.toLowerCase(), displayName, email, password);
        users.put(user.id, user);
        return user;
    }

    /** A new access token for the user, or null for a wrong login or password. */
    public synchronized String signIn(String login, String password) {
        User user = users.values().stream().filter(other -> other.login.equalsIgnoreCase(login) && other.password.equals(password)).findFirst().orElse(null);
        if (user == null) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "").substring(0, 30);
        tokens.put(token, user);
        return token;
    }

    /** The token's user follows the channel; false for a bad token, an unknown channel or its own. */
    public synchronized boolean follow(String token, int channelId) {
        User user = tokens.get(token);
        if (user == null || !users.containsKey(channelId) || user.id == channelId) {
            return false;
        }
        follows.putIfAbsent(user.id + ":" + channelId, Instant.now().getEpochSecond());
        return true;
    }

    /** Someone watches the channel once. */
    public synchronized void watch(int channelId) {
        users.get(channelId).views++;
    }

    /** Publishes a video of the user; returns its id. */
    public synchronized String addVideo(User user, String title) {
        String id = "" + nextId++;
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("id", id);
        video.put("user_id", "" + user.id);
        video.put("user_login", user.login);
        video.put("title", title);
        video.put("url", origin + "/videos/" + id);
        video.put("thumbnail_url", origin + "/thumbs/" + id + "-%{width}x%{height}.jpg");
        videos.add(video);
        return id;
    }

    /** The user goes live; returns the stream's id. */
    public synchronized String startStream(User user, String title) {
        String id = "" + nextId++;
        Map<String, Object> stream = new LinkedHashMap<>();
        stream.put("id", id);
        stream.put("user_id", "" + user.id);
        stream.put("user_login", user.login);
        stream.put("user_name", user.displayName);
        stream.put("title", title);
        stream.put("thumbnail_url", origin + "/previews/live_user_" + user.login + "-{width}x{height}.jpg");
        streams.put(user, stream);
        return id;
    }

    // ---- the API

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String path = exchange.getRequestURI().getPath().substring("/helix/".length());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String clientId = exchange.getRequestHeaders().getFirst("Client-Id");
        synchronized (this) {
            User me = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            // Any non-empty Client-Id passes here, while the real API also rejects a Client-Id
            // that does not match the client the token was issued to.
            if (me == null || clientId == null || clientId.isEmpty()) {
                Http.sendJson(exchange, 401, error(401, "Unauthorized", "Invalid OAuth token"));
                return;
            }
            Object answer = answer(me, path, params);
            if (answer == null) {
                Http.sendJson(exchange, 404, error(404, "Not Found", "Nothing found at " + path));
            } else if (answer instanceof Integer) {
                Http.sendJson(exchange, (Integer) answer, error((Integer) answer, "Unauthorized", "The user in the request must be the token's user"));
            } else {
                Http.sendJson(exchange, 200, answer);
            }
        }
    }

    private Object answer(User me, String path, Map<String, String> params) {
        String query = params.getOrDefault("query", "").toLowerCase();
        switch (path) {
            case "users":
                // The email is always included here, whereas the real API returns it only when the
                // token carries the user:read:email scope.
                return data(List.of(userJson(me)));
            case "channels": {
                User channel = users.get(ApiServer.num(params.get("broadcaster_id"), -1));
                return channel == null ? null : channelJson(channel);
            }
            case "channels/followed": {
                // Only the user_id match is checked; the real endpoint also requires the
                // user:read:follows scope on the token.
                if (ApiServer.num(params.get("user_id"), -1) != me.id) {
                    return 401;
                }
                // Every matching follow comes back in one answer: the first and after parameters
                // are ignored and no pagination cursor is returned, unlike the real API, which
                // pages these results.
                List<Object> rows = new ArrayList<>();
                for (Map.Entry<String, Long> follow : follows.entrySet()) {
                    String[] ids = follow.getKey().split(":");
                    User channel = users.get(Integer.parseInt(ids[1]));
                    if (ids[0].equals("" + me.id) && (!params.containsKey("broadcaster_id") || ids[1].equals(params.get("broadcaster_id")))) {
                        rows.add(Map.of("broadcaster_id", ids[1], "broadcaster_login", channel.login,
                                "broadcaster_name", channel.displayName, "followed_at", Instant.ofEpochSecond(follow.getValue()).toString()));
                    }
                }
                Map<String, Object> answer = data(rows);
                answer.put("total", rows.size());
                return answer;
            }
            case "search/channels":
                // Search results are never paged either, so first and after have no effect here.
                return data(users.values().stream()
                        .filter(user -> user.login.contains(query) || user.displayName.toLowerCase().contains(query))
                        .map(user -> {
                            Map<String, Object> json = channelJson(user);
                            json.put("thumbnail_url", json.remove("profile_image_url"));
                            json.put("type", 1);
                            json.put("url", origin + "/" + user.login);
                            json.put("is_live", streams.containsKey(user));
                            return json;
                        }).collect(Collectors.toList()));
            case "search/videos":
                return data(videos.stream().filter(matches(query)).collect(Collectors.toList()));
            case "search/streams":
                return data(streams.values().stream().filter(matches(query)).collect(Collectors.toList()));
            default:
                return null;
        }
    }

    private static Predicate<Map<String, Object>> matches(String query) {
        return row -> row.get("title").toString().toLowerCase().contains(query) || row.get("user_login").toString().contains(query);
    }

    private Map<String, Object> userJson(User user) {
        Map<String, Object> json = channelJson(user);
        json.put("email", user.email);
        return json;
    }

    private Map<String, Object> channelJson(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", "" + user.id);
        json.put("login", user.login);
        json.put("display_name", user.displayName);
        json.put("profile_image_url", origin + "/avatars/" + user.login + ".png");
        json.put("follower_count", follows.keySet().stream().filter(key -> key.endsWith(":" + user.id)).count());
        json.put("view_count", user.views);
        return json;
    }

    private static Map<String, Object> data(List<?> rows) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", rows);
        return answer;
    }

    private static Map<String, Object> error(int status, String error, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("error", error);
        answer.put("status", status);
        answer.put("message", message);
        return answer;
    }

    // ---- the sign-in page

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.params(exchange);
        String redirect = params.getOrDefault("redirect_uri", "");
        // client_id is not checked and any redirect_uri is accepted as given, unlike the real
        // sign-in, which rejects a redirect_uri not registered for the client.
        if (!"token".equals(params.get("response_type")) || redirect.isEmpty()) {
            Http.send(exchange, 400, "text/html", "<html><body><p>Only response_type=token with a redirect_uri is supported.</p></body></html>");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            Http.send(exchange, 200, "text/html", form(params, ""));
            return;
        }
        String login = params.getOrDefault("login", "");
        if (params.containsKey("signup") && (login.isEmpty() || createUser(login, login, params.getOrDefault("email", ""), params.getOrDefault("password", "")) == null)) {
            Http.send(exchange, 200, "text/html", form(params, "That username is taken."));
            return;
        }
        String token = signIn(login, params.getOrDefault("password", ""));
        if (token == null) {
            Http.send(exchange, 200, "text/html", form(params, "Incorrect username or password."));
            return;
        }
        // The scope goes back exactly as requested, with no consent step and no check that the
        // client may ask for it.
        String location = redirect + "#access_token=" + token + "&scope=" + URLEncoder.encode(params.getOrDefault("scope", ""), StandardCharsets.UTF_8)
                + "&token_type=bearer" + (params.containsKey("state") ? "&state=" + URLEncoder.encode(params.get("state"), StandardCharsets.UTF_8) : "");
        Http.redirect(exchange, location);
    }

    private static String form(Map<String, String> params, String message) {
        StringBuilder hidden = new StringBuilder();
        for (String key : new String[]{"response_type", "client_id", "redirect_uri", "scope", "state"}) {
            if (params.containsKey(key)) {
                hidden.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(Http.html(params.get(key))).append("\">");
            }
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Log in</title></head><body>"
                + "<h3>Log in</h3><p id=\"message\">" + Http.html(message) + "</p>"
                + "<form method=\"post\" action=\"/oauth2/authorize\">" + hidden
                + "<p><label>Username <input id=\"login\" name=\"login\" autocomplete=\"username\"></label></p>"
                + "<p><label>Password <input id=\"password\" name=\"password\" type=\"password\"></label></p>"
                + "<p><label>Email, to sign up <input id=\"email\" name=\"email\" type=\"email\"></label></p>"
                + "<p><button id=\"submit\" type=\"submit\">Log In</button> <button id=\"signup\" name=\"signup\" type=\"submit\">Sign Up</button></p>"
                + "</form></body></html>";
    }
}
