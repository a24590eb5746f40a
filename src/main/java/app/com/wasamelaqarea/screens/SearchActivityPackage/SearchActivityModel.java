/*
 * Declares the search request contract: search takes the filters plus a Listner and reports later
 * through searchSuccess with the item list or through searchFail with a message.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;

import java.util.List;

public interface SearchActivityModel {

    interface Listner{
        void searchSuccess(List<ItemsDataModel> list);
        void searchFail(String msg);
    }

    void search(Context context,String catID,String searchWord,String city,String area,String minPrice,String maxPrice,
                int areaRange,Listner listner);
}
