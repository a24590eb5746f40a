/*
 * Data-source contract for the items screen. getItems loads one page of a category, and
 * searchItems loads one page filtered by city and area. Both report through a Listner, which has
 * separate callbacks for plain results, search results, failures and lost connectivity.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;

import java.util.List;

public interface ItemsActivityModel {

    interface Listner{

        void itemsLoaded(List<ItemsDataModel> itemsDataModelList);
        void itemsFail(String msg);

        void searchItemsLoaded(List<ItemsDataModel> itemsDataModelList);
        void searchItemsFail(String msg);

        void noInternet(String msg);
    }

    /**
     * Pages start at 1, as ItemsActivity sends them.
     */
    void getItems(Context context, String cat_id , int page , Listner listener);

    void searchItems(Context context, String catId , String cityId, String areaId, int page , Listner listener);
}
