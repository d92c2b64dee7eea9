/*
 * Stand-in for the API server's application-menu endpoint (part of the server stand-in, see
 * ApiServer): getapplicationmenus answers the menu records of the data file's "menus" section,
 * keyed by the MenuType the app sends (each area adds its own types' records there).
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MenuEndpoints {

    static void register(ApiServer s) {
        s.bearer("/Services/V0/App/getapplicationmenus", call -> {
            JSONArray records = s.data.optJSONObject("menus") == null ? null
                    : s.data.getJSONObject("menus").optJSONArray(call.param("MenuType"));
            String application = call.param(s.settings.getProperty("getAplc"));
            List<JSONObject> menus = new ArrayList<>();
            for (int i = 0; records != null && i < records.length(); i++) {
                JSONObject menu = records.getJSONObject(i);
                if (application.isEmpty() || menu.optString("applicationId").equals(application)) {
                    menus.add(menu);
                }
            }
            if (menus.isEmpty()) {
                return ApiServer.failed("منویی یافت نشد", "NO_RESULT");
            }
            menus.sort((a, b) -> Integer.compare(a.optInt("priority"), b.optInt("priority")));
            return ApiServer.done(new JSONObject().put("menusList", new JSONArray(menus)));
        });
    }
}
