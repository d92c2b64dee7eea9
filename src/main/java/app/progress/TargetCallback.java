package app.progress;

/**
 * Receives the TargetState it concerns. Implementations are kept in TargetState.listener.
 */
public interface TargetCallback {
    public void onTarget(TargetState state);
}
