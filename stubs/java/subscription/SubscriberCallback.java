// Stand-in for the Najva SDK's subscription callback, which app/campaign/CampaignThread.java keeps.
package subscription;

public interface SubscriberCallback {
}
