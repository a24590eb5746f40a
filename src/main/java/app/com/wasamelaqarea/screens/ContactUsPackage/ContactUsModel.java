/*
 * Contract for the contact-us data layer: fetching social-media links and submitting a contact
 * message, both reporting back through a Listner callback. noInternet is reported separately from
 * the per-operation failure methods.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

public interface ContactUsModel {

    interface Listner{
        void noInternet(String msg);

        void socialMediaLoaded(SocialMediaDataModel socialMediaDataModel);
        void socialMediaFail(String msg);

        void sendContactSuccess(DefaultDataModel defaultDataModel);
        void sendContactFail(String msg);
    }

    void getSocialMedia(Context context,Listner listner);

    void sendContact(Context context,String name,String phone,String content,Listner listner);
}
