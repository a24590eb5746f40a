/*
 * Holds an ad as one list row: its id, title, price, photo URL, date, city and area. Every field
 * is a string.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class ItemsDataModel {
    /**
     * Used to open the ad's details.
     */
    private String id;
    private String title;
    private String price;
    private String photo;
    private String date;
    private String city;
    private String area;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDate() {
        return date;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
