package com.renvorix.auction;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.AppConfig;
import app.network.client.HttpClientProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.renvorix.auction.stub.StubServer;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.splash.SplashActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app the way its user does: App and the real Dagger component, against the stub server
 * on loopback; started activities are followed as the system would start them.
 */
public final class AppHarness {

    private static String baseUrl;

    private static AppHarness last;

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The activity on top, resumed; and those covered by an opaque one, stopped. */
    private ActivityController<? extends Activity> resumed;

    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    /** Started intents no activity of the app answers (settings, the installer), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * The server, and a fresh process for this test's App: the singletons an earlier test left
     * behind are dropped and App's config (pointed at the server) is set again.
     */
    public AppHarness() throws Exception {
        if (last != null) {
            // an earlier test's screens (and their polling) end with that test's process
            last.close();
        }
        last = this;
        serve();
        newProcess();
        // a device of its own: the server keeps acknowledgements per device id
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        AppConfig.setInstance(((App) RuntimeEnvironment.getApplication()).createAppComponent());
    }

    /** The stub server, once per JVM, and the setting App reads its base URL from. */
    public static synchronized String serve() throws IOException {
        if (baseUrl == null) {
            baseUrl = "http://127.0.0.1:" + StubServer.start() + "/";
            System.setProperty(App.API_URL_PROPERTY, baseUrl);
        }
        return baseUrl;
    }

    /** Drops the app's process-wide singletons, as a new process would start without them. */
    public static void newProcess() throws Exception {
        reset(AppConfig.class, "instance");
        reset(AccountManager.class, "instance");
        HttpClientProvider http = HttpClientProvider.getInstance();
        for (String name : new String[] {"retrofit", "okHttpClient", "cookieJar"}) {
            Field f = HttpClientProvider.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(http, null);
        }
        // ButterKnife drops clicks until a posted runnable re-enables them; a test's end may drop that post
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    private static void reset(Class<?> cls, String field) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Taps the launcher icon: SplashActivity with MAIN/LAUNCHER, then whatever it starts. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        return start(intent);
    }

    /**
     * Starts an activity as the system would: the one on top is paused, then, once the new one is
     * up, stopped with its state saved (only paused under a translucent one). A singleTask activity
     * already running comes back instead: the screens above it finish and it gets the intent.
     */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            endFinished();
            ActivityController<? extends Activity> running = singleTask(intent) ? running(cls) : null;
            if (running != null) {
                for (int i = controllers.indexOf(running) + 1; i < controllers.size(); i++) {
                    controllers.get(i).get().finish();
                }
                running.newIntent(intent);
                endFinished();
                return running.get();
            }
            ActivityController<? extends Activity> below = resumed;
            if (below != null) {
                below.pause();
            }
            resumed = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(resumed);
            if (below != null && !translucent(resumed.get())) {
                below.stop().saveInstanceState(new Bundle());
                stopped.add(below);
            }
            return resumed.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The finished activities end; the one they uncover is restarted and resumed. */
    private void endFinished() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (!c.get().isFinishing() || c.get().isDestroyed()) {
                continue;
            }
            if (c == resumed) {
                c.pause();
                resumed = running(Activity.class);
                if (resumed != null) {
                    if (stopped.remove(resumed)) {
                        resumed.restart();
                    }
                    resumed.resume();
                }
            }
            if (!stopped.remove(c)) {
                c.stop();
            }
            c.destroy();
        }
    }

    /** The topmost activity of the type that has not finished. */
    private ActivityController<? extends Activity> running(Class<? extends Activity> type) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (type.isInstance(a) && !a.isFinishing() && !a.isDestroyed()) {
                return controllers.get(i);
            }
        }
        return null;
    }

    private static boolean singleTask(Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0);
        return info != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
    }

    private static boolean translucent(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /** Ends the run as the process would: every activity still alive is paused, stopped and destroyed, top first. */
    public void close() {
        for (ActivityController<? extends Activity> c : controllers) {
            c.get().finish();
        }
        endFinished();
    }

    /** Runs the main looper and follows started activities until cond holds or timeoutMs passes. */
    public boolean await(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            endFinished();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            if (next != null) {
                outside.add(next);
            }
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits up to 10 s for the screen to be on top. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T awaitScreen(Class<T> screen) {
        assertTrue(screen.getSimpleName(), await(() -> screen.isInstance(current()), 10000));
        return (T) current();
    }

    /** Lets the app settle: runs it for ms milliseconds, following started activities. */
    public Activity settle(long ms) {
        await(() -> false, ms);
        return current();
    }

    /** The activity on top: the last started one that has not finished. */
    public Activity current() {
        ActivityController<? extends Activity> top = running(Activity.class);
        return top == null ? null : top.get();
    }

    /** The app's account store, the one instance of the process. */
    public static AccountManager accounts() {
        return AccountManager.getInstance(RuntimeEnvironment.getApplication(), new Gson(), HttpClientProvider.getInstance());
    }

    /** A session opened earlier: logged in on the server and kept as LoginCallback keeps it. */
    public static UserInfo signIn(String phone) {
        UserInfoEntity.UserBean user = StubBackend.loginAs(phone).getUser();
        AccountManager accounts = accounts();
        accounts.setAuthToken(accounts.getCachedItems().get(0).value());
        UserInfo info = new UserInfo();
        info.setPhone(phone);
        info.setId(user.getId());
        info.setUserId(user.getCustomerId());
        info.setNickName(user.getNickName());
        info.setUserType(user.getUserType());
        info.setUserName(user.getName());
        info.setAuditStatus(user.getStatus());
        accounts.setUserInfo(info);
        return info;
    }

    /** The first view under root, in layout order, shown on screen, that matches. */
    public static View find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of the window on top, dialogs included, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
                }
            }
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window (needs @GraphicsMode(NATIVE)) into a PNG. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = 720;
        int h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
