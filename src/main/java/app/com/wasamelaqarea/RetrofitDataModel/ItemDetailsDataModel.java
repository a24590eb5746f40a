/*
 * Holds one ad's full details as strings, together with its list of photo URLs.
 * ItemDetailsActivity copies these into its views and builds a geo URI from lat and lng. It also
 * builds map, call and mail intents from the same fields.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

import java.util.List;

public class ItemDetailsDataModel {
    private String title;
    /**
     * A string, shown as is and not parsed.
     */
    private String price;
    private String date;
    private String details;
    private String catName;
    private String city;
    private String area;
    private String space;
    private String flat;
    private String address;
    private String gps_location;
    /**
     * Stays text. It goes into the geo URI unchanged, so "29.3" and "47.9" give
     * "geo:29.3,47.9?q=29.3,47.9".
     */
    private String lat;
    private String lng;
    /**
     * When this is empty, the map button is hidden.
     */
    private String mapurl;
    private String staticmap;
    private String email;
    private String mobile;
    /**
     * The main photo. It is kept apart from photos, and the activity puts it first in the strip.
     */
    private String photo;
    /**
     * Can be null. The activity checks for null before it adds these photos to the strip.
     */
    private List<String> photos;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }

    public String getDetails() {
        return details;
    }

    public String getCatName() {
        return catName;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getSpace() {
        return space;
    }

    public String getFlat() {
        return flat;
    }

    public String getAddress() {
        return address;
    }

    public String getGps_location() {
        return gps_location;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMapurl() {
        return mapurl;
    }

    public String getStaticmap() {
        return staticmap;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Returns the list itself, so a change made through it changes this model.
     */
    public List<String> getPhotos() {
        return photos;
    }
}
