package models;

/**
 * One step of a support request's tracking history (GetTrackingCrmList), fields named as its JSON keys.
 */
public class TrackingItem {
    public String id;
    public String shamsiDate;
    public String timeDispute;
    public String description;
    public String status;
    public String userName;

    public TrackingItem(String id,
                        String shamsiDate,
                        String timeDispute,
                        String description,
                        String status,
                        String userName) {
        this.id = id;
        this.shamsiDate = shamsiDate;
        this.timeDispute = timeDispute;
        this.description = description;
        this.status = status;
        this.userName = userName;
    }
}
