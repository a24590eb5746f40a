/*
 * Holds a category's id, name and photo URL.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class MainCatsDataModel {
    /**
     * Passed to ItemsActivity as the catid extra.
     */
    private String catid;
    private String catName;
    private String photo;

    public String getCatid() {
        return catid;
    }

    public String getCatName() {
        return catName;
    }

    public String getPhoto() {
        return photo;
    }
}
