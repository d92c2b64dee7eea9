package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import network.FontHelper;
import server.ApiServer;
import support.TestServer;

/**
 * The start command (README): the server stand-in, then the launcher activity under Robolectric,
 * with the app's own timers, following every screen the app opens and saving a picture of each
 * under target/screens. -Dstart.script=FILE (or "step; step") drives it further, one step a line:
 * type ID TEXT | click ID | back | wait SECONDS | dialog BUTTON-TEXT | sms MOBILE ID | fingerprint |
 * expire (the server forgets its sessions) | restart (the launcher again; the app's data stays).
 * -Dstart.offline=true starts without a network. Not a test: surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    final List<ActivityController<?>> stack = new ArrayList<>();
    final AtomicInteger inFlight = new AtomicInteger();
    ApiServer server;
    Application app;
    int pictures;
    String lastToast;

    @Test
    public void run() throws Exception {
        server = TestServer.start();
        app = RuntimeEnvironment.getApplication();
        TestServer.network(app, !Boolean.getBoolean("start.offline"));
        // Picasso (the menu tiles) gets its context from its manifest provider, which Robolectric does not create
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A device whose user allowed what the app asks for, with a fingerprint sensor.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        RequestQueue queue = FontHelper.getRequestQueue(app);
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.decrementAndGet();
        });
        new File("target/screens").mkdirs();
        launch();
        String script = System.getProperty("start.script", "");
        List<String> steps = new File(script).isFile()
                ? Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8) : Arrays.asList(script.split(";"));
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("[start] step: " + line);
            step(line.split("\\s+", 3));
            settle();
            picture(line.split("\\s+")[0]);
        }
        System.out.println("[start] done on " + top().getClass().getSimpleName() + "; pictures in target/screens");
    }

    /** Starts the launcher activity and lets it run until it moves on (at most 10 s of app time). */
    void launch() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(10, true);
    }

    void step(String[] s) throws Exception {
        switch (s[0]) {
            case "type": {
                View view = find(s[1]);
                if (view instanceof NumberPicker) ((NumberPicker) view).setValue(Integer.parseInt(s[2]));
                else ((TextView) view).setText(s.length > 2 ? s[2] : "");
                break;
            }
            case "click": {
                int id = app.getResources().getIdentifier(s[1], "id", app.getPackageName());
                int[] n = {s.length > 2 ? Integer.parseInt(s[2]) : 0};
                View view = s.length > 2 ? search(top().getWindow().getDecorView(), v -> v.getId() == id && n[0]-- == 0) : find(s[1]);
                if (view == null) throw new IllegalStateException("no view " + s[1] + " " + s[2] + " on " + top().getClass().getSimpleName());
                view.performClick();
                break;
            }
            case "back": top().onBackPressed(); break;
            case "wait": waitFor(Double.parseDouble(s[1]), false); break;
            case "dialog": {
                String text = line(s, 1);
                View button = topDialog() == null ? null : search(topDialog().getWindow().getDecorView(),
                        v -> v instanceof TextView && v.isClickable() && text.equals(((TextView) v).getText().toString()));
                if (button == null) throw new IllegalStateException("no button '" + text + "' in the newest dialog");
                button.performClick();
                break;
            }
            case "sms": ((TextView) find(s[2])).setText(server.lastSms.get(s[1]).replaceAll("\\D", "")); break;
            case "fingerprint": ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); break;
            case "expire": server.tokens.clear(); break;
            case "restart": closeAll(); launch(); break;
            default: throw new IllegalArgumentException("unknown step " + s[0]);
        }
    }

    static String line(String[] s, int from) {
        return String.join(" ", Arrays.copyOfRange(s, from, s.length));
    }

    Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The view with this id name in the newest showing dialog, else in the current screen. */
    View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = topDialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        view = view != null ? view : top().findViewById(id);
        if (view == null) throw new IllegalStateException("no view " + idName + " on " + top().getClass().getSimpleName());
        return view;
    }

    /** The newest dialog showing over the current screen. */
    Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (shown.get(i).isShowing() && context == top()) return shown.get(i);
        }
        return null;
    }

    /** The first view (in layout order) under view that matches: the n-th with an id, a button with a text. */
    static View search(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = search(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    void closeAll() {
        for (ActivityController<?> c : stack) c.pause().stop().destroy();
        stack.clear();
    }

    /** Lets the app's clock run for the given seconds (or, at the start, until the first screen moves on). */
    void waitFor(double seconds, boolean untilNextScreen) throws Exception {
        Activity before = top();
        for (long ms = 0; ms < seconds * 1000 && !(untilNextScreen && top() != before); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Runs the main looper until the server has answered every request, following new screens. */
    void settle() throws Exception {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        } while (inFlight.get() > 0 && System.currentTimeMillis() < end);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("[start] toast: " + toast);
        lastToast = toast;
    }

    void follow() throws Exception {
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() == null || !intent.getComponent().getClassName().startsWith(app.getPackageName())) {
                System.out.println("[start] outside the app: " + intent);
                continue;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) closeAll();
            open(intent);
        }
        for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
            ActivityController<?> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i).pause().stop().destroy();
                if (i == stack.size()) stack.get(i - 1).restart().resume();
            }
        }
    }

    void open(Intent intent) throws Exception {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[start] screen: " + screen.getSimpleName());
        stack.add(Robolectric.buildActivity(screen, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        picture(null);
    }

    /** Draws the current screen, and the newest showing dialog over it, into target/screens/NN-Screen.png. */
    void picture(String step) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawARGB(120, 0, 0, 0);
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        String name = String.format("target/screens/%02d-%s%s.png", ++pictures, top().getClass().getSimpleName(), step == null ? "" : "-" + step);
        try (FileOutputStream out = new FileOutputStream(name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + name);
    }
}
