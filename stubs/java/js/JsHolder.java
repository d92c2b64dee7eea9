// Stand-in for the ads JavaScript HTTP fetch lambda (engine), used by app/campaign/TaskRunnable.java.
package js;

public class JsHolder {
    public Object engine;
}
