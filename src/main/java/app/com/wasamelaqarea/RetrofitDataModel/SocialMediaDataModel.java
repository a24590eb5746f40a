/*
 * Holds the office's phone, email and its three social account values.
 */
package app.com.wasamelaqarea.RetrofitDataModel;

public class SocialMediaDataModel {
    private String phone;
    private String email;
    /**
     * ContactUsActivity shows this value as is and later opens the shown text as a URI.
     */
    private String instagram;
    private String twitter;
    private String snapchat;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getSnapchat() {
        return snapchat;
    }
}
