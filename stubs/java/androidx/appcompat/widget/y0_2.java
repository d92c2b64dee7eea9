// Stand-in for an R8-renamed interface of appcompat (a menu callback marker) that app/analytics/ServiceBridge.java implements.
package androidx.appcompat.widget;

public interface y0_2 {
}
