/*
 * Entry points the home screen calls to start loading its categories and social data.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Context;

public interface HomeActivityPresenter {
    void getMainCats(Context context);
    void getSocial(Context context);

}
