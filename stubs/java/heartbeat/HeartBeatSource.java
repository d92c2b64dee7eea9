// Stand-in for Firebase's DefaultHeartBeatInfo (storage), used by app/core/InstanceIdClient.java.
package heartbeat;

public class HeartBeatSource {
    public final HeartBeatStorage storage = new HeartBeatStorage();
}
