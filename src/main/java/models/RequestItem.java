/*
 * Holds one support-request row as plain public strings, one per JSON key, set once by the
 * constructor and read directly afterwards. Nothing is parsed or checked here, so dates, times,
 * ids and counts stay exactly as the server's text, and any missing key becomes a null field.
 */
package models;

/**
 * One support request of GetRequestsCrmList (a row of the requests list), fields named as its JSON keys.
 */
public class RequestItem {
    public String id;
    public String dateTime;
    public String trackingDateTime;
    public String shamsiDate;
    public String trackingDate;
    public String time;
    public String timeDispute;
    public String nationalCode;
    public String firstName;
    public String lastName;
    public String fullName;
    public String mobile;
    public String departmentId;
    public String department;
    public String description;
    public String statusId;
    public String status;
    public String userName;
    public String requestId;
    /**
     * Kept as text like every other field; a caller that needs a number must parse it and handle a
     * blank or non-numeric value itself.
     */
    public String count;
    public String userTypeId;
    public String userType;

    /**
     * Takes the 22 values in the same order as the fields are declared. Every parameter is a
     * String, so a swapped pair still compiles; the order here and at each call site must stay in
     * step with the field list.
     */
    public RequestItem(String id,
                       String dateTime,
                       String trackingDateTime,
                       String shamsiDate,
                       String trackingDate,
                       String time,
                       String timeDispute,
                       String nationalCode,
                       String firstName,
                       String lastName,
                       String fullName,
                       String mobile,
                       String departmentId,
                       String department,
                       String description,
                       String statusId,
                       String status,
                       String userName,
                       String requestId,
                       String count,
                       String userTypeId,
                       String userType) {
        // Each assignment stores the reference it is given, so a null argument leaves its field
        // null.
        this.id = id;
        this.dateTime = dateTime;
        this.trackingDateTime = trackingDateTime;
        this.shamsiDate = shamsiDate;
        this.trackingDate = trackingDate;
        this.time = time;
        this.timeDispute = timeDispute;
        this.nationalCode = nationalCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.mobile = mobile;
        this.departmentId = departmentId;
        this.department = department;
        this.description = description;
        this.statusId = statusId;
        this.status = status;
        this.userName = userName;
        this.requestId = requestId;
        this.count = count;
        this.userTypeId = userTypeId;
        this.userType = userType;
    }
}
