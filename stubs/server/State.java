// Backend stand-in: the in-memory state of the server. Each domain adds what it keeps.
package server;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class State {
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    /** The last SMS code (005) by phone as the app sends it to 005 (AES token). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Plain phones whose login answers mode 2 (the social home); from system property server.socialPhones. */
    public final Set<String> socialPhones = ConcurrentHashMap.newKeySet();
    // Student side (HomeServices, CertificationServices, MoneyServices)
    /** The app's current version code (006); system property server.verCode, default 40 (the app's own). */
    public int verCode = Integer.getInteger("server.verCode", 40);
    /** Version codes below this must update (006 force); system property server.minVerCode, default 0. */
    public int minVerCode = Integer.getInteger("server.minVerCode", 0);
    /** While true the certification review keeps users at step 9. */
    public volatile boolean holdReview;
    /** Card numbers signed with the payment channel, with their holder's ID card number (104 status 2). */
    public final Map<String, String> signedCards = new ConcurrentHashMap<>();
    private int nextId = 10001;

    State() {
        for (String p : System.getProperty("server.socialPhones", "").split(",")) {
            if (!p.trim().isEmpty()) {
                socialPhones.add(p.trim());
            }
        }
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User add(String phone, String password) {
        User u = new User(nextId++, phone, password);
        users.put(u.id, u);
        return u;
    }
}
