package app.com.wasamelaqarea.RetrofitDataModel;

public class LastAdsDataModel {
    private String id;
    private String title;
    private String price;
    private String photo;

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
}
