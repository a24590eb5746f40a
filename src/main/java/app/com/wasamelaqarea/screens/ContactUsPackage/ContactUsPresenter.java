/*
 * Entry points the contact-us screen calls to load social-media links and to send a message.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

import android.content.Context;

public interface ContactUsPresenter {

    void getSocialMedia(Context context);

    void sendContact(Context context,String name,String phone,String content);
}
