// Part of the stand-in for the app's backend (which can't be had): Store of a small HTTP server on this machine.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The backend's seed data and the state that calls change (likes, list entries, watched marks, ...). */
public final class Store {
    public record Show(String id, String title, String genre, List<String> tags, boolean original, int episodes) {}

    public final Map<String, Show> shows = new LinkedHashMap<>();
    /** "showId/contentId" of the episodes the user likes; like counts start from a seed count. */
    public final Set<String> likes = new LinkedHashSet<>();
    public final Set<String> myList = new LinkedHashSet<>();
    /** showId -> index of the last watched episode, in watch order. */
    public final Map<String, Integer> watched = new LinkedHashMap<>();
    public final Set<String> completed = new LinkedHashSet<>();
    public final List<String> searches = new ArrayList<>();
    public final List<Object> analyticsEvents = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    /** A user: id, phone number, the token (JWT) its calls carry, whether it is logged in, its content language and
     *  support chat restore id. */
    public static final class User {
        public final long id;
        public final String number, token;
        public boolean loggedIn = true;
        public int languageId = 1;
        public String restoreId;

        User(long id, String number, String token) { this.id = id; this.number = number; this.token = token; }
    }
    /** The users, by phone number and by token. */
    public final Map<String, User> usersByNumber = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new LinkedHashMap<>();
    private long lastUserId;
    /** The global config's sign-in variant and delay (seeded as the app has them; a run may set others). */
    public volatile int signInVariant = 2;
    public volatile String configDelay = "3";
    /** The update check's answer (seeded: no update, every version supported; a run may set others). */
    public volatile int updateType = 0, minVersion = 0;
    /** The A/B experiments' variants (auth/v1/experiments) and the suggested searches (search/init), seeded; a run may set others. */
    public final Map<String, Integer> experiments = new LinkedHashMap<>();
    public final List<String> suggestedSearches = new ArrayList<>(List.of("Romance", "Thriller", "Revenge"));
    /** The Authorization header of the last request (the app sends its stored JWT as a bearer token). */
    public volatile String lastAuthorization;
    /** A user's plan: its state (subStat, as the app names it: PREMIUM_ACTIVE while autopay runs, PREMIUM_MANDATE_CANCELED
     *  once it is stopped), vendor, whether autopay (the mandate) runs, and its end (epoch ms). */
    public record Plan(String state, String name, String vendor, boolean mandateActive, long validTill) {}
    /** Each user's plan, by the user's token; a user with none never paid (TRIAL_ELIGIBLE), one whose plan has ended is NON_PREMIUM. */
    public final Map<String, Plan> plans = new LinkedHashMap<>();
    /** An order: its user (JWT), id, amount, status (CREATED / INITIATED / COMPLETED / FAILED; the payments stand-in never completes one, only a test does), time (epoch ms), plan and duration. */
    public record Order(String user, String id, String amount, String status, long time, String plan, String duration) {}
    /** Every order, in the order made: the seeded ones and those the payment flow creates. */
    public final List<Order> orders = new ArrayList<>();
    /** The Play purchase tokens the app asked orders/verify about, in the order asked. */
    public final List<String> verified = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Store() {
        String[][] seed = {
            {"s1", "The Hidden Heir", "Romance", "revenge,billionaire"},
            {"s2", "Moonlit Vows", "Romance", "marriage,secret"},
            {"s3", "Cold Case Diaries", "Thriller", "detective,mystery"},
            {"s4", "Return of the King's Guard", "Action", "martial arts,revenge"},
            {"s5", "Second Chance Summer", "Drama", "family,school"},
            {"s6", "The Contract Bride", "Romance", "contract,ceo"},
            {"s7", "Shadow Protocol", "Thriller", "spy,action"},
            {"s8", "Kitchen Kingdom", "Comedy", "food,friendship"},
            {"s9", "Golden Hour", "Drama", "music,dreams"},
            {"s10", "Beneath the Mask", "Thriller", "identity,secret"},
            {"s11", "Starlight Academy", "Comedy", "school,friendship"},
            {"s12", "The Last Emperor's Daughter", "Action", "palace,history"},
        };
        for (int i = 0; i < seed.length; i++) {
            String[] s = seed[i];
            shows.put(s[0], new Show(s[0], s[1], s[2], List.of(s[3].split(",")), i % 3 == 0, 10 + i));
        }
        experiments.put("paywall_on_launch", 0);
        experiments.put("google_sign_in", 1);
        experiments.put("enable_search_android", 1);
        experiments.put("data_saver_mode_android", 2);
        // A user without a plan (token "jwt-plain"), and a subscriber (token "jwt-premium") paying monthly by autopay through the payment gateway (her plan runs 30 more days), and her orders.
        addUser("9876543210", "jwt-plain");
        addUser("9123456789", "jwt-premium");
        plans.put("jwt-premium", new Plan("PREMIUM_ACTIVE", "Monthly", "DORTARIX", true, System.currentTimeMillis() + 30L * 86_400_000));
        orders.add(new Order("jwt-premium", "order-1001", "199.00", "COMPLETED", 1_760_000_000_000L, "Monthly", "30 days"));
        orders.add(new Order("jwt-premium", "order-1002", "199.00", "COMPLETED", 1_762_600_000_000L, "Monthly", "30 days"));
    }

    /** The calling user: the JWT of the last request's bearer token ("" for none). */
    public String user() {
        String a = lastAuthorization;
        return a == null ? "" : a.replaceFirst("^Bearer ", "");
    }

    /** A new user with the number; without a token given, one is made from its id. */
    public User addUser(String number, String token) {
        User u = new User(++lastUserId, number, token == null ? "jwt-" + lastUserId : token);
        usersByNumber.put(number, u);
        usersByToken.put(u.token, u);
        return u;
    }

    /** The account goes, with its plan. */
    public void removeUser(User u) {
        usersByNumber.remove(u.number);
        usersByToken.remove(u.token);
        plans.remove(u.token);
    }

    /** The calling user, by the request's token (null for none or one no user holds). */
    public User caller() {
        return usersByToken.get(user());
    }

    /** The calling user, who must be logged in. */
    public User loggedInCaller() {
        User u = caller();
        if (u == null || !u.loggedIn) throw new Backend.BadRequest("not logged in");
        return u;
    }

    /** A user's state: its plan's while it runs, NON_PREMIUM once it has ended, TRIAL_ELIGIBLE for a user who never had one. */
    public String state(String token) {
        Plan p = plans.get(token);
        return p == null ? "TRIAL_ELIGIBLE" : p.validTill() < System.currentTimeMillis() ? "NON_PREMIUM" : p.state();
    }

    public Show show(String id) {
        Show s = id == null ? null : shows.get(id);
        if (s == null) throw new Backend.BadRequest("unknown show " + id);
        return s;
    }

    /** Seed like count of an episode plus the user's own like. */
    public int likeCount(String showId, String contentId) {
        return 100 + Math.abs((showId + contentId).hashCode() % 900) + (likes.contains(showId + "/" + contentId) ? 1 : 0);
    }

    public int bookmarkCount(String showId) {
        return 50 + Integer.parseInt(showId.substring(1)) * 7 + (myList.contains(showId) ? 1 : 0);
    }

    public static String contentId(String showId, int index) {
        return showId + "e" + index;
    }
}
