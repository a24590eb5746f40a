package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;

import app.com.wasamelaqarea.NameRecyclerAdapter;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A row per city by name; a tap posts CitySelected with its id and name to the picker.
 */
public class CityRecyclerAdapter extends NameRecyclerAdapter<CitiesDataModel> {

    public CityRecyclerAdapter(Context context, List<CitiesDataModel> list) {
        super(context, list);
    }

    @Override
    protected String name(CitiesDataModel item) {
        return item.getCityname();
    }

    @Override
    protected void onPick(CitiesDataModel item, int position) {
        CityAreaEvents.CitySelected selected = new CityAreaEvents().getCitySelected();
        selected.cityId = item.getId();
        selected.name = item.getCityname();
        EventBus.getDefault().post(selected);
    }
}
