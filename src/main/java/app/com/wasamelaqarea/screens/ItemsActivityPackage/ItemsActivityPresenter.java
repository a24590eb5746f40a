/*
 * Starts a category item load or a filtered search for one results page.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.content.Context;

public interface ItemsActivityPresenter {
    void getItems(Context context, String catId, int page);
    void searchItems(Context context,  String catId, String cityId, String areaId, int page);
}
