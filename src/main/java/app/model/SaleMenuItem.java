package app.model;

/**
 * One menu record of the server's application menus (the tiles and slides of the sale, service and
 * account screens), also a row of their menu tables.
 */
public class SaleMenuItem {
    public String id;
    public String applicationId;
    public String type;
    public String typeName;
    public String menuName;
    public String menuImage;
    public String url;
    public String isToken;
    public String colorId;
    public String priority;

    public SaleMenuItem() {
    }

    public SaleMenuItem(String id, String applicationId, String type, String typeName, String menuName,
                        String menuImage, String url, String isToken, String colorId, String priority) {
        this.id = id;
        this.applicationId = applicationId;
        this.type = type;
        this.typeName = typeName;
        this.menuName = menuName;
        this.menuImage = menuImage;
        this.url = url;
        this.isToken = isToken;
        this.colorId = colorId;
        this.priority = priority;
    }
}
