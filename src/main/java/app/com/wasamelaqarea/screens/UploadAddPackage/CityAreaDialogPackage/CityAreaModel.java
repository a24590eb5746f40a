/*
 * Contract for the data layer that loads city and area lists asynchronously and reports each
 * outcome through a Listner callback instead of a return value.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;

import java.util.List;

public interface CityAreaModel {
    interface Listner {
        void areasLoaded(List<AreasDataModel> areasDataModel);
        void areasLoadedFail(String msg);
        void areasNoInternet();
        void citiesLoaded(List<CitiesDataModel> list);
        void citiesFail(String msg);
    }

    void getcities(Context context, Listner listner);

    void getAreas(Context context, String cityId, Listner listner);
}
