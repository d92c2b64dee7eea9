/*
 * Stand-in endpoints of the company's API server (and its SMS gateway) for the login screens:
 * IdentityInquiry (national code + birth date), ValidationMobile (national code + mobile), smsSend
 * (a fresh code per request, written to the log and kept as the mobile's last SMS), smsVerify
 * (the code of that SMS id) and Account/Login (a session token the server remembers).
 */
package server;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LoginEndpoints {
    static void register(ApiServer s) {
        // SMS id -> {mobile, code}; a code verifies once.
        Map<String, String[]> sent = new ConcurrentHashMap<>();

        s.basic("/Services/V0/App/IdentityInquiry", call -> matches(s, call, "birthDate", "BirthDate",
                "کد ملی با تاریخ تولد مطابقت ندارد !", "تاریخ تولد تایید شد"));

        s.basic("/Services/V0/App/ValidationMobile", call -> matches(s, call, "mobile", "Mobile",
                "شماره موبایل متعلق به این کد ملی نیست", "OK"));

        s.basic("/Services/V0/App/smsSend", call -> {
            String mobile = call.param("Mobile").trim();
            if (s.customerBy("mobile", mobile) == null) {
                return ApiServer.failed("شماره موبایل در سامانه ثبت نشده است", "NOT_FOUND");
            }
            String code = String.valueOf(10000 + s.random.nextInt(90000));
            String id = UUID.randomUUID().toString();
            sent.put(id, new String[]{mobile, code});
            String text = call.param("Message").replace("******", code);
            s.lastSms.put(mobile, text);
            s.log("SMS to " + mobile + ": code " + code);
            return ApiServer.done(new JSONObject().put("message", "کد ورود ارسال شد").put("Id", id));
        });

        s.basic("/Services/V0/App/smsVerify", call -> {
            String[] sms = sent.get(call.param("IdSelected"));
            if (sms == null || !sms[1].equals(call.param("Param").trim())) {
                return ApiServer.failed("کد وارد شده صحیح نیست", "INVALID_CODE");
            }
            sent.remove(call.param("IdSelected"));
            return ApiServer.done(new JSONObject().put("message", "رمز معتبر می باشد"));
        });

        s.basic("/Services/V0/Account/Login", call -> {
            JSONObject customer = s.customerBy("nationalCode", call.param("UserName"));
            if (customer == null || !customer.getString("mobile").equals(call.param("ControlParam").trim())) {
                return ApiServer.failed("نام کاربری یا رمز عبور اشتباه است", "INVALID_USER");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, customer);
            s.log("login " + customer.getString("nationalCode") + " token " + token
                    + " notification token " + call.param("NotificationToken"));
            return ApiServer.done(new JSONObject().put("value", token)
                    .put("companyId", customer.getInt("companyId")).put("userId", customer.getInt("userId"))
                    .put("lifeTime", 3600).put("type", call.param("UserType"))
                    .put("creationDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));
        });
    }

    /** Whether the customer with the request's national code has the request's value in that field. */
    static JSONObject matches(ApiServer s, ApiServer.Call call, String field, String param, String mismatch, String match)
            throws Exception {
        JSONObject customer = s.customerBy("nationalCode", call.param("NationalCode"));
        if (customer == null) {
            return ApiServer.failed("کد ملی در سامانه ثبت نشده است", "NOT_FOUND");
        }
        if (!customer.getString(field).equals(call.param(param).trim())) {
            return ApiServer.failed(mismatch, "NOT_MATCH");
        }
        return ApiServer.done(new JSONObject().put("message", match));
    }
}
