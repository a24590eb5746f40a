/*
 * Holds a reply that has only a status and a message.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class DefaultDataModel {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
