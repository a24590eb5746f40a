/*
 * Holds one city's id and name.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class CitiesDataModel {
    private String id;
    private String cityname;

    public String getId() {
        return id;
    }

    public String getCityname() {
        return cityname;
    }
}
