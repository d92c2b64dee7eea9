// Stand-in for Lottie's MutablePair (R8-merged constructor), which app/core/InstanceIdClient.java builds.
package util;

public class PairHolder {
    public PairHolder(int kind) {
    }
}
