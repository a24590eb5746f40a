package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsRecyclerAdapter;

import java.util.List;

/**
 * The newest ads, in the rows of ItemsRecyclerAdapter; a tap opens the ad's details.
 */
public class LastAdsRecyclerAdapter extends ItemsRecyclerAdapter {

    public LastAdsRecyclerAdapter(Context context, List<LastAdsDataModel> list) {
        super(context, list);
    }
}
