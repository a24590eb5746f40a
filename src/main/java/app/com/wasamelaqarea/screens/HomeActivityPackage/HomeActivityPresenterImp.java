/*
 * Links the model to the screen. It starts each fetch with itself as the model's listener and
 * turns every callback into posts on the default EventBus. Each request posts ShowProgress and
 * each outcome posts HideProgress; successes then post their data event, while failures and
 * noInternet post nothing more.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeActivityPresenterImp implements HomeActivityPresenter, HomeActivityModel.Listner {

    HomeActivityModelImp homeActivityModelImp;
    /**
     * One instance serves as the factory for every event this presenter posts.
     */
    HomeActivityEvents homeActivityEvents;

    public HomeActivityPresenterImp() {
        homeActivityModelImp = new HomeActivityModelImp();
        homeActivityEvents = new HomeActivityEvents();
    }

    @Override
    public void getMainCats(Context context) {
        EventBus.getDefault().post(homeActivityEvents.getShowProgress());
        homeActivityModelImp.getMainCats(context, this);
    }

    @Override
    public void getSocial(Context context) {
        EventBus.getDefault().post(homeActivityEvents.getShowProgress());
        homeActivityModelImp.getSocial(context, this);

    }

    @Override
    public void mainCatsLoaded(List<MainCatsDataModel> list) {
        // HideProgress is posted before the data, so with posting-thread delivery the spinner is
        // already hidden when the list is set.
        EventBus.getDefault().post(homeActivityEvents.getHideProgress());
        HomeActivityEvents.MainCatsLoaded mainCatsLoaded = homeActivityEvents.getMainCatsLoaded();
        mainCatsLoaded.setList(list);
        EventBus.getDefault().post(mainCatsLoaded);

    }

    @Override
    public void mainCatsFail(String msg) {
        EventBus.getDefault().post(homeActivityEvents.getHideProgress());

    }

    @Override
    public void socialLoaded(SocialMediaDataModel socialMediaDataModel) {
        EventBus.getDefault().post(homeActivityEvents.getHideProgress());
        HomeActivityEvents.SocialLoaded socialLoaded = homeActivityEvents.getSocialLoaded();
        socialLoaded.setSocialMediaDataModel(socialMediaDataModel);
        EventBus.getDefault().post(socialLoaded);
    }

    @Override
    public void socialFail(String msg) {
        EventBus.getDefault().post(homeActivityEvents.getHideProgress());

    }

    @Override
    public void noInternet(String msg) {
        EventBus.getDefault().post(homeActivityEvents.getHideProgress());

    }
}
