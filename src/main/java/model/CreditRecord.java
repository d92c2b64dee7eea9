package model;

/**
 * One active credit of the customer: a id, b credit name, c installment count, d credit amount,
 * e credit balance, f description.
 */
public class CreditRecord {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;

    public CreditRecord(String a, String b, String c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
