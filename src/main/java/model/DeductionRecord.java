package model;

/**
 * One transaction of the customer's transaction list: a id, b transaction id, c store, d date,
 * e amount, f installment count, g paid, h overdue, i remaining, j deduction type, k guarantor.
 */
public class DeductionRecord {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;

    public DeductionRecord(String a, String b, String c, String d, String e, String f, String g, String h,
                           String i, String j, String k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
