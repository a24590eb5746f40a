/*
 * Data-source contract for the item-details screen: one item's details by its id, reported
 * through a Listner.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.ItemDetailsDataModel;

public interface ItemDetailsActivityModel {

    interface Listner {
        void itemDetailsLoaded(ItemDetailsDataModel itemDetailsDataModel);

        void itemDetailsFail(String msg);

        void noInternet(String msg);
    }

    void getItemDetails(Context context, String itemId, Listner listner);
}
