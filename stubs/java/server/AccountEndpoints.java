/*
 * Stand-in for the API server's account endpoints (part of the server stand-in, see ApiServer):
 * the customer's account report, active credits, salary withdrawals, purchases on installments and
 * the installments of one purchase, answered from the customer's record in stubs/data.json
 * ("account", "credits", "withdrawals", "transactions" with their "installments").
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

public final class AccountEndpoints {

    static void register(ApiServer s) {
        s.bearer("/Services/V0/Common/CustomerAccountReport", call -> {
            JSONObject customer = customer(s, call);
            if (customer == null) {
                return ApiServer.failed("مشتری یافت نشد", "NO_RESULT");
            }
            JSONObject report = new JSONObject().put("firstName", customer.getString("firstName"))
                    .put("lastName", customer.getString("lastName")).put("mobile", customer.getString("mobile"));
            JSONObject account = customer.optJSONObject("account") == null ? new JSONObject() : customer.getJSONObject("account");
            for (Iterator<String> keys = account.keys(); keys.hasNext(); ) {
                String key = keys.next();
                report.put(key, account.get(key));
            }
            return ApiServer.done(report);
        });
        s.bearer("/Services/V0/Common/GetActiveCredits", call -> list(customer(s, call), "credits", "activeCredits"));
        s.bearer("/Services/V0/Common/getcustomerwithdrawalreport", call -> list(customer(s, call), "withdrawals", "withdrawals"));
        s.bearer("/Services/V0/Common/GetCustomerTransactions", call -> {
            JSONObject customer = customer(s, call);
            JSONArray purchases = customer == null ? null : customer.optJSONArray("transactions");
            JSONArray list = new JSONArray();
            for (int i = 0; purchases != null && i < purchases.length(); i++) {
                list.put(purchase(purchases.getJSONObject(i)));
            }
            return answer(list, "transactionsList");
        });
        s.bearer("/Services/V0/Common/GetCustomerInstallments", call -> {
            JSONObject customer = customer(s, call);
            JSONArray purchases = customer == null ? null : customer.optJSONArray("transactions");
            JSONArray list = new JSONArray();
            for (int i = 0; purchases != null && i < purchases.length(); i++) {
                JSONObject purchase = purchases.getJSONObject(i);
                if (purchase.getString("idTrans").equals(call.param("idTrans").trim())) {
                    JSONArray installments = purchase.getJSONArray("installments");
                    for (int j = 0; j < installments.length(); j++) {
                        list.put(installment(purchase, installments.getJSONObject(j)));
                    }
                }
            }
            return answer(list, "installmentsList");
        });
    }

    /** The customer the request names, when it is the one the session belongs to. */
    static JSONObject customer(ApiServer s, ApiServer.Call call) throws Exception {
        JSONObject named = s.customerBy("nationalCode", call.param("NationalCode"));
        return named != null && named.getString("nationalCode").equals(call.customer.getString("nationalCode")) ? named : null;
    }

    /** One of the customer's lists as it is stored, under the key the app reads. */
    static JSONObject list(JSONObject customer, String section, String key) throws Exception {
        JSONArray stored = customer == null ? null : customer.optJSONArray(section);
        return answer(stored == null ? new JSONArray() : stored, key);
    }

    /** An empty list is a FAILED answer with code NO_RESULT, as the app expects. */
    static JSONObject answer(JSONArray list, String key) throws Exception {
        if (list.length() == 0) {
            return ApiServer.failed("موردی یافت نشد", "NO_RESULT");
        }
        return ApiServer.done(new JSONObject().put(key, list));
    }

    /** An installment with its total (amount plus fine), what is left of it and its status. */
    static JSONObject installment(JSONObject purchase, JSONObject stored) throws Exception {
        long total = stored.getLong("amountInstallment") + stored.getLong("delayAmount");
        long remaining = total - stored.getLong("receiptAmount");
        return new JSONObject().put("idPeyment", stored.getString("idPeyment"))
                .put("idTrans", purchase.getString("idTrans"))
                .put("amountInstallment", stored.getString("amountInstallment"))
                .put("delayAmount", stored.getString("delayAmount"))
                .put("totalAmount", String.valueOf(total))
                .put("receiptAmount", stored.getString("receiptAmount"))
                .put("remainingAmount", String.valueOf(remaining))
                .put("periodYear", stored.getString("periodYear"))
                .put("periodMonth", stored.getString("periodMonth"))
                .put("statusName", remaining == 0 ? "پرداخت شده" : "پرداخت نشده");
    }

    /** A purchase with its installment count and the paid, overdue and remaining sums of them. */
    static JSONObject purchase(JSONObject stored) throws Exception {
        JSONArray installments = stored.getJSONArray("installments");
        long paid = 0;
        long overdue = 0;
        long remaining = 0;
        for (int i = 0; i < installments.length(); i++) {
            JSONObject installment = installment(stored, installments.getJSONObject(i));
            paid += installment.getLong("receiptAmount");
            overdue += installment.getLong("delayAmount");
            remaining += installment.getLong("remainingAmount");
        }
        return new JSONObject().put("id", stored.getString("id")).put("idTrans", stored.getString("idTrans"))
                .put("storeName", stored.getString("storeName")).put("salesDate", stored.getString("salesDate"))
                .put("amount", stored.getString("amount")).put("installmentCount", String.valueOf(installments.length()))
                .put("receiptAmount", String.valueOf(paid)).put("delayAmount", String.valueOf(overdue))
                .put("remainingAmount", String.valueOf(remaining)).put("deductionType", stored.getString("deductionType"))
                .put("guarantorName", stored.optString("guarantorName", "null"));
    }
}
