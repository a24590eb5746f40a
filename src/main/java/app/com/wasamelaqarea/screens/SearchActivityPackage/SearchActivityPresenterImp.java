/*
 * Connects the search screen and the model. search shows the spinner and hands the filters to the
 * model with itself as Listner. The two callbacks hide the spinner and then post either the result
 * list or an alert, so every reply reaches the screen over EventBus.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivityPresenterImp implements SearchActivityPresenter, SearchActivityModel.Listner {

    SearchActivityModelImp searchActivityModelImp = new SearchActivityModelImp();
    /**
     * Used only as a factory for the inner event classes, which need an outer instance.
     */
    SearchActivityEvents searchActivityEvents = new SearchActivityEvents();

    @Override
    public void search(Context context, String catID, String searchWord, String city, String area, String minPrice, String maxPrice,int areaRange) {
        EventBus.getDefault().post(searchActivityEvents.getShowProgress());
        searchActivityModelImp.search(context,catID,searchWord,city,area,minPrice,maxPrice,areaRange,this);
    }

    @Override
    public void searchSuccess(List<ItemsDataModel> list) {
        EventBus.getDefault().post(searchActivityEvents.getHideProgress());
        SearchActivityEvents.SearchSuccess searchSuccess = searchActivityEvents.getSearchSuccess();
        searchSuccess.setList(list);
        EventBus.getDefault().post(searchSuccess);
    }

    @Override
    public void searchFail(String msg) {
        EventBus.getDefault().post(searchActivityEvents.getHideProgress());

        // Skips the toast for an empty or null message, as sent when the network call fails.
        if(!TextUtils.isEmpty(msg)){
            SearchActivityEvents.ShowAlert showAlert = searchActivityEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }
}
