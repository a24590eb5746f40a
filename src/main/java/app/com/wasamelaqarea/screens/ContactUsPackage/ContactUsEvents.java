/*
 * Defines the event objects the contact-us presenter posts on EventBus for the screen. These are
 * progress show and hide markers, an alert carrying a message, and wrappers for the social-media
 * result and the send-contact result. Each getter returns a new instance, so every post carries
 * its own object. The inner classes are non-static, so they are created through a ContactUsEvents
 * instance, which these factory methods supply.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

public class ContactUsEvents {

    ShowProgress getShowProgress(){return new ShowProgress();}

    class ShowProgress{}

    HideProgress getHideProgress(){return new HideProgress();}

    class HideProgress{}


    ShowAlert getShowAlert(){return new ShowAlert();}

    class ShowAlert{
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }



    SocialMedia getSocialMedia(){return new SocialMedia();}
    class SocialMedia{
        SocialMediaDataModel socialMediaDataModel;

        public SocialMediaDataModel getSocialMediaDataModel() {
            return socialMediaDataModel;
        }

        public void setSocialMediaDataModel(SocialMediaDataModel socialMediaDataModel) {
            this.socialMediaDataModel = socialMediaDataModel;
        }
    }


    SendContact getSendContact(){
    return new SendContact();}
    class SendContact{
        DefaultDataModel defaultDataModel;

        public DefaultDataModel getDefaultDataModel() {
            return defaultDataModel;
        }

        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }
    }
}
