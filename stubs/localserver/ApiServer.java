// Replaces the app's own server (the paths of unnamed.ApiService): accounts, coins, campaigns, ranks, rewards and purchases, in memory.
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

/**
 * The app's server on 127.0.0.1. Every path takes form fields and answers BaseResponse JSON
 * (success "true"/"false", error_message, error_code); every path but user/login checks the pair
 * accessToken + userId and answers error_code "401" to a wrong one. While maintenance is on, every
 * path answers "601"; a call whose version is below minimumVersion answers "602".
 */
public final class ApiServer {

    static final int CAMPAIGN_MIN = 5;
    static final int CAMPAIGN_MAX = 1000;
    static final int MAX_LIVE_MINUTES = 120;
    static final int DAILY_FOLLOWS = 50;
    static final int VIP_ADD_ON = 10;
    static final int WELCOME_COINS = 200;
    static final int DAILY_BONUS = 10;
    /** Coins a campaign unit costs its owner, by campaign type "1" follow, "2" view, "3" live. */
    static final Map<String, Integer> CREATE_PRICE = Map.of("1", 20, "2", 10, "3", 15);
    /** Coins a follow, a view or a live watch earns. */
    static final Map<String, Integer> RECEIVE_PRICE = Map.of("1", 10, "2", 5, "3", 8);
    /** Month-end bonus of the ranks 1 to 5: {follows, views}. */
    static final int[][] BONUS = {{500, 300}, {300, 200}, {200, 100}, {100, 50}, {50, 30}};
    static final String VIP_PRODUCT = "tw_vip_item";

    /** A coin package; special > 0 makes it the special offer, which renews every day. */
    static final class Pack {
        final String productId;
        final int origin;
        final int bonus;
        final int special;

        Pack(String productId, int origin, int bonus, int special) {
            this.productId = productId;
            this.origin = origin;
            this.bonus = bonus;
            this.special = special;
        }
    }

    static final List<Pack> PACKS = List.of(new Pack("coin_100", 100, 0, 0), new Pack("coin_500", 500, 50, 0),
            new Pack("coin_1000", 1000, 150, 0), new Pack("coin_5000", 5000, 1000, 7200));

    static final class Account {
        final int id;
        final String loginType;
        String token;
        String channelId = "";
        String name = "";
        String thumbUrl = "";
        String email = "";
        String gmail = "";
        String country = "";
        String vip = "0";
        int coin;
        long jointAt;
        LocalDate bonusDay;

        Account(int id, String loginType) {
            this.id = id;
            this.loginType = loginType;
        }
    }

    static final class Campaign {
        final int id;
        final Account owner;
        final String type;
        final Map<String, String> source;
        final int total;
        final int price;
        final long createdAt;
        final String country;
        int progress;
        /** 0 while a follow or view campaign runs; a live campaign's planned end from the start. */
        long finishedAt;
        boolean claimed;

