/*
 * Plain data holder for one app entry of the store feed, filled field by field through setters.
 * Twelve fields are text, isWeb is the only boolean and order the only number; getters exist just
 * for image, order, packageName and url.
 */
package unnamed;

/**
 * One app of the store feed.
 */
public class AppItem {
    public String name;
    public String banner;
    public String category;
    public String app;
    public String desc;
    public String downloads;
    /**
     * Kept as text; the tests tell entries apart by it, and AppStoreActivity.itemsByName maps an
     * entry's name to its entry.
     */
    public String id;
    public String image;
    public boolean isWeb;
    /**
     * Sort key for AppUtils.OrderComparator, ascending, so the top apps come out as ids 2, 3, 1
     * rather than in feed order.
     */
    public int order;
    public String packageName;
    public String rating;
    public String trackingUrl;
    public String url;

    public void setName(String name) {
        this.name = name;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsWeb(boolean isWeb) {
        this.isWeb = isWeb;
    }

    /**
     * Compared with Integer.compare, so negative or very large values cannot overflow the
     * comparison as a subtraction could.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
