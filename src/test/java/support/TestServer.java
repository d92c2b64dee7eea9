package support;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import ir.sydebex.Customers.EncodeDecodeAES;
import ir.sydebex.Customers.LoginActivity;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.RequestQueue;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import network.FontHelper;
import server.ApiServer;

/**
 * The server stand-in for the tests, started once on a free loopback port. The settings file that
 * the native-lib stand-in reads is a copy of stubs/settings.properties with that port, so call
 * start() before any app class is loaded.
 */
public final class TestServer {
    private static ApiServer server;

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            String settings = new String(Files.readAllBytes(new File("stubs/settings.properties").toPath()), StandardCharsets.UTF_8);
            String defaultPort = settings.replaceAll("(?s).*\nport=(\\d+).*", "$1");
            File copy = new File("target/test-settings.properties");
            Files.write(copy.toPath(), settings.replace(":" + defaultPort + "/", ":" + port + "/")
                    .replace("port=" + defaultPort, "port=" + port).getBytes(StandardCharsets.UTF_8));
            System.setProperty("stubs.settings", copy.getAbsolutePath());
            // the data's addresses on this server (menu pages and images) move to the port too
            File data = new File("target/test-data.json");
            Files.write(data.toPath(), new String(Files.readAllBytes(new File("stubs/data.json").toPath()), StandardCharsets.UTF_8)
                    .replace(":" + defaultPort + "/", ":" + port + "/").getBytes(StandardCharsets.UTF_8));
            server = new ApiServer(copy, data).start(port);
        }
        return server;
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there), at most 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, Duration.ZERO);
    }

    /** As await, with the app's clock moving on by step each time (so that delayed retries come due). */
    public static void await(BooleanSupplier condition, Duration step) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(10);
        }
    }

    /**
     * Cancels the requests an earlier test's screens still wait for. Volley hands its answers to the
     * main looper, so a late one would reach a screen of that test (its window gone) in the middle of
     * this one, and its retries would ask FontHelper for that test's queue again (which stops this
     * test's queue). Every test that talks to the server starts with signIn or network.
     */
    private static void forgetEarlierRequests(Context context) {
        RequestQueue earlier = ReflectionHelpers.getStaticField(FontHelper.class, "requestQueue");
        Context owner = ReflectionHelpers.getStaticField(FontHelper.class, "queueContext");
        if (earlier != null && owner != context.getApplicationContext()) {
            earlier.cancelAll(request -> true);
        }
    }

    /** Stores a session for the customer as the login screens do, with a token the server knows. */
    public static String signIn(Context context, String nationalCode) throws Exception {
        forgetEarlierRequests(context);
        // the signed-in screens show menu images through Picasso, whose provider (it hands Picasso the
        // context on a device) Robolectric does not create
        Robolectric.setupContentProvider(PicassoProvider.class);
        JSONObject customer = start().customerBy("nationalCode", nationalCode);
        String token = "token-" + nationalCode;
        server.tokens.put(token, customer);
        context.getSharedPreferences("Login_Respond", 0).edit().putString("value", encrypt(token))
                .putString("creationDate", "1403/01/01").putString("lifeTime", "3600").putString("type", "3")
                .putString("companyId", customer.optString("companyId")).putString("userId", customer.optString("userId")).commit();
        context.getSharedPreferences("Validation_Respond", 0).edit()
                .putString("validate_codemelli", encrypt(nationalCode))
                .putString("validate_phonenumber", encrypt(customer.getString("mobile"))).commit();
        return token;
    }

    /** A session the server no longer knows is stored in place of the signed-in one. */
    public static void expire(Context context) throws Exception {
        context.getSharedPreferences("Login_Respond", 0).edit().putString("value", encrypt("expired")).commit();
    }

    /** The screen's answer to a refused session: one dialog, whose button opens the login screen. */
    public static void oneDialogLeadsToLogin(Activity screen) throws Exception {
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SweetAlertDialog));
        Object[] shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SweetAlertDialog).toArray();
        assertEquals(1, shown.length);
        assertEquals("نشست منقضی شده است", ((SweetAlertDialog) shown[0]).getTitleText());
        ((SweetAlertDialog) shown[0]).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ShadowDialog.reset();
    }

    public static String encrypt(String text) throws Exception {
        return EncodeDecodeAES.bytesToHex(new EncodeDecodeAES().encrypt(text));
    }

    /** The device's networks, WIFI and MOBILE (the types the splash counts): WIFI connected when online. */
    public static void network(Context context, boolean online) {
        forgetEarlierRequests(context);
        ShadowConnectivityManager manager = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        String[] names = {"MOBILE", "WIFI"};
        for (int type = 0; type < 2; type++) {
            boolean up = online && type == ConnectivityManager.TYPE_WIFI;
            NetworkInfo info = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, up);
            ReflectionHelpers.setField(info, "mTypeName", names[type]);
            manager.setNetworkInfo(type, info);
        }
    }
}
