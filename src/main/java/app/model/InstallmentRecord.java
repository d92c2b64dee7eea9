package app.model;

/**
 * One installment of a transaction, in the order of the server's keys idPeyment, idTrans,
 * amountInstallment, delayAmount, totalAmount, receiptAmount, remainingAmount, periodYear,
 * periodMonth, statusName.
 */
public class InstallmentRecord {
    public String receiptNumber;
    public String settlementNumber;
    public String amount;
    public String debit;
    public String totalAmount;
    public String received;
    public String balance;
    public String salesDate;
    public String dueDate;
    public String status;

    public InstallmentRecord(String receiptNumber, String settlementNumber, String amount, String debit,
                             String totalAmount, String received, String balance, String salesDate,
                             String dueDate, String status) {
        this.receiptNumber = receiptNumber;
        this.settlementNumber = settlementNumber;
        this.amount = amount;
        this.debit = debit;
        this.totalAmount = totalAmount;
        this.received = received;
        this.balance = balance;
        this.salesDate = salesDate;
        this.dueDate = dueDate;
        this.status = status;
    }
}
