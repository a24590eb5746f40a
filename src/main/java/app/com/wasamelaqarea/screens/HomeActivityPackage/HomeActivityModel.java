/*
 * Declares the two asynchronous home-screen fetches and the callback interface through which their
 * outcomes are reported.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

import java.util.List;

public interface HomeActivityModel {
    /**
     * In the implementation, noInternet can follow mainCatsFail for the same failed request.
     */
    public interface Listner {
        void mainCatsLoaded(List<MainCatsDataModel> list);

        void mainCatsFail(String msg);

        void socialLoaded(SocialMediaDataModel socialMediaDataModel);

        void socialFail(String msg);

        void noInternet(String msg);
    }

    void getMainCats(Context context, Listner listner);

    void getSocial(Context context, Listner listner);
}
