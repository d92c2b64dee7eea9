// Stand-in for appcompat's ActivityRecreator (its reflected performStop methods), used by app/campaign/TaskRunnable.java.
package recreate;

import java.lang.reflect.Method;

public class AccountHolder {
    public static Method performStopWithReason;
    public static Method performStop;
}
