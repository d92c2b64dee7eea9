/*
 * Holds one withdrawal row as raw Strings, filled positionally through the constructor in the
 * report's key order.
 */
package app.model;

/**
 * One withdrawal (salary deduction) of the customer, in the order of the report's keys.
 */
public class WithdrawalRecord {
    public String receiptId;
    public String receiptAmount;
    public String receiptAmountEntered;
    public String receiptReturnAmount;
    public String remainingAmount;
    public String shamsiDate;
    public String statusName;
    public String depositSlipNumber;
    /**
     * receiveTypeId and receiptType are separate values; the class neither derives one from the
     * other nor checks them.
     */
    public String receiveTypeId;
    public String receiptType;
    public String bankName;
    public String accountNumber;

    /**
     * All twelve parameters are Strings, so an argument passed out of order compiles and lands in
     * the wrong field.
     */
    public WithdrawalRecord(String receiptId, String receiptAmount, String receiptAmountEntered,
                            String receiptReturnAmount, String remainingAmount, String shamsiDate,
                            String statusName, String depositSlipNumber, String receiveTypeId,
                            String receiptType, String bankName, String accountNumber) {
        this.receiptId = receiptId;
        this.receiptAmount = receiptAmount;
        this.receiptAmountEntered = receiptAmountEntered;
        this.receiptReturnAmount = receiptReturnAmount;
        this.remainingAmount = remainingAmount;
        // shamsiDate is stored as sent, with no date parsing.
        this.shamsiDate = shamsiDate;
        this.statusName = statusName;
        this.depositSlipNumber = depositSlipNumber;
        this.receiveTypeId = receiveTypeId;
        this.receiptType = receiptType;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
    }
}
