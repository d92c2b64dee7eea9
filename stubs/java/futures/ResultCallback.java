// Stand-in for WorkManager's SettableFuture under the name the app/campaign fragments use: app.futures.SettableResult.
package futures;

public class ResultCallback extends app.futures.SettableResult {
}
