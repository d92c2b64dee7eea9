// Stand-in for a pair (first, second) that app/analytics/ServiceBridge.java reads; not app code.
package app.holders;

public class PairHolder {
    public Object first;
    public Object second;
}
