/*
 * Holds one area's id and name.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class AreasDataModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
