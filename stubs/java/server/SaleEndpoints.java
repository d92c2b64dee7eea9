/*
 * Stand-in for the sale endpoints of the company's API server (part of the server stand-in, see
 * ApiServer): the customer's online orders. The menus are MenuEndpoints', the account report
 * AccountEndpoints'.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class SaleEndpoints {
    /** The keys of one online order, as the app reads them. */
    static final String[] ORDER_KEYS = ("row id datetime shamsiDate token typeId typeName paymentMethodId"
            + " paymentMethodName nationalCode firstName lastName mobile tell address provinceId regionId"
            + " employmentTypeId employmentYear birthYear insuranceTypeId bankId accountNumber iban salaryAvg"
            + " buyTypeId zNationalCode zMobile zTell zAddress zProvinceId zRegionId zEmploymentTypeId"
            + " zEmploymentYear zBirthYear zInsuranceTypeId zBankId zAccountNumber zIban zSalaryAvg shopId"
            + " branchId salePlanId salePlanName installmentIntrest baseAmount cashAmount"
            + " totalInstallmentsAmount totalAmount count paymentGatewayAmount paymentGatewayStatus relationId"
            + " refrenceAmount refrenceId transactionStatus statusId statusName deliveryTime deliveryStatusId"
            + " deliveryStatusName activeUserId activeUserName refrenceCode trackingCode callBackUrl"
            + " webHookUrl description adminMemo paging recordCount").split(" ");

    static void register(ApiServer s) {
        // the menu records' image: one plain placeholder (stubs/images/menu.png)
        s.file("/Images/menu.png", new File("stubs/images/menu.png"));
        // Param is the national code; only the signed-in customer's orders are listed
        s.bearer("/Services/V0/Common/GetOnlineTransactions", call -> {
            JSONObject customer = call.customer;
            if (!customer.optString("nationalCode").equals(call.param("Param").trim())) {
                return ApiServer.failed("کد ملی نامعتبر است", "INVALID_PARAM");
            }
            JSONArray stored = customer.optJSONArray("orders");
            List<JSONObject> orders = new ArrayList<>();
            for (int i = 0; stored != null && i < stored.length(); i++) {
                orders.add(stored.getJSONObject(i));
            }
            if (orders.isEmpty()) {
                return ApiServer.failed("سفارشی یافت نشد", "NO_RESULT");
            }
            // oldest first: the app lists them from the last to the first
            orders.sort((a, b) -> a.optString("datetime").compareTo(b.optString("datetime")));
            JSONArray list = new JSONArray();
            for (int i = 0; i < orders.size(); i++) {
                JSONObject order = orders.get(i);
                JSONObject row = new JSONObject();
                for (String key : ORDER_KEYS) {
                    row.put(key, order.has(key) ? order.get(key) : customer.has(key) ? customer.get(key) : JSONObject.NULL);
                }
                row.put("row", String.valueOf(i + 1)).put("paging", "1").put("recordCount", String.valueOf(orders.size()));
                list.put(row);
            }
            return ApiServer.done(new JSONObject().put("onlineTransactionsList", list));
        });
    }
}
