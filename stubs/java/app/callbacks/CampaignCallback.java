// Stand-in for the Najva SDK's subscription callback (onSubscribed), which app/work/TypedWrapper.java calls; not app code.
package app.callbacks;

public interface CampaignCallback {
    void onSubscribed();
}
