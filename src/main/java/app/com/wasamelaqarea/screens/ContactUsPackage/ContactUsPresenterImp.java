/*
 * Connects the contact-us screen and model through EventBus. Each request posts a show-progress
 * event, then hands the work to ContactUsModelImp with this object as the listener. Every model
 * callback first posts a hide-progress event. Where there is something to show, it then posts a
 * result or alert event for the screen to handle.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

import org.greenrobot.eventbus.EventBus;

public class ContactUsPresenterImp implements ContactUsPresenter, ContactUsModel.Listner {
    ContactUsModelImp contactUsModelImp = new ContactUsModelImp();
    ContactUsEvents contactUsEvents = new ContactUsEvents();

    @Override
    public void getSocialMedia(Context context) {
        EventBus.getDefault().post(contactUsEvents.getShowProgress());
        contactUsModelImp.getSocialMedia(context, this);
    }

    @Override
    public void sendContact(Context context, String name, String phone, String content) {
        EventBus.getDefault().post(contactUsEvents.getShowProgress());
        contactUsModelImp.sendContact(context, name, phone, content, this);
    }


    @Override
    public void socialMediaLoaded(SocialMediaDataModel socialMediaDataModel) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
        ContactUsEvents.SocialMedia socialMedia = contactUsEvents.getSocialMedia();
        socialMedia.setSocialMediaDataModel(socialMediaDataModel);
        EventBus.getDefault().post(socialMedia);
    }

    @Override
    public void socialMediaFail(String msg) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
    }

    @Override
    public void sendContactSuccess(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
        ContactUsEvents.SendContact sendContact = contactUsEvents.getSendContact();
        sendContact.setDefaultDataModel(defaultDataModel);
        EventBus.getDefault().post(sendContact);
    }

    @Override
    public void sendContactFail(String msg) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
        // An empty message, as sent for HTTP errors and network failures, only hides progress. The
        // validation prompt and the server's messages are shown as alerts.
        if (!TextUtils.isEmpty(msg)) {
            ContactUsEvents.ShowAlert showAlert = contactUsEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void noInternet(String msg) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
    }
}
