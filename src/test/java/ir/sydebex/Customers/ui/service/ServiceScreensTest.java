/*
 * Exercises the service screens against the test server, held in a static field so tests can edit
 * its notifications and last SMS entries directly. Every screen is built through open with a plain
 * intent for its class and no extras. Whatever a click hands to the next screen therefore has to
 * reach it through stored state, and next reports which screen a click started. Each test starts
 * signed in as customer 0012345678. submit fills in and sends step two of a request, and the list
 * test builds on what it sends.
 */
package ir.sydebex.Customers.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.andreseko.SweetAlert.SweetAlertDialog;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.R;
import server.ApiServer;
import support.TestServer;

/** Jobs 2-7: news, last SMS, the two-step support request, my requests and their tracking. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
    /**
     * Kept so tests can change the running server's data and lastSms entries and restore them
     * afterwards.
     */
    private static ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void signIn() throws Exception {
        TestServer.signIn(app, "0012345678");
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // The intent names only the screen class and carries no extras.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Lays a list out and clicks the view with this id in its row. */
    private static void click(RecyclerView list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);
        // An id of 0 clicks the whole row rather than a view inside it.
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    private static String next(Activity activity) {
        // Consumes the next started intent and returns its target class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newsListsNotificationsAndOpensTheItemsPage() throws Exception {
        NewsActivity news = open(NewsActivity.class);
        // Two notifications are seeded. Once newsList holds both, the news list must hold the same
        // count.
        TestServer.await(() -> news.newsList.size() == 2);
        assertEquals(2, news.news.size());
        click(news.recyclerView, 1, R.id.news_list_detailed_fr);
        assertEquals(WebViewNewsActivity.class.getName(), next(news));
        // The page is built without the click's intent yet loads the second item's address, so the
        // chosen item reaches it outside the intent.
        WebViewNewsActivity page = open(WebViewNewsActivity.class);
        assertEquals("https://portal.example/Views/Home/Pages?Page_Id=42", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void newsWithNoneShowsTheEmptyText() throws Exception {
        // With the notifications removed there is nothing to list and the error layout shows. The
        // data is put back in finally.
        JSONArray all = (JSONArray) server.data.remove("notifications");
        try {
            NewsActivity news = open(NewsActivity.class);
            TestServer.await(() -> news.errorLayout.getVisibility() == View.VISIBLE);
        } finally {
            server.data.put("notifications", all);
        }
    }

    @Test
    public void lastSmsShowsWhatTheServerSentOrTheEmptyText() throws Exception {
        // The server returns the text stored under this mobile number as the last SMS.
        server.lastSms.put("09121234567", "کد ورود شما: 12345");
        LastSMSActivity sms = open(LastSMSActivity.class);
        TestServer.await(() -> sms.lastSmsText.getText().toString().equals("کد ورود شما: 12345"));

        server.lastSms.remove("09121234567");
        LastSMSActivity none = open(LastSMSActivity.class);
        TestServer.await(() -> none.noSmsText.getVisibility() == View.VISIBLE);
        // For the empty case the latest dialog is not a SweetAlertDialog, so no alert pops up
        // alongside the empty text.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    @Test
    public void aDepartmentOpensStepTwoWithItsName() throws Exception {
        SubmitRequestActivity step1 = open(SubmitRequestActivity.class);
        TestServer.await(() -> step1.departments.size() == 3);
        // Row 1 is the second of three departments, and its name is what step two later shows.
        click(step1.departmentsRecycler, 1, 0);
        assertEquals(SubmitRequestP2Activity.class.getName(), next(step1));
        SubmitRequestP2Activity step2 = open(SubmitRequestP2Activity.class);
        assertEquals("امور مالی", step2.departmentTypeView.getText().toString());
    }

    @Test
    public void anExpiredSessionShowsOneDialogThatLeadsToLogin() throws Exception {
        // Each of the five screens is checked on its own for a single dialog leading to login with
        // the session expired.
        TestServer.expire(app);
        TestServer.oneDialogLeadsToLogin(open(SubmitRequestActivity.class));
        TestServer.oneDialogLeadsToLogin(open(LastSMSActivity.class));
        TestServer.oneDialogLeadsToLogin(open(TrackingCrmListActivity.class));
        TestServer.oneDialogLeadsToLogin(open(NewsActivity.class));
        TestServer.oneDialogLeadsToLogin(open(RequestsCrmListActivity.class));
    }

    /** Step 2 for department 1: waits for the name fields locked, submits, and waits for the answer. */
    private SubmitRequestP2Activity submit(String requestId, String description) throws Exception {
        // Department 1 is preset in ID_DepartmentSR because step two is opened directly, without
        // the list click.
        app.getSharedPreferences("ID_DepartmentSR", 0).edit().putString("ID_DepartmentSR_id", "1")
                .putString("ID_DepartmentSR_departmentName", "پشتیبانی فنی").commit();
        SubmitRequestP2Activity form = open(SubmitRequestP2Activity.class);
        // The name fields become disabled once the profile has been filled in, so waiting for that
        // keeps the typing from starting too early.
        TestServer.await(() -> !form.firstNameInput.isEnabled());
        assertEquals("علی", form.firstNameInput.getText().toString());
        assertFalse(form.lastNameInput.isEnabled());
        ((EditText) form.findViewById(R.id.shenase_SR)).setText(requestId);
        ((EditText) form.findViewById(R.id.sharh_SR)).setText(description);
        form.findViewById(R.id.btn_submit_SR).performClick();
        // The progress dialog closing marks the submit's answer as handled.
        TestServer.await(() -> !form.progressDialog.isShowing());
        return form;
    }

    @Test
    public void stepTwoSubmitsTheRequestAndShowsTheServersMessage() throws Exception {
        SubmitRequestP2Activity form = submit("A-77", "کارت خوان کار نمی‌کند");
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // A success alert is expected, and its confirm button leads back to MainActivity.
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, done.getAlertType());
        assertTrue(done.getContentText().startsWith("درخواست شما با شماره پیگیری"));
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(MainActivity.class.getName(), next(form));
    }

    @Test
    public void stepTwoShowsAFailedMessage() throws Exception {
        submit("A-78", " ");
        // A description of just a space is refused, and the message arrives as a toast.
        assertEquals("شرح درخواست را وارد کنید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myRequestsListsTheSubmittedOneAndItsTrackingHistory() throws Exception {
        // The request just submitted is expected at position 0 of the list.
        submit("A-79", "درخواست فهرست");
        RequestsCrmListActivity list = open(RequestsCrmListActivity.class);
        TestServer.await(() -> !list.requestsList.isEmpty());
        models.RequestItem latest = (models.RequestItem) list.requestsList.get(0);
        assertEquals("درخواست فهرست", latest.description);
        assertEquals("A-79", latest.requestId);
        // the session's user type, not its user id
        assertEquals("3", latest.userTypeId);
        // The tracking button stores the request id under RCL and ID_RCL, which the tracking
        // screen then reads.
        click(list.recyclerView, 0, R.id.peigiri_requestcrm_list_RCL);
        assertEquals(TrackingCrmListActivity.class.getName(), next(list));
        assertEquals(latest.id, app.getSharedPreferences("RCL", 0).getString("ID_RCL", ""));
        TrackingCrmListActivity tracking = open(TrackingCrmListActivity.class);
        // A new request has exactly one tracking entry, carrying its description and the initial
        // status text.
        TestServer.await(() -> tracking.trackingItems.size() == 1);
        assertEquals("درخواست فهرست", ((models.TrackingItem) tracking.trackingItems.get(0)).description);
        assertEquals("در انتظار بررسی", ((models.TrackingItem) tracking.trackingItems.get(0)).status);
    }

    @Test
    public void myRequestsWithNoneShowsTheEmptyText() throws Exception {
        TestServer.signIn(app, "0098765432");
        RequestsCrmListActivity list = open(RequestsCrmListActivity.class);
        // Customer 0098765432 has submitted nothing, so the empty text becomes visible.
        TestServer.await(() -> list.noRequestsText.getVisibility() == View.VISIBLE);
    }
}
