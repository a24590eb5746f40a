/*
 * Contract for the three asynchronous home-screen loads, each reporting through a Listner as
 * either a loaded list or a failure, plus a token upload that reports nothing back.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SpecialOffersDataModel;

import java.util.List;

public interface HomeFragmentModel {
    void getLastAds(Context context, Listner listner);

    void getSpecialOffers(Context context, Listner listner);

    void getMainCats(Context context, Listner listner);

    void sendToken(Context context, String token);

    /**
     * A failure callback may be followed by noInternet for the same request when a missing
     * connection was the cause.
     */
    interface Listner {
        void specilaOffersLoaded(List<SpecialOffersDataModel> list);

        void specialOffersFail(String msg);

        void noInternet(String msg);

        void lastAdsLoaded(List<LastAdsDataModel> list);

        void lastAdsFail(String msg);

        void mainCatsLoaded(List<MainCatsDataModel> list);

        void mainCatsFail(String msg);
    }
}
