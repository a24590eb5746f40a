package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;

import app.com.wasamelaqarea.NameRecyclerAdapter;
import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A row per area by name; a tap posts AreaSelected with its id and name to the picker.
 */
public class AreaRecyclerAdapter extends NameRecyclerAdapter<AreasDataModel> {

    public AreaRecyclerAdapter(Context context, List<AreasDataModel> list) {
        super(context, list);
    }

    @Override
    protected String name(AreasDataModel item) {
        return item.getName();
    }

    @Override
    protected void onPick(AreasDataModel item, int position) {
        CityAreaEvents.AreaSelected selected = new CityAreaEvents().getAreaSelected();
        selected.areaId = item.getId();
        selected.name = item.getName();
        EventBus.getDefault().post(selected);
    }
}
