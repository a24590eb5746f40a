/*
 * Entry points the dialog calls to start loading cities or one city's areas.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;

public interface CityAreaPresenter {
    void getAreas(Context context, String cityId);

    void getCities(Context context);
}
