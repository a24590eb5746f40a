/*
 * Holds only the message of a token reply.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class SendTokenDataModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
