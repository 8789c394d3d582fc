/*
 * Provides helpers, shared by the Robolectric tests, to drive the app. They start the test backend
 * once per JVM, log a user in through saved preferences and static globals, open activities as the
 * system would, and pump the main looper while the app's worker threads talk to the server.
 * server() must run before anything that makes a request, because it sets the property the app's
 * client reads and clears static state left by earlier tests; user() and certified() call it for
 * that reason. await is the single wait loop that the other helpers build on.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.GlobalData;
import butterknife.internal.DebouncingOnClickListener;
import server.BackendServer;
import server.User;
import utils.AESEncryptor;
import utils.SharedpfTools;

/** Runs the app under Robolectric against the backend stand-in, started once in this JVM. */
public final class AppRun {

    /**
     * Created on first use and then kept for every test in the JVM, so its state carries over
     * between tests unless a test resets it.
     */
    private static BackendServer server;

    private AppRun() {
    }

    /** Starts the backend stand-in (once) and points the app's YoniClient at it. */
    public static BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Set each time: a test run in another sandbox (e.g. another graphics mode) has its own server.
        System.setProperty("yoni.server", server.url());
        // Dropping the cached SharedpfTools instance makes the next getInstance bind to the
        // current test's Application instead of an earlier one.
        forget(SharedpfTools.class, "instance", null);
        // A tap turns ButterKnife's debounce off until the looper runs; a test that ends first
        // would leave every later tap dropped.
        forget(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /**
     * Points the app at a server that takes connections and never answers, as a slow network would:
     * requests wait until the returned socket is closed, and then fail, as do those sent after.
     * AppRun.server() points the app back at the backend.
     */
    public static ServerSocket silent() throws IOException {
        // Port 0 picks any free port; the socket never accepts, so connections just wait in its
        // backlog of 50.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("yoni.server", "http://127.0.0.1:" + socket.getLocalPort());
        return socket;
    }

    /** Resets a static field that would otherwise outlive the test's Application. */
    private static void forget(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            // A null target works here because these fields are static.
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A registered user with this phone and password, saved as the login screen saves it, so that
     * the app starts logged in as that user (GlobalData.userId set as the splash sets it).
     */
    public static User user(String phone, String password) {
        // server() is called first so the property and the static resets are in place; the
        // server.state reference below then reuses the field it started.
        User user = server().state.byPhone(phone);
        if (user == null) {
            // The server keeps the password encrypted with AESEncryptor, while the preferences
            // below keep the plain text.
            user = server.state.add(phone, AESEncryptor.encrypt(password));
        }
        SharedpfTools prefs = SharedpfTools.getInstance(app());
        prefs.setUid(user.id);
        prefs.setUserName(phone);
        prefs.setUserPassWord(password);
        GlobalData.userId = "" + user.id;
        return user;
    }

    /**
     * Borrows amount through the server's 102_V4 (steps 10 and 11, as the borrow screens do) for the
     * logged-in user, who must be certified, have a card and enough limit; answers the loan as the
     * server keeps it.
     */
    public static com.alibaba.fastjson.JSONObject borrow(User user, String amount) {
        com.zalrivo.aframework.network.YoniClient client = com.zalrivo.aframework.network.YoniClient.getInstance();
        // The same object is reused for step 11 with loanId added from step 10's answer, so both
        // calls carry the same amount.
        com.alibaba.fastjson.JSONObject in = new com.alibaba.fastjson.JSONObject().fluentPut("step", 10).fluentPut("applyAmount", amount);
        Object made = client.post("102_V4", in, com.alibaba.fastjson.JSONObject.class).getResult();
        in.fluentPut("step", 11).fluentPut("loanId", ((com.alibaba.fastjson.JSONObject) made).getString("loanId"));
        client.post("102_V4", in, null);
        // Returns the last loan, relying on the server having appended the new loan to the user's
        // list.
        return user.loans.get(user.loans.size() - 1);
    }

    /** A user the certification has passed, as its steps leave the server's User: step 1 and a limit. */
    public static User certified(String phone) {
        User u = user(phone, "secret1");
        u.auditStep = 1;
        u.creditLimit = new BigDecimal("1000");
        // The id number ends with the phone's characters from index 7, so 13820000001 gives 0001;
        // a phone shorter than 7 characters makes substring throw.
        u.audit.fluentPut("name", "张三").fluentPut("idCardNo", "11010120000101" + phone.substring(7));
        return u;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the app's threads talk to the server. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 15 seconds of wall-clock time, counted from the first call.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The looper is idled before the check, so even a condition that is already true lets
            // posted work run once; await(() -> true) therefore flushes the looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep leaves time for background threads to receive the server's
                // answers and post them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets delayed posts (splash, countdowns) run. */
    public static void advance(long millis) {
        // Unlike await, this moves the looper's clock forward, so delayed posts come due without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() takes the activity through create, start and resume and makes it visible.
        return controller.setup().get();
    }

    /** Waits for the activity that the app starts next, and opens it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        // Polls the shadow's queue of started intents; the intent is removed when found, whether
        // or not its class matches.
        await(() -> (found[0] = shadowOf(app()).getNextStartedActivity()) != null);
        if (!found[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + found[0].getComponent().getClassName());
        }
        // The started intent is passed on, so the new activity sees the extras it was started
        // with.
        return open(type, found[0]);
    }

    /** Waits for a toast with this text. */
    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types into a view of the activity. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables its clicks in a post). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling here runs what the click posted, including ButterKnife's re-enable, so the next
        // click is not dropped by its debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a person sees: the text of every shown TextView, one per line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Both INVISIBLE and GONE stop the walk, hiding whole subtrees just as they would be
        // hidden on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and typed text are included;
        // empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
