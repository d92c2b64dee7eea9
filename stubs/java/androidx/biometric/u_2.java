// Stand-in for an R8-renamed class of biometric (the prompt's view model), which app/campaign/TaskRunnable.java hands to the dialog.
package androidx.biometric;

public class u_2 {
}
