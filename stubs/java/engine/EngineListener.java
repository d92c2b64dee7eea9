// Stand-in for Glide's EngineJobListener, which app/core/InstanceIdClient.java keeps.
package engine;

public interface EngineListener {
}
