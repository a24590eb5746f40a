/*
 * Starts the home screen's three loads and the token upload; results come back only as EventBus
 * events.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;

public interface HomeFragmentPresenter {
    void getLastAds(Context context);

    void getSpecialOffers(Context context);

    void getMainCats(Context context);

    void sendToken(Context context, String token);
}
