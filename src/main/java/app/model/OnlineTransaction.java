/*
 * Reduces one online-order record to the six values the orders list and its pay button use. The
 * constructor takes every value of the record in the server's key order. It keeps only a few of
 * them and discards the rest.
 */
package app.model;

/**
 * One online order of the customer (a row of GetOnlineTransactions' onlineTransactionsList), built
 * from the record's values in the server's key order. The orders list shows the order number,
 * status, installments amount and count and the note; the pay button sends the order number.
 */
public class OnlineTransaction {
    /**
     * orderNumber is the value that RowClickListener mode 9 encodes and stores before opening the
     * payment page.
     */
    public String orderNumber;
    /**
     * condition holds the status name, while status holds the status id.
     */
    public String condition;
    public String amount;
    public String installmentCount;
    public String status;
    public String note;

    /**
     * The long parameter list only fixes each value's position. Any parameter not assigned below
     * is dropped when the constructor returns.
     */
    public OnlineTransaction(
            String row, String id, String datetime, String shamsiDate, String token, String typeId,
            String typeName, String paymentMethodId, String paymentMethodName, String nationalCode,
            String firstName, String lastName, String mobile, String tell, String address,
            String provinceId, String regionId, String employmentTypeId, String employmentYear,
            String birthYear, String insuranceTypeId, String bankId, String accountNumber,
            String iban, String salaryAvg, String buyTypeId, String zNationalCode, String zMobile,
            String zTell, String zAddress, String zProvinceId, String zRegionId,
            String zEmploymentTypeId, String zEmploymentYear, String zBirthYear,
            String zInsuranceTypeId, String zBankId, String zAccountNumber, String zIban,
            String zSalaryAvg, String shopId, String branchId, String salePlanId,
            String salePlanName, String installmentIntrest, String baseAmount, String cashAmount,
            String totalInstallmentsAmount, String totalAmount, String count,
            String paymentGatewayAmount, String paymentGatewayStatus, String relationId,
            String refrenceAmount, String refrenceId, String transactionStatus, String statusId,
            String statusName, String deliveryTime, String deliveryStatusId,
            String deliveryStatusName, String activeUserId, String activeUserName,
            String refrenceCode, String trackingCode, String callBackUrl, String webHookUrl,
            String description, String adminMemo, String paging, String recordCount) {
        this.orderNumber = id;
        this.condition = statusName;
        // amount is the total of the installments, not totalAmount.
        this.amount = totalInstallmentsAmount;
        // installmentCount comes from the record's count value.
        this.installmentCount = count;
        this.status = statusId;
        this.note = description;
    }
}