        Campaign(int id, Account owner, String type, Map<String, String> source, int total, int price, long createdAt) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.source = source;
            this.total = total;
            this.price = price;
            this.createdAt = createdAt;
            this.country = owner.country;
        }
    }

    /** A follow, video view or live watch done for a campaign. */
    static final class Action {
        final int id;
        final Campaign campaign;
        final Account user;
        final String channelId;
        final String channelName;
        final String thumbUrl;
        final String vip;
        final long at;

        Action(int id, Campaign campaign, Account user, Map<String, String> params, long at) {
            this.id = id;
            this.campaign = campaign;
            this.user = user;
            this.channelId = str(params, "channelId");
            this.channelName = str(params, "channelName");
            this.thumbUrl = str(params, "thumbUrl");
            this.vip = user.vip;
            this.at = at;
        }
    }

    public final String url;
    /** Every call answers 601 while it is on; set by a test, or at start by -Dlocalserver.maintenance=true. */
    public volatile boolean maintenance = Boolean.getBoolean("localserver.maintenance");
    /** Calls of an older app version answer 602 (0: off); set by a test, or at start by -Dlocalserver.minimumVersion=N. */
    public volatile int minimumVersion = Integer.getInteger("localserver.minimumVersion", 0);
    private final HttpServer server;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final List<Campaign> campaigns = new ArrayList<>();
    private final List<Action> actions = new ArrayList<>();
    /** Live watches started: "campaignId:userId". */
    private final Set<String> watches = new HashSet<>();
    /** Reports: {reporter, reported, campaign}. */
    private final List<Object[]> reports = new ArrayList<>();
    /** Coin purchases: {row id, account, time, coins}. */
    private final List<Object[]> payments = new ArrayList<>();
    private final Set<String> purchaseTokens = new HashSet<>();
    private final Map<String, List<Map<String, Object>>> winners = new HashMap<>();
    private YearMonth settled;
    private int nextAccount = 1;
    private int nextCampaign = 1;
    private int nextRow = 1;
    private static volatile long passedSeconds;

    private ApiServer(HttpServer server) {
        this.server = server;
        this.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            Map<String, Object> answer = "POST".equals(exchange.getRequestMethod())
                    ? call(exchange.getRequestURI().getPath().substring(1), Http.params(exchange)) : null;
            if (answer == null) {
                Http.sendJson(exchange, 404, error("404", "No such path"));
            } else {
                Http.sendJson(exchange, 200, answer);
            }
        });
    }

    /** Starts the server on 127.0.0.1 at the port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        api.server.start();
        return api;
    }

    /** Plays the passing of time: the server's clock (campaign times, live ends) moves on by the seconds. */
    public void passTime(long seconds) {
        passedSeconds += seconds;
    }

    /** Answers one request: the path without its leading "/" and the form fields; null for an unknown path. */
    public synchronized Map<String, Object> call(String path, Map<String, String> params) {
        settleLastMonth();
        if (maintenance) {
            return error("601", "The server is under maintenance, please come back later");
        }
        if (num(params.get("version"), 0) < minimumVersion) {
            return error("602", "Please update the app");
        }
        if (path.equals("user/login")) {
            return login(params);
        }
        Account me = accounts.get(num(params.get("userId"), -1));
        if (me == null || !me.token.equals(params.get("accessToken"))) {
            return error("401", "Your session is no longer valid, please sign in again");
        }
        switch (path) {
            case "campaign/follow": return earnList(me, params, "1");
            case "campaign/video": return earnList(me, params, "2");
            case "campaign/live": return earnList(me, params, "3");
            case "campaign/mine": return myCampaigns(me, params);
            case "campaign/create": return create(me, params);
            case "campaign/quick": return startWatch(me, params);
            case "campaign/submit": return submit(me, params);
            case "campaign/claim": return claim(me, params);
            case "campaign/viewers": return viewers(me, params);
            case "coin/packages": return packages();
            case "payment/coin": return buyCoins(me, params);
            case "payment/vip": return buyVip(me, params);
            case "payment/history": return paymentHistory(me, params);
            case "user/country": return country(me, params);
            case "user/gmail": return gmail(me, params);
            case "user/report": return report(me, params);
            case "user/blacklist": return blacklist(params);
            case "user/profile": return profile(me);
            case "rank/list": return ranks(params);
            case "reward/bonus": return bonus();
            case "reward/rank": return rewardRank(params);
            case "reward/history": return ok("reward", winners.getOrDefault("1".equals(params.get("type")) ? "1" : "2", List.of()));
            default: return null;
        }
    }

    // ---- accounts

    private Map<String, Object> login(Map<String, String> params) {
        String type = str(params, "loginType");
        String channelId = str(params, "channelId");
        String email = str(params, "email");
        Account account = null;
        if (type.equals("LOGIN_TYPE_TW") && !channelId.isEmpty()) {
            account = accounts.values().stream().filter(existing -> existing.loginType.equals(type) && existing.channelId.equals(channelId)).findFirst().orElse(null);
        } else if (type.equals("LOGIN_TYPE_GMAIL") && !email.isEmpty()) {
            account = accounts.values().stream().filter(existing -> existing.gmail.equalsIgnoreCase(email)).findFirst().orElse(null);
        } else {
            return error("400", "Sign in with the streaming site or with Google");
        }
        boolean created = account == null;
        if (created) {
            account = new Account(nextAccount++, type);
            account.coin = WELCOME_COINS;
            account.jointAt = now();
            account.channelId = channelId;
            account.gmail = type.equals("LOGIN_TYPE_GMAIL") ? email : "";
            accounts.put(account.id, account);
        }
        // The first login of each later day adds the daily bonus.
        LocalDate today = today();
        boolean bonus = !created && !today.equals(account.bonusDay);
        account.coin += bonus ? DAILY_BONUS : 0;
        account.bonusDay = today;
        account.name = str(params, "channelName");
        // An account without a picture has none, not an empty address.
        account.thumbUrl = str(params, "thumbUrl").isEmpty() ? null : str(params, "thumbUrl");
        account.email = email;
        account.token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> answer = ok("accessToken", account.token);
        answer.put("apiKey", List.of());
        answer.put("userInfor", userInfo(account));
        answer.put("addBonusCoin", bonus);
        answer.put("specialDiscoun", "20");
        answer.put("checkSecondMode", "1");
        answer.put("searchMode", "1");
        answer.put("quickMode", "1");
        answer.put("dailyRewardCoin", "" + DAILY_BONUS);
        answer.put("watchVideoAdsCoin", "5");
        answer.put("timeWaitSub", "60");
        answer.put("timer", "60");
        answer.put("vipAddOn", "" + VIP_ADD_ON);
        answer.put("campaignMin", "" + CAMPAIGN_MIN);
        answer.put("campaignMax", "" + CAMPAIGN_MAX);
        answer.put("boostQuota", "0");
        answer.put("coinReceiveCampaignSub", "" + RECEIVE_PRICE.get("1"));
        answer.put("coinReceiveCampaignView", "" + RECEIVE_PRICE.get("2"));
        answer.put("coinReceiveLiveViewer", "" + RECEIVE_PRICE.get("3"));
        answer.put("coinCreateCampaignSub", "" + CREATE_PRICE.get("1"));
        answer.put("coinCreateCampaignView", "" + CREATE_PRICE.get("2"));
        answer.put("coinCreateLiveViewer", "" + CREATE_PRICE.get("3"));
        answer.put("liveCoinPrice", "" + CREATE_PRICE.get("3"));
        answer.put("isReferApp", "0");
        answer.put("maxLiveTime", "" + MAX_LIVE_MINUTES);
        answer.put("todayFollow", "" + (DAILY_FOLLOWS - followsToday(account)));
        answer.put("timeWatchVideo", "60");
        answer.put("liveCampaignWatchingTimer", "60");
        return answer;
    }

    private static Map<String, Object> userInfo(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", "" + account.id);
        info.put("userName", account.name);
        info.put("coin", "" + account.coin);
        info.put("vip", account.vip);
        info.put("jointAt", "" + account.jointAt);
        info.put("country", account.country);
        info.put("gmail", account.gmail);
        info.put("coinType", "1");
        info.put("thumbUrl", account.thumbUrl);
        return info;
    }

    private Map<String, Object> country(Account me, Map<String, String> params) {
        if (str(params, "country").isEmpty()) {
            return error("400", "No country given");
        }
        me.country = str(params, "country").toUpperCase();
        return ok("country", me.country);
    }

    private Map<String, Object> gmail(Account me, Map<String, String> params) {
        String gmail = str(params, "gmail");
        if (gmail.isEmpty()) {
            return error("400", "No Google account given");
        }
        if (accounts.values().stream().anyMatch(other -> other != me && other.gmail.equalsIgnoreCase(gmail))) {
            return error("201", "This Google account is linked to another account");
        }
        me.gmail = gmail;
        return ok("gmail", gmail);
    }

    private Map<String, Object> profile(Account me) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("channelName", me.name);
        profile.put("thumbUrl", me.thumbUrl);
        profile.put("jointAt", "" + me.jointAt);
        profile.put("email", me.gmail.isEmpty() ? me.email : me.gmail);
        profile.put("point", "" + me.coin);
        YearMonth month = YearMonth.from(today());
        profile.put("monthSubs", "" + count(me, "1", month));
        profile.put("monthSubRank", "" + rank(me, "1", month));
        profile.put("monthViews", "" + count(me, "2", month));
        profile.put("monthViewRank", "" + rank(me, "2", month));
        profile.put("subs", "" + count(me, "1", null));
        profile.put("views", "" + count(me, "2", null));
        profile.put("finishedSubs", "" + mine(me, true, true));
        profile.put("unFinishedSubs", "" + mine(me, true, false));
        profile.put("finshedViews", "" + mine(me, false, true));
        profile.put("unFinishedViews", "" + mine(me, false, false));
        return ok("userProfile", profile);
    }

    private long mine(Account me, boolean follows, boolean finished) {
        return campaigns.stream().filter(campaign -> campaign.owner == me && campaign.type.equals("1") == follows && finished(campaign) == finished).count();
    }

    // ---- campaigns

    private Map<String, Object> create(Account me, Map<String, String> params) {
        String type = str(params, "campaignType");
        Integer price = CREATE_PRICE.get(type);
        int total = num(params.get("total"), -1);
        int liveTime = type.equals("3") ? num(params.get("liveTime"), -1) : 0;
        if (price == null || str(params, "sourceId").isEmpty()) {
            return error("400", "Choose what the campaign is for");
        }
        if (total < CAMPAIGN_MIN || total > CAMPAIGN_MAX) {
            return error("400", "The number must be between " + CAMPAIGN_MIN + " and " + CAMPAIGN_MAX);
        }
        if (liveTime < 0 || liveTime > MAX_LIVE_MINUTES || (type.equals("3") && liveTime == 0)) {
            return error("400", "The live time must be between 1 and " + MAX_LIVE_MINUTES + " minutes");
        }
        if (me.coin < total * price) {
            return error("400", "Not enough coins: this campaign costs " + total * price);
        }
        me.coin -= total * price;
        Map<String, String> source = new LinkedHashMap<>();
        for (String key : new String[]{"sourceId", "sourceName", "sourceUrl", "thumbUrl", "comment"}) {
            source.put(key, str(params, key));
        }
        Campaign campaign = new Campaign(nextCampaign++, me, type, source, total, price, now());
        campaign.finishedAt = type.equals("3") ? campaign.createdAt + liveTime * 60L : 0;
        campaigns.add(campaign);
        Map<String, Object> answer = ok("point", "" + me.coin);
        answer.put("campaignId", "" + campaign.id);
        return answer;
    }

    /** Running campaigns of one type that the user may do, in the order and after the cursor asked for. */
    private Map<String, Object> earnList(Account me, Map<String, String> params, String type) {
        boolean ascending = "0".equals(params.get("orderBy"));
        long cursor = num(params.get("lastCampaignId"), ascending ? -1 : Integer.MAX_VALUE);
        String channelId = str(params, "channelId");
        String country = str(params, "country");
        List<Campaign> rows = campaigns.stream()
                .filter(campaign -> campaign.type.equals(type) && campaign.owner != me && !finished(campaign) && !done(campaign, me, channelId)
                        && (channelId.isEmpty() || !channelId.equals(campaign.source.get("sourceId")))
                        && (country.isEmpty() || campaign.country.isEmpty() || campaign.country.equalsIgnoreCase(country))
                        && (ascending ? campaign.id > cursor : campaign.id < cursor))
                .sorted(ascending ? Comparator.comparingInt(campaign -> campaign.id) : Comparator.comparingInt((Campaign campaign) -> campaign.id).reversed())
                .collect(Collectors.toList());
        Map<String, Object> answer = campaignPage(rows, params);
        // The video and live screens go on after the last campaign sent (their next asks for one),
        // so those lists' cursor is its id even at the end; with none sent it stays where it was.
        List<?> page = (List<?>) answer.get("campaigns");
        if (!type.equals("1")) {
            answer.put("lastCampaignId", page.isEmpty() ? "" + cursor : ((Map<?, ?>) page.get(page.size() - 1)).get("campaignId"));
        }
        return answer;
    }

    /** The user's own campaigns, newest first; lastCampaignId "-1" starts. */
    private Map<String, Object> myCampaigns(Account me, Map<String, String> params) {
        int cursor = num(params.get("lastCampaignId"), -1);
        List<Campaign> rows = campaigns.stream()
                .filter(campaign -> campaign.owner == me && (cursor == -1 || campaign.id < cursor))
                .sorted(Comparator.comparingInt((Campaign campaign) -> campaign.id).reversed())
                .collect(Collectors.toList());
        return campaignPage(rows, params);
    }

    private Map<String, Object> campaignPage(List<Campaign> rows, Map<String, String> params) {
        List<Campaign> page = rows.subList(0, Math.min(rows.size(), max(params, "maxResult")));
        Map<String, Object> answer = ok("campaigns", page.stream().map(this::campaignJson).collect(Collectors.toList()));
        answer.put("lastCampaignId", page.size() < rows.size() ? "" + page.get(page.size() - 1).id : "-1");
        return answer;
    }

    private Map<String, Object> campaignJson(Campaign campaign) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("campaignId", "" + campaign.id);
        json.put("userId", "" + campaign.owner.id);
        json.put("userName", campaign.owner.name);
        json.put("type", campaign.type);
        json.put("videoId", campaign.type.equals("2") ? campaign.source.get("sourceId") : "");
        json.put("total", "" + campaign.total);
        json.put("progress", "" + campaign.progress);
        json.put("createAt", "" + campaign.createdAt);
        json.put("finishedAt", campaign.finishedAt == 0 ? "" : "" + campaign.finishedAt);
        json.putAll(campaign.source);
        json.put("country", campaign.country);
        json.put("coinClaimable", "" + claimable(campaign));
        return json;
    }

    private static boolean finished(Campaign campaign) {
        return campaign.progress >= campaign.total || (campaign.type.equals("3") && now() >= campaign.finishedAt);
    }

    /** A finished live campaign pays back its unfilled viewers once. */
    private static int claimable(Campaign campaign) {
        return campaign.type.equals("3") && finished(campaign) && !campaign.claimed ? (campaign.total - campaign.progress) * campaign.price : 0;
    }

    /** Whether the user, or for a follow the channel, already did the campaign. */
    private boolean done(Campaign campaign, Account me, String channelId) {
        return actions.stream().anyMatch(action -> action.campaign == campaign
                && (action.user == me || (campaign.type.equals("1") && !channelId.isEmpty() && channelId.equals(action.channelId))));
    }

    private Map<String, Object> startWatch(Account me, Map<String, String> params) {
        Campaign campaign = campaign(params);
        String refusal = campaign == null || !campaign.type.equals("3") ? "No such live campaign" : refusal(campaign, me, params);
        if (refusal != null) {
            return error("400", refusal);
        }
        watches.add(campaign.id + ":" + me.id);
        return ok("campaignId", "" + campaign.id);
    }

    /** A follow, video view or live watch done: pays the viewer and advances the campaign. */
    private Map<String, Object> submit(Account me, Map<String, String> params) {
        Campaign campaign = campaign(params);
        String refusal = campaign == null ? "No such campaign" : refusal(campaign, me, params);
        if (refusal == null && campaign.type.equals("1") && followsToday(me) >= DAILY_FOLLOWS) {
            refusal = "You have reached today's follow limit";
        } else if (refusal == null && campaign.type.equals("3") && !watches.contains(campaign.id + ":" + me.id)) {
            refusal = "Start watching the stream first";
        }
        if (refusal != null) {
            return error("400", refusal);
        }
        int reward = RECEIVE_PRICE.get(campaign.type);
        me.coin += me.vip.equals("1") ? reward + reward * VIP_ADD_ON / 100 : reward;
        actions.add(new Action(nextRow++, campaign, me, params, now()));
        campaign.progress++;
        if (campaign.progress >= campaign.total) {
            campaign.finishedAt = campaign.type.equals("3") ? Math.min(campaign.finishedAt, now()) : now();
        }
        Map<String, Object> answer = ok("point", "" + me.coin);
        answer.put("todayFollow", "" + (DAILY_FOLLOWS - followsToday(me)));
        return answer;
    }

    private String refusal(Campaign campaign, Account me, Map<String, String> params) {
        if (campaign.owner == me) {
            return "This is your own campaign";
        }
        if (finished(campaign)) {
            return "This campaign has finished";
        }
        return done(campaign, me, str(params, "channelId")) ? "You already did this campaign" : null;
    }

    private Map<String, Object> claim(Account me, Map<String, String> params) {
        Campaign campaign = campaign(params);
        int coins = campaign == null || campaign.owner != me ? 0 : claimable(campaign);
        if (coins <= 0) {
            return error("400", "This campaign has no coins to claim");
        }
        campaign.claimed = true;
        me.coin += coins;
        return ok("point", "" + me.coin);
    }

    private Map<String, Object> viewers(Account me, Map<String, String> params) {
        Campaign campaign = campaign(params);
        if (campaign == null || campaign.owner != me) {
            return error("400", "No such campaign of yours");
        }
        List<Action> rows = actions.stream().filter(action -> action.campaign == campaign).collect(Collectors.toList());
        return page(rows, action -> action.id, params.get("lastViewerId"), max(params, "maxResult"), "viewers", "lastViewerId", action -> {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("userId", "" + action.user.id);
            json.put("campaignId", "" + campaign.id);
            json.put("channelId", action.channelId);
            json.put("channelName", action.channelName);
            json.put("thumb", action.thumbUrl);
            json.put("thumbUrl", action.thumbUrl);
            json.put("viewedAt", "" + action.at);
            json.put("vip", action.vip);
            return json;
        });
    }

    private Campaign campaign(Map<String, String> params) {
        int id = num(params.get("campaignId"), -1);
        return campaigns.stream().filter(campaign -> campaign.id == id).findFirst().orElse(null);
    }

    // ---- reports

    private Map<String, Object> report(Account me, Map<String, String> params) {
        Campaign campaign = campaign(params);
        Account reported = accounts.get(num(params.get("reportedUserId"), -1));
        if (campaign == null || campaign.owner != me || actions.stream().noneMatch(action -> action.campaign == campaign && action.user == reported)) {
            return error("400", "Only viewers of your own campaigns can be reported");
        }
        if (reports.stream().anyMatch(report -> report[0] == me && report[1] == reported && report[2] == campaign)) {
            return error("400", "You already reported this user");
        }
        reports.add(new Object[]{me, reported, campaign});
        return ok("blackListUserId", "" + reported.id);
    }

    /** Reported accounts, most reported first; paged by lastUserId. */
    private Map<String, Object> blacklist(Map<String, String> params) {
        Map<Account, Long> counts = reports.stream().collect(Collectors.groupingBy(report -> (Account) report[1], Collectors.counting()));
        List<Account> rows = counts.keySet().stream()
                .sorted(Comparator.comparingLong((Account account) -> -counts.get(account)).thenComparingInt(account -> account.id))
                .collect(Collectors.toList());
        return page(rows, account -> account.id, params.get("lastUserId"), max(params, "maxResult"), "users", "lastUserId", account -> {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("userId", "" + account.id);
            json.put("displayName", account.name);
            json.put("avatarUrl", account.thumbUrl);
            json.put("reportCount", "" + counts.get(account));
            return json;
        });
    }

    // ---- ranks and rewards

    /** Follows ("1") or views ("2", videos and live) the user did in the month; null: ever. */
    private int count(Account user, String kind, YearMonth month) {
        return (int) actions.stream().filter(action -> action.user == user && action.campaign.type.equals("1") == kind.equals("1")
                && (month == null || YearMonth.from(Instant.ofEpochSecond(action.at).atZone(ZoneOffset.UTC)).equals(month))).count();
    }

    private int rank(Account me, String kind, YearMonth month) {
        int mine = count(me, kind, month);
        return 1 + (int) accounts.values().stream().filter(account -> count(account, kind, month) > mine).count();
    }

    private List<Account> ranked(ToIntFunction<Account> value) {
        return accounts.values().stream().filter(account -> value.applyAsInt(account) > 0)
                .sorted(Comparator.comparingInt((Account account) -> -value.applyAsInt(account)).thenComparingInt(account -> account.id))
                .collect(Collectors.toList());
    }

    /** rankType 1: this month's follows, 2: this month's views, 3: coins. */
    private Map<String, Object> ranks(Map<String, String> params) {
        YearMonth month = YearMonth.from(today());
        String type = str(params, "rankType");
        List<Account> rows = ranked(account -> type.equals("3") ? account.coin : count(account, type.equals("2") ? "2" : "1", month));
        return page(rows, account -> account.id, params.get("lastUserId"), max(params, "maxResult"), "users", "lastUserId", account -> {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("userId", "" + account.id);
            json.put("email", account.gmail.isEmpty() ? account.email : account.gmail);
            json.put("avatarUrl", account.thumbUrl);
            json.put("subscribers", "" + count(account, "1", month));
            json.put("views", "" + count(account, "2", month));
            json.put("coins", "" + account.coin);
            return json;
        });
    }

    private Map<String, Object> bonus() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < BONUS.length; i++) {
            rows.add(new LinkedHashMap<>(Map.of("reward_id", "" + (i + 1), "reward_sub", "" + BONUS[i][0], "reward_view", "" + BONUS[i][1])));
        }
        return ok("reward", rows);
    }

    /** This month's ranking of type "1" follows or "2" views, and the days until its bonus. */
    private Map<String, Object> rewardRank(Map<String, String> params) {
        YearMonth month = YearMonth.from(today());
        String kind = "1".equals(params.get("type")) ? "1" : "2";
        Map<String, Object> answer = ok("users", ranked(account -> count(account, kind, month)).stream().map(account -> monthRow(account, month)).collect(Collectors.toList()));
        LocalDate today = today();
        answer.put("remainDays", "" + ChronoUnit.DAYS.between(today, month.plusMonths(1).atDay(1)));
        return answer;
    }

    private Map<String, Object> monthRow(Account account, YearMonth month) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("channelName", account.name);
        json.put("thumbUrl", account.thumbUrl);
        json.put("monthSubs", "" + count(account, "1", month));
        json.put("monthViews", "" + count(account, "2", month));
        return json;
    }

    /** Once a month: pays last month's top follows and views their bonus and keeps them as its winners. */
    private void settleLastMonth() {
        YearMonth last = YearMonth.from(today()).minusMonths(1);
        if (last.equals(settled)) {
            return;
        }
        settled = last;
        for (String kind : new String[]{"1", "2"}) {
            List<Account> top = ranked(account -> count(account, kind, last));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < Math.min(top.size(), BONUS.length); i++) {
                int coins = BONUS[i][kind.equals("1") ? 0 : 1];
                top.get(i).coin += coins;
                Map<String, Object> row = monthRow(top.get(i), last);
                row.put("coinSub", kind.equals("1") ? "" + coins : "0");
                row.put("coinView", kind.equals("1") ? "0" : "" + coins);
                rows.add(row);
            }
            winners.put(kind, rows);
        }
    }

    // ---- coins and purchases

    private Map<String, Object> packages() {
        long untilMidnight = ChronoUnit.SECONDS.between(Instant.ofEpochSecond(now()), today().plusDays(1).atStartOfDay(ZoneOffset.UTC));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Pack pack : PACKS) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("productId", pack.productId);
            json.put("originCoin", "" + pack.origin);
            json.put("bonusCoin", "" + pack.bonus);
            json.put("totalCoin", "" + (pack.origin + pack.bonus));
            if (pack.special > 0) {
                json.put("specialCoin", "" + pack.special);
                json.put("remainingSeconds", "" + untilMidnight);
            }
            rows.add(json);
        }
        return ok("packages", rows);
    }

    /** Credits a bought package once per purchase token: the offer's coins, plus the VIP add-on. */
    private Map<String, Object> buyCoins(Account me, Map<String, String> params) {
        Pack pack = PACKS.stream().filter(offer -> offer.productId.equals(params.get("productId"))).findFirst().orElse(null);
        if (pack == null) {
            return error("400", "Unknown product");
        }
        if (str(params, "token").isEmpty() || !purchaseTokens.add(str(params, "token"))) {
            return error("400", "This purchase was already credited");
        }
        int coins = pack.special > 0 ? pack.special : pack.origin + pack.bonus;
        coins += me.vip.equals("1") ? coins * VIP_ADD_ON / 100 : 0;
        me.coin += coins;
        payments.add(new Object[]{nextRow++, me, now(), coins});
        return ok("point", "" + me.coin);
    }

    private Map<String, Object> buyVip(Account me, Map<String, String> params) {
        if (!VIP_PRODUCT.equals(params.get("productId"))) {
            return error("400", "Unknown product");
        }
        if (str(params, "purchaseToken").isEmpty() || !purchaseTokens.add(str(params, "purchaseToken"))) {
            return error("400", "This purchase was already used");
        }
        me.vip = "1";
        return ok("vip", me.vip);
    }

    /** The user's coin purchases, newest first; paged by lastIndex. */
    private Map<String, Object> paymentHistory(Account me, Map<String, String> params) {
        List<Object[]> rows = new ArrayList<>();
        for (Object[] row : payments) {
            if (row[1] == me) {
                rows.add(0, row);
            }
        }
        return page(rows, payment -> (Integer) payment[0], params.get("lastIndex"), max(params, "maxSize"), "items", "lastIndex",
                payment -> new LinkedHashMap<>(Map.of("time", "" + payment[2], "point", "" + payment[3])));
    }

    // ---- helpers

    private int followsToday(Account me) {
        LocalDate today = today();
        return (int) actions.stream().filter(action -> action.user == me && action.campaign.type.equals("1")
                && Instant.ofEpochSecond(action.at).atZone(ZoneOffset.UTC).toLocalDate().equals(today)).count();
    }

    /** One page of rows after the row whose id is the cursor ("-1" or none: from the start). */
    private static <T> Map<String, Object> page(List<T> rows, Function<T, Integer> id, String cursor, int max,
                                                String listKey, String cursorKey, Function<T, Map<String, Object>> json) {
        int start = 0;
        if (cursor != null && !cursor.isEmpty() && !cursor.equals("-1")) {
            start = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                if (String.valueOf(id.apply(rows.get(i))).equals(cursor)) {
                    start = i + 1;
                }
            }
        }
        List<T> page = rows.subList(start, Math.min(rows.size(), start + max));
        Map<String, Object> answer = ok(listKey, page.stream().map(json).collect(Collectors.toList()));
        answer.put(cursorKey, start + page.size() < rows.size() ? "" + id.apply(page.get(page.size() - 1)) : "-1");
        return answer;
    }

    private static int max(Map<String, String> params, String key) {
        return Math.max(1, Math.min(100, num(params.get(key), 20)));
    }

    static long now() {
        return Instant.now().getEpochSecond() + passedSeconds;
    }

    /** The server's date, on the same clock as now(). */
    static LocalDate today() {
        return Instant.ofEpochSecond(now()).atZone(ZoneOffset.UTC).toLocalDate();
    }

    static String str(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", "true");
        answer.put(key, value);
        return answer;
    }

    static Map<String, Object> error(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", "false");
        answer.put("error_code", code);
        answer.put("error_message", message);
        return answer;
    }
}
