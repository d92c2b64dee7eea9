/*
 * Stand-in for the API server's service-tab endpoints (part of the server stand-in, see ApiServer):
 * news, the last SMS the gateway sent, the support departments, the customer's CRM record, and the
 * support requests the app submits, which are stored per customer and listed back with their
 * tracking history.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceEndpoints {

    static void register(ApiServer s) {
        // Submitted requests by the customer's national code, and the last request id given out.
        Map<String, JSONArray> requests = new ConcurrentHashMap<>();
        AtomicInteger lastId = new AtomicInteger(1000);

        s.bearer("/Services/V0/Common/GetNotifications", call -> {
            JSONArray all = s.data.optJSONArray("notifications");
            JSONArray list = new JSONArray();
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject item = all.getJSONObject(i);
                String typeId = call.param("TypeId");
                if (item.optString("active").equals("true") && item.optString("fbCustomer").equals("true")
                        && (typeId.equals("0") || typeId.isEmpty() || item.optString("typeId").equals(typeId))) {
                    list.put(new JSONObject(item.toString()).put("row", String.valueOf(list.length() + 1)));
                }
            }
            return list.length() == 0 ? ApiServer.failed("خبری یافت نشد", "NO_RESULT")
                    : ApiServer.done(new JSONObject().put("notifications", list));
        });

        s.bearer("/Services/V0/Customers/GetLastSMS", call -> {
            String text = s.lastSms.get(call.param("Mobile").trim());
            return text == null ? ApiServer.failed("پیامکی یافت نشد", "NO_RESULT")
                    : ApiServer.done(new JSONObject().put("message", text));
        });

        s.bearer("/Services/V0/Common/GetDepartments", call -> {
            JSONArray departments = s.data.optJSONArray("departments");
            return departments == null || departments.length() == 0 ? ApiServer.failed("واحدی یافت نشد", "NO_RESULT")
                    : ApiServer.done(new JSONObject().put("departmentsList", departments));
        });

        s.bearer("/Services/V0/Common/GetCustomerCrm", call -> {
            JSONObject customer = s.customerBy("nationalCode", call.param("Param"));
            if (customer == null) {
                return ApiServer.failed("مشتری یافت نشد", "NO_RESULT");
            }
            return ApiServer.done(new JSONObject().put("nationalCode", customer.getString("nationalCode"))
                    .put("firstName", customer.getString("firstName")).put("lastName", customer.getString("lastName"))
                    .put("mobile", customer.getString("mobile")));
        });

        s.bearer("/Services/V0/Common/SubmitRequestsCrm", call -> {
            JSONObject department = department(s, call.param("DepartmentId"));
            if (department == null) {
                return ApiServer.failed("واحد انتخاب نشده است", "INVALID_DEPARTMENT");
            }
            if (call.param("Description").trim().isEmpty()) {
                return ApiServer.failed("شرح درخواست را وارد کنید", "EMPTY_DESCRIPTION");
            }
            LocalDateTime now = LocalDateTime.now();
            String id = String.valueOf(lastId.incrementAndGet());
            String fullName = call.param("FirstName") + " " + call.param("LastName");
            String status = s.data.getJSONObject("requestStatuses").optString(call.param("StatusId"), call.param("StatusId"));
            JSONObject request = new JSONObject().put("id", id).put("created", now.toString())
                    .put("nationalCode", call.param("NationalCode")).put("firstName", call.param("FirstName"))
                    .put("lastName", call.param("LastName")).put("fullName", fullName).put("mobile", call.param("Mobile"))
                    .put("departmentId", department.getString("id")).put("department", department.getString("departmentName"))
                    .put("description", call.param("Description")).put("statusId", call.param("StatusId")).put("status", status)
                    .put("userName", fullName).put("requestId", call.param("Id")).put("userTypeId", call.param("UserType"))
                    .put("userType", "مشتری")
                    // The tracking history starts with the submission itself.
                    .put("tracking", new JSONArray().put(new JSONObject().put("id", "1").put("created", now.toString())
                            .put("description", call.param("Description")).put("status", status).put("userName", fullName)));
            requests.computeIfAbsent(call.customer.getString("nationalCode"), k -> new JSONArray()).put(request);
            return ApiServer.done(new JSONObject().put("message", "درخواست شما با شماره پیگیری " + id + " ثبت شد"));
        });

        s.bearer("/Services/V0/Common/GetRequestsCrmList", call -> {
            JSONArray stored = requests.get(call.customer.getString("nationalCode"));
            if (stored == null || stored.length() == 0) {
                return ApiServer.failed("درخواستی ثبت نشده است", "NO_RESULT");
            }
            JSONArray list = new JSONArray();
            for (int i = stored.length() - 1; i >= 0; i--) {
                JSONObject request = stored.getJSONObject(i);
                JSONArray tracking = request.getJSONArray("tracking");
                JSONObject last = tracking.getJSONObject(tracking.length() - 1);
                JSONObject row = new JSONObject(request.toString());
                row.remove("tracking");
                row.remove("created");
                putDates(row, "", request.getString("created"));
                putDates(row, "tracking", last.getString("created"));
                row.put("count", String.valueOf(tracking.length()));
                list.put(row);
            }
            return ApiServer.done(new JSONObject().put("crmRequestsList", list));
        });

        s.bearer("/Services/V0/Common/GetTrackingCrmList", call -> {
            JSONArray stored = requests.get(call.customer.getString("nationalCode"));
            for (int i = 0; stored != null && i < stored.length(); i++) {
                JSONObject request = stored.getJSONObject(i);
                if (request.getString("id").equals(call.param("IdSelected"))) {
                    JSONArray tracking = request.getJSONArray("tracking");
                    JSONArray list = new JSONArray();
                    for (int j = 0; j < tracking.length(); j++) {
                        JSONObject entry = new JSONObject(tracking.getJSONObject(j).toString());
                        putDates(entry, "", (String) entry.remove("created"));
                        list.put(entry);
                    }
                    return ApiServer.done(new JSONObject().put("crmTrackingList", list));
                }
            }
            return ApiServer.failed("سابقه‌ای برای این درخواست یافت نشد", "NO_RESULT");
        });
    }

    private static JSONObject department(ApiServer s, String id) throws Exception {
        JSONArray departments = s.data.optJSONArray("departments");
        for (int i = 0; departments != null && i < departments.length(); i++) {
            if (departments.getJSONObject(i).getString("id").equals(id)) {
                return departments.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Puts the date fields of a moment: without prefix dateTime, shamsiDate, time, timeDispute; with
     * the prefix "tracking" trackingDateTime and trackingDate.
     */
    private static void putDates(JSONObject row, String prefix, String created) throws Exception {
        LocalDateTime at = LocalDateTime.parse(created);
        String dateTime = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        if (prefix.isEmpty()) {
            long minutes = Duration.between(at, LocalDateTime.now()).toMinutes();
            row.put("dateTime", dateTime).put("shamsiDate", shamsi(at.toLocalDate()))
                    .put("time", at.format(DateTimeFormatter.ofPattern("HH:mm")))
                    .put("timeDispute", minutes < 60 ? minutes + " دقیقه پیش"
                            : minutes < 1440 ? minutes / 60 + " ساعت پیش" : minutes / 1440 + " روز پیش");
        } else {
            row.put(prefix + "DateTime", dateTime).put(prefix + "Date", shamsi(at.toLocalDate()));
        }
    }

    /** The Persian (solar hijri) calendar date of a day, "yyyy/MM/dd". */
    static String shamsi(LocalDate date) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = date.getYear();
        int gy2 = date.getMonthValue() > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + date.getDayOfMonth() + daysBeforeMonth[date.getMonthValue() - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format("%04d/%02d/%02d", jy, jm, jd);
    }
}
