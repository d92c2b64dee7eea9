/*
 * Stand-in endpoints of the company's API server for the main screen's side menu and update
 * screen: GetBaseInformation (the customer's name) and AppUpdate (compares the app's version with
 * the newest one in the data file's "appUpdate" section).
 */
package server;

import org.json.JSONObject;

public class HomeEndpoints {

    static void register(ApiServer s) {
        s.bearer("/Services/V0/Common/GetBaseInformation", call -> ApiServer.done(new JSONObject()
                .put("userName", call.customer.optString("firstName") + " " + call.customer.optString("lastName"))));
        s.bearer("/Services/V0/Common/AppUpdate", call -> {
            JSONObject update = s.data.getJSONObject("appUpdate");
            String newest = update.getString("version");
            String version = call.param("Version");
            if (compare(newest, version) > 0) {
                return ApiServer.done(new JSONObject()
                        .put("message", "نسخه " + newest + " منتشر شده است، برای دریافت بروزرسانی جدید دکمه زیر را بزنید")
                        .put("url", update.getString("url")));
            }
            return ApiServer.done(new JSONObject().put("message", "نسخه " + version + " آخرین نسخه برنامه است"));
        });
    }

    /** Compares dotted version numbers part by part (missing parts count as 0). */
    static int compare(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
