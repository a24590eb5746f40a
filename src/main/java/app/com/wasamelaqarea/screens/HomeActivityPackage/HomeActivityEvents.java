/*
 * Holds the EventBus message types passed from the presenter to HomeActivity, each with a factory
 * method. EventBus matches subscribers by the event's class, so each class stands for one kind of
 * notification.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

import java.util.List;

public class HomeActivityEvents {
    /**
     * The event classes are inner, not static, so each one is created through an instance of this
     * class; every getter returns a new object.
     */
    ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    HideProgress getHideProgress() {
        return new HideProgress();
    }

    MainCatsLoaded getMainCatsLoaded() {
        return new MainCatsLoaded();
    }

    NoInternet getNoInternet() {
        return new NoInternet();
    }

    public CloseNav getCloseNav() {
        return new CloseNav();
    }
    /**
     * Public, but with a package-private constructor, so code outside this package can get one
     * only through getCloseNav.
     */
    public class CloseNav {
        CloseNav() {
        }
    }

    SocialLoaded getSocialLoaded() {
        return new SocialLoaded();
    }

    class ShowProgress {

    }

    class MainCatsLoaded {
        List<MainCatsDataModel> list;

        public List<MainCatsDataModel> getList() {
            return list;
        }

        public void setList(List<MainCatsDataModel> list) {
            this.list = list;
        }
    }

    class HideProgress {

    }

    class NoInternet {

    }

    class SocialLoaded {
        SocialMediaDataModel socialMediaDataModel;

        public SocialMediaDataModel getSocialMediaDataModel() {
            return socialMediaDataModel;
        }

        public void setSocialMediaDataModel(SocialMediaDataModel socialMediaDataModel) {
            this.socialMediaDataModel = socialMediaDataModel;
        }
    }
}
