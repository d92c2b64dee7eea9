/*
 * Drives the login and start-up screens under Robolectric against an ApiServer started once for
 * the class. It covers splash routing, the national code, birth date and mobile checks, SMS code
 * entry and the resend limit, saved-PIN and fingerprint login, the settings that enable them, the
 * privacy link and Najva registration. Server work finishes off the main thread, so tests poll
 * with TestServer.await until a toast, dialog state or started screen appears. Timers are advanced
 * by idling the main looper. A sign-in counts as proven when the stored token is among the
 * server's issued tokens.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.AuthFailureError;
import com.najva.sdk.NajvaClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import app.listeners.MenuErrorListener;
import app.navigation.ParamEncoder;
import server.ApiServer;
import support.TestServer;

/** The login jobs (issue 5) and the start (issue 4), through the real screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The national code and mobile belong to one customer; 1365/04/12 is the birth date that
     * verifies for this code, and day 13 does not.
     */
    static final String NC = "0012345678", MOBILE = "09121234567";
    /**
     * Shared by every test; its tokens and lastSms maps show what the server issued and sent.
     */
    static ApiServer server;
    Context app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    /**
     * Runs before every test. smsSent and resendCount are static, so one test's login or resends
     * would otherwise change the next test's path.
     */
    @Before
    public void reset() {
        LoginActivity.smsSent = false;
        OtpActivity.resendCount = 0;
        app = RuntimeEnvironment.getApplication();
        // Network on by default; the offline splash test turns it off itself.
        TestServer.network(app, true);
    }

    /** The next screen the activity starts (Dexter's permission screen left out). */
    static Intent started(Activity activity) throws Exception {
        // One-slot array so the polling lambda can hand its result back out.
        Intent[] next = new Intent[1];
        TestServer.await(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // Skips intents for classes outside the app's package, which the screens start on
            // their own, until an app screen turns up or none is left.
            while (next[0] != null && !next[0].getComponent().getClassName().startsWith("ir.sydebex.Customers")) {
                next[0] = shadowOf(activity).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Builds a fresh login screen, types the inputs and picks the birth date in the number-picker
     * dialog. Confirming the date starts the check of the national code against it, so this waits
     * until the progress dialog closes before returning.
     */
    LoginActivity login(String nationalCode, String mobile, int year, int month, int day) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.nationalCodeInput.setText(nationalCode);
        login.phoneInput.setText(mobile);
        login.date_txt.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.numberpicker1)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.numberpicker2)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.numberpicker3)).setValue(day);
        picker.findViewById(R.id.button1).performClick();
        TestServer.await(() -> !login.progressDialog.isShowing());
        return login;
    }

    void assertSignedIn() {
        // The saved login response, passed through ParamEncoder, must match a token the server has
        // issued.
        String token = ParamEncoder.encode(app.getSharedPreferences("Login_Respond", 0).getString("value", null));
        assertTrue(server.tokens.containsKey(token));
    }

    @Test
    public void splashOpensLoginAfterItsDelay() {
        // At first the retry row is hidden and nothing is started; after seven seconds of looper
        // time LoginActivity opens and the splash finishes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.tryAgainLayout.getVisibility());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertOpens(LoginActivity.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineShowsRetryRowThenGoesOnWhenOnline() {
        // Offline, the splash shows the retry row and hides the animation, and waiting alone moves
        // nothing on. Tapping retry once the network is back starts the delay again.
        TestServer.network(app, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.tryAgainLayout.getVisibility());
        assertEquals(View.INVISIBLE, splash.lottieView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        TestServer.network(app, true);
        splash.tryAgainLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertOpens(LoginActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loginWithBirthDateMobileAndSmsCodeOpensMain() throws Exception {
        LoginActivity.smsSent = true; // an earlier login in this process
        LoginActivity login = login(NC, MOBILE, 1365, 4, 12);
        assertTrue(login.isVerified);
        // The picked year, month and day come back zero-padded as yyyy/MM/dd.
        assertEquals("1365/04/12", login.date_txt.getText().toString());
        login.login_btn.performClick();
        Intent otpIntent = started(login);
        assertOpens(OtpActivity.class, otpIntent);
        assertEquals(NC, ParamEncoder.encode(app.getSharedPreferences("Validation_Respond", 0).getString("validate_codemelli", "")).trim());

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, otpIntent).setup().get();
        // The OTP countdown starts at two minutes, shown as 02:00.
        assertEquals("02:00", otp.counterText.getText().toString());
        // A wrong code first, waited out until its refusal toast; then the code from the server's
        // last SMS to this mobile, with every non-digit removed.
        otp.pinView.setText("00000");
        otp.submitButton.performClick();
        TestServer.await(() -> "کد وارد شده صحیح نیست".equals(ShadowToast.getTextOfLatestToast()));
        otp.pinView.setText(server.lastSms.get(MOBILE).replaceAll("\\D", ""));
        otp.submitButton.performClick();
        assertOpens(MainActivity.class, started(otp));
        assertSignedIn();
    }

    @Test
    public void loginChecksRunInOrderAndTheServerRefusesWrongData() throws Exception {
        // Day 13 fails the check, and pressing login afterwards only repeats the mismatch toast.
        LoginActivity login = login(NC, MOBILE, 1365, 4, 13);
        assertEquals("کد ملی با تاریخ تولد مطابقت ندارد !", ShadowToast.getTextOfLatestToast());
        login.login_btn.performClick();
        assertEquals("کد ملی با تاریخ تولد مطابقت ندارد !", ShadowToast.getTextOfLatestToast());

        // Forces the verified flag so the field checks can be reached without another server call.
        // Each case leaves one field empty or malformed and expects its own toast, so an empty
        // field is told apart from a wrong one.
        login.isVerified = true;
        String[][] cases = {{"", MOBILE, "کد ملی را وارد کنید !"}, {"123", MOBILE, "کد ملی اشتباه است !"},
                {NC, "", "شماره موبایل را وارد کنید !"}, {NC, "0912", "شماره موبایل اشتباه است !"}};
        for (String[] c : cases) {
            login.nationalCodeInput.setText(c[0]);
            login.phoneInput.setText(c[1]);
            login.login_btn.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A well-formed mobile that belongs to another customer passes the local checks, is
        // refused by the server, and leaves smsSent false.
        login.phoneInput.setText("09351112233");
        login.login_btn.performClick();
        TestServer.await(() -> "شماره موبایل متعلق به این کد ملی نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginActivity.smsSent);
    }

    @Test
    public void otpResendWorksThreeTimesThenWaits() throws Exception {
        TestServer.signIn(app, NC);
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
        // Idling two minutes runs the countdown out, which shows the resend button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.VISIBLE, otp.tryAgainButton.getVisibility());
        // Each of three resends removes the last SMS first so a fresh one must arrive, then checks
        // the toast, a restarted countdown and the counter going 1, 2, 3.
        for (int i = 1; i <= 3; i++) {
            server.lastSms.remove(MOBILE);
            otp.tryAgainButton.performClick();
            TestServer.await(() -> !otp.progressDialog.isShowing());
            assertEquals("کد ورود ارسال شد", ShadowToast.getTextOfLatestToast());
            assertNotEquals("00:00", otp.counterText.getText().toString()); // counting down again
            assertNotNull(server.lastSms.get(MOBILE));
            assertEquals(i, OtpActivity.resendCount);
        }
        // A fourth tap does not resend: submit is hidden, and after another two minutes resend is
        // offered again with the counter back to 0.
        otp.tryAgainButton.performClick();
        assertEquals(View.GONE, otp.submitButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.VISIBLE, otp.tryAgainButton.getVisibility());
        assertEquals(0, OtpActivity.resendCount);
    }

    /**
     * Prepares a returning user: encrypted national code and mobile, the PIN 1234, the fingerprint
     * setting as given and a stored SMS-verification answer. It then opens the saved-password
     * screen, which reads these on start.
     */
    SavedPassLoginActivity savedPassScreen(String fingerprint) throws Exception {
        app.getSharedPreferences("SavedLogin", 0).edit().putString("str_username_login", TestServer.encrypt(NC))
                .putString("str_phone_login", TestServer.encrypt(MOBILE)).commit();
        app.getSharedPreferences("loginviapassword", 0).edit().putString("loginviapassword_txt", "1234").commit();
        app.getSharedPreferences("ablefingerprint", 0).edit().putString("ablefingerprint_status", fingerprint).commit();
        app.getSharedPreferences("smsVerify_Respond", 0).edit().putString("smsVerify_Saved", "رمز معتبر می باشد").commit();
        return Robolectric.buildActivity(SavedPassLoginActivity.class).setup().get();
    }

    @Test
    public void savedPinLogsInAndWrongPinShowsFailure() throws Exception {
        SavedPassLoginActivity screen = savedPassScreen("false");
        screen.pinView.setText("9999");
        screen.loginButton.performClick();
        // The wrong PIN is judged without waiting on the server; the failure dialog is already the
        // latest one.
        assertEquals("نا موفق", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // an answer that is not the login's JSON closes the spinner too
        screen.progressDialog.show();
        // Calls the response listener directly with a body that is not JSON.
        new app.listeners.LoginResponseListener(screen).onResponse("<html>");
        assertFalse(screen.progressDialog.isShowing());
        screen.pinView.setText("1234");
        screen.loginButton.performClick();
        // The right PIN goes to the server, so started polls until MainActivity opens.
        assertOpens(MainActivity.class, started(screen));
        assertSignedIn();
    }

    @Test
    public void fingerprintSuccessLogsIn() throws Exception {
        // Marks the device as able to authenticate; with fingerprint set to true, the screen shows
        // the biometric prompt as it starts.
        ShadowBiometricManager sensor = Shadow.extract(app.getSystemService(BiometricManager.class));
        sensor.setCanAuthenticate(true);
        SavedPassLoginActivity screen = savedPassScreen("true");
        // Runs the posted work that shows the prompt, so the simulated success has a session to
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertOpens(MainActivity.class, started(screen));
        assertSignedIn();
        // the button shows the prompt too
        screen.fingerprintLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertOpens(MainActivity.class, started(screen));
    }

    @Test
    public void fingerprintOffSaysSo() throws Exception {
        // With fingerprint off, the button shows a plain dialog pointing to the settings; its
        // positive button text must not be white, and pressing it closes the dialog.
        SavedPassLoginActivity screen = savedPassScreen("false");
        screen.fingerprintLogin.performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("برای فعال سازی این ویژگی از طریق تنظیمات اقدام کنید", shadowOf(dialog).getMessage().toString());
        assertNotEquals(android.graphics.Color.WHITE, dialog.getButton(Dialog.BUTTON_POSITIVE).getCurrentTextColor()); // drawn on white
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsStoreSwitchesAndTwoEqualPinsMakeTheNextStartAskForThePin() throws Exception {
        // With no PIN set, leaving the settings first warns with a dialog instead of going back.
        AbleFingerPrintActivity settings = Robolectric.buildActivity(AbleFingerPrintActivity.class).setup().get();
        settings.back2menu.performClick();
        assertEquals("عدم فعال سازی رمز عبور", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        settings.switchfinger.performClick();
        assertEquals("true", app.getSharedPreferences("ablefingerprint", 0).getString("ablefingerprint_status", null));

        // Turning the password switch on stores true and opens the PIN dialog. Two different PINs
        // lead to a result dialog: its negative button asks again, and its positive button turns
        // the switch off and stores false.
        settings.passwordSwitch.performClick();
        assertEquals("true", app.getSharedPreferences("ablepassword", 0).getString("ablepassword_status", null));
        answerPins("1234", "5678", AlertDialog.BUTTON_NEGATIVE); // "سعی مجدد": asked again
        answerPins("1234", "5678", AlertDialog.BUTTON_POSITIVE); // "لغو": switch off
        assertFalse(settings.passwordSwitch.isChecked());
        assertEquals("false", app.getSharedPreferences("ablepassword", 0).getString("ablepassword_status", null));

        // Two equal PINs keep the switch on and save the PIN. Going back then opens the menu, and
        // a fresh splash goes to the saved-password screen after its delay.
        settings.passwordSwitch.performClick();
        answerPins("1234", "1234", AlertDialog.BUTTON_POSITIVE);
        assertTrue(settings.passwordSwitch.isChecked());
        assertEquals("1234", app.getSharedPreferences("loginviapassword", 0).getString("loginviapassword_txt", null));
        settings.back2menu.performClick();
        assertOpens(MenuActivity.class, shadowOf(settings).getNextStartedActivity());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertOpens(SavedPassLoginActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    /** Types the PIN twice in the settings' PIN dialog, confirms, and answers the result dialog's button. */
    static void answerPins(String first, String second, int resultButton) {
        // Takes the newest dialog as the PIN dialog. After confirming, the newest dialog must be a
        // different one that is showing, the result, and its given button is pressed. The looper
        // idles let the dialog dismissals and shows finish.
        AlertDialog pins = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) pins.findViewById(R.id.firstPinView)).setText(first);
        ((TextView) pins.findViewById(R.id.secondPinView)).setText(second);
        pins.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(result != pins && result.isShowing());
        result.getButton(resultButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedSessionLeadsToThePinScreenWhenAPinIsSetUp() throws Exception {
        // With a session and the password option on, an authentication failure on the menu shows a
        // dialog whose confirm button leads to the saved-password screen.
        TestServer.signIn(app, NC);
        app.getSharedPreferences("ablepassword", 0).edit().putString("ablepassword_status", "true").commit();
        app.getSharedPreferences("nameMenu", 0).edit().putString("ProfilenameMenu", "علی رضایی").commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        new MenuErrorListener(menu).onErrorResponse(new AuthFailureError());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertOpens(SavedPassLoginActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void privacyLinkOpensPageInChromeElseAnyBrowser() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) ; // Dexter's permission screen
        login.privacy_police.performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        // The first tap aims at Chrome by package name.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(login.pageUrl, page.getDataString());
        assertEquals("com.android.chrome", page.getPackage());

        // No Chrome on the device: any browser that shows web pages.
        shadowOf((Application) app).checkActivities(true);
        Intent anyBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(login.pageUrl));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(anyBrowser, browser);
        login.privacy_police.performClick();
        page = shadowOf(login).getNextStartedActivity();
        assertEquals(login.pageUrl, page.getDataString());
        assertEquals(null, page.getPackage());
        shadowOf((Application) app).checkActivities(false); // it outlives the test
    }

    @Test
    public void najvaIsRegisteredAtStart() {
        // The test application is NajvaApplication, whose start configured NajvaClient and
        // registered the client as activity lifecycle callbacks. That list is a private field, so
        // it is read by reflection.
        assertTrue(app instanceof NajvaApplication);
        assertNotNull(NajvaClient.configuration);
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(NajvaClient.getInstance()));
    }
}
