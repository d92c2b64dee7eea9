/*
 * Holds one notification as the server sends it, keeping every field as a String. Values go in
 * through the constructor, in the same order as the fields. The news list reads title, insertDate,
 * smallDescription and id.
 */
package app.model;

/**
 * One notification of GetNotifications (a row of the news list), fields named as its JSON keys.
 */
public class NewsItem {
    /**
     * Every field is kept as the raw String from the server, numbers and flags included, so no
     * value is parsed or checked here.
     */
    public String row;
    public String id;
    /**
     * typeId is kept as sent and is not resolved to a name anywhere in this class.
     */
    public String typeId;
    public String title;
    public String smallDescription;
    public String description;
    /**
     * insertDate is the date the news row shows; creationDate and validityDate are stored but not
     * displayed by the list.
     */
    public String insertDate;
    public String creationDate;
    public String validityDate;
    public String refrence;
    /**
     * orderValue stays a String, so sorting by it would compare text rather than numbers.
     */
    public String orderValue;
    /**
     * Each fb field is followed by a matching Name field, and the two are stored side by side
     * unchanged.
     */
    public String fbPublic;
    public String fbPublicName;
    public String fbRiper;
    public String fbRiperName;
    public String fbUnion;
    public String fbUnionName;
    public String fbCooperative;
    public String fbCooperativeName;
    public String fbInternal;
    public String fbInternalName;
    public String fbCustomer;
    public String fbCustomerName;
    public String fbShop;
    public String fbShopName;
    public String fbSeller;
    public String fbSellerName;
    public String fbOrganization;
    public String fbOrganizationName;
    /**
     * active and activeName follow the same value-and-name pairing as the fb fields.
     */
    public String active;
    public String activeName;

    /**
     * Every parameter is a String passed by position, so swapping two arguments compiles silently
     * and puts a value in the wrong field.
     */
    public NewsItem(String row,
                    String id,
                    String typeId,
                    String title,
                    String smallDescription,
                    String description,
                    String insertDate,
                    String creationDate,
                    String validityDate,
                    String refrence,
                    String orderValue,
                    String fbPublic,
                    String fbPublicName,
                    String fbRiper,
                    String fbRiperName,
                    String fbUnion,
                    String fbUnionName,
                    String fbCooperative,
                    String fbCooperativeName,
                    String fbInternal,
                    String fbInternalName,
                    String fbCustomer,
                    String fbCustomerName,
                    String fbShop,
                    String fbShopName,
                    String fbSeller,
                    String fbSellerName,
                    String fbOrganization,
                    String fbOrganizationName,
                    String active,
                    String activeName) {
        // Each assignment copies a reference straight across; nothing is trimmed, defaulted or
        // null-checked.
        this.row = row;
        this.id = id;
        this.typeId = typeId;
        this.title = title;
        this.smallDescription = smallDescription;
        this.description = description;
        this.insertDate = insertDate;
        this.creationDate = creationDate;
        this.validityDate = validityDate;
        this.refrence = refrence;
        this.orderValue = orderValue;
        this.fbPublic = fbPublic;
        this.fbPublicName = fbPublicName;
        this.fbRiper = fbRiper;
        this.fbRiperName = fbRiperName;
        this.fbUnion = fbUnion;
        this.fbUnionName = fbUnionName;
        this.fbCooperative = fbCooperative;
        this.fbCooperativeName = fbCooperativeName;
        this.fbInternal = fbInternal;
        this.fbInternalName = fbInternalName;
        this.fbCustomer = fbCustomer;
        this.fbCustomerName = fbCustomerName;
        this.fbShop = fbShop;
        this.fbShopName = fbShopName;
        this.fbSeller = fbSeller;
        this.fbSellerName = fbSellerName;
        this.fbOrganization = fbOrganization;
        this.fbOrganizationName = fbOrganizationName;
        this.active = active;
        this.activeName = activeName;
    }
}
