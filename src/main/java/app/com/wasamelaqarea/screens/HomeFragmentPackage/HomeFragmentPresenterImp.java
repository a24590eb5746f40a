/*
 * Turns fragment requests into model calls and model callbacks into EventBus events for
 * HomeFragment. Each load posts ShowProgress before starting and passes this object as the
 * listener. Every callback then posts HideProgress first, followed by the data event, an alert or
 * a no-internet notice. No per-request state is held, so the three loads run independently and
 * their callbacks may arrive in any order.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SpecialOffersDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragmentPresenterImp implements HomeFragmentPresenter, HomeFragmentModel.Listner {
    /**
     * Used only as a factory for event instances, since the event classes are inner classes.
     */
    HomeFragmentEvents homeFragmentEvents = new HomeFragmentEvents();
    HomeFragmentModel homeFragmentModelImp = new HomeFragmentModelImp();

    @Override
    public void getLastAds(Context context) {
        // Posted once per load, so a full refresh posts three ShowProgress events.
        EventBus.getDefault().post(homeFragmentEvents.getShowProgress());
        homeFragmentModelImp.getLastAds(context, this);
    }

    @Override
    public void getSpecialOffers(Context context) {
        EventBus.getDefault().post(homeFragmentEvents.getShowProgress());
        homeFragmentModelImp.getSpecialOffers(context, this);
    }

    @Override
    public void getMainCats(Context context) {
        EventBus.getDefault().post(homeFragmentEvents.getShowProgress());
        homeFragmentModelImp.getMainCats(context, this);
    }

    @Override
    public void sendToken(Context context, String token) {
        homeFragmentModelImp.sendToken(context,token);
    }

    @Override
    public void lastAdsLoaded(List<LastAdsDataModel> list) {
        // Posting HideProgress before the data event means the indicator is gone by the time the
        // list is built.
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        HomeFragmentEvents.LastAdsLoaded lastAdsLoaded = homeFragmentEvents.getLastAdsLoaded();
        lastAdsLoaded.setList(list);
        EventBus.getDefault().post(lastAdsLoaded);
    }

    @Override
    public void lastAdsFail(String msg) {
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        // An empty message marks a transport failure; then only progress is hidden, and the model
        // may follow with noInternet.
        if (!TextUtils.isEmpty(msg)) {
            HomeFragmentEvents.ShowALert showALert = homeFragmentEvents.getShowALert();
            showALert.setMsg(msg);
            EventBus.getDefault().post(showALert);
        }
    }

    @Override
    public void specilaOffersLoaded(List<SpecialOffersDataModel> list) {
        // Same order as lastAdsLoaded; on this event the fragment resets the slider to the last
        // offer.
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        HomeFragmentEvents.SpecialOffers specialOffers = homeFragmentEvents.getSpecialOffers();
        specialOffers.setList(list);
        EventBus.getDefault().post(specialOffers);
    }

    @Override
    public void specialOffersFail(String msg) {
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        if (!TextUtils.isEmpty(msg)) {
            HomeFragmentEvents.ShowALert showALert = homeFragmentEvents.getShowALert();
            showALert.setMsg(msg);
            EventBus.getDefault().post(showALert);
        }
    }

    @Override
    public void mainCatsLoaded(List<MainCatsDataModel> list) {
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        HomeFragmentEvents.MainCats mainCats = homeFragmentEvents.getMainCats();
        mainCats.setList(list);
        EventBus.getDefault().post(mainCats);
    }

    @Override
    public void mainCatsFail(String msg) {
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        if (!TextUtils.isEmpty(msg)) {
            HomeFragmentEvents.ShowALert showALert = homeFragmentEvents.getShowALert();
            showALert.setMsg(msg);
            EventBus.getDefault().post(showALert);
        }
    }

    /**
     * Reached right after a failure callback for the same request, so HideProgress is posted again
     * here before the fragment shows the retry snackbar.
     */
    @Override
    public void noInternet(String msg) {
        EventBus.getDefault().post(homeFragmentEvents.getHideProgress());
        HomeFragmentEvents.NoInternet noInternet = homeFragmentEvents.getNoInternet();
        noInternet.setMsg(msg);
        EventBus.getDefault().post(noInternet);
    }
}
