/*
 * Sits between the dialog and CityAreaModelImp. Each request posts ShowProgress, then hands this
 * presenter to the model as the listener. Each model callback posts HideProgress first and then
 * the matching result or failure event, so the dialog accepts touches again before it swaps lists
 * or dismisses. All events go to the default EventBus, where the dialog subscribes.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityAreaPresenterImp implements CityAreaPresenter, CityAreaModel.Listner {
    CityAreaEvents cityAreaEvents = new CityAreaEvents();
    CityAreaModelImp cityAreaModelImp = new CityAreaModelImp();

    @Override
    public void getAreas(Context context, String cityId) {
        EventBus.getDefault().post(cityAreaEvents.getShowProgress());
        cityAreaModelImp.getAreas(context,cityId, this);
    }

    @Override
    public void getCities(Context context) {
        EventBus.getDefault().post(cityAreaEvents.getShowProgress());
        cityAreaModelImp.getcities(context, this);
    }

    @Override
    public void areasLoaded(List<AreasDataModel> areasDataModel) {
        EventBus.getDefault().post(cityAreaEvents.getHideProgress());
        // The loaded list is set on the event object taken from cityAreaEvents before posting, and
        // the subscriber reads it back with getList.
        CityAreaEvents.AreaLoaded areaLoaded = cityAreaEvents.getAreaLoaded();
        areaLoaded.setList(areasDataModel);
        EventBus.getDefault().post(areaLoaded);
    }

    @Override
    public void citiesLoaded(List<CitiesDataModel> list) {
        EventBus.getDefault().post(cityAreaEvents.getHideProgress());
        CityAreaEvents.CitisLoaded citisLoaded = cityAreaEvents.getCitisLoaded();
        citisLoaded.setList(list);
        EventBus.getDefault().post(citisLoaded);
    }

    @Override
    public void citiesFail(String msg) {
        EventBus.getDefault().post(cityAreaEvents.getHideProgress());
        EventBus.getDefault().post(cityAreaEvents.getCityLoadedFail());
    }

    @Override
    public void areasLoadedFail(String msg) {
        EventBus.getDefault().post(cityAreaEvents.getHideProgress());
        EventBus.getDefault().post(cityAreaEvents.getAreaLoadedFail());
    }

    @Override
    public void areasNoInternet() {

    }
}
