/*
 * Lists the categories by name in the drawer through NameRecyclerAdapter. A tap posts an event
 * that closes the drawer and then opens the same category screen that the home strip opens.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.NameRecyclerAdapter;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.screens.HomeFragmentPackage.SectionRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The drawer's list of categories by name; a tap closes the drawer and opens that category's ads.
 */
public class MainCatsRecyclerAdapter extends NameRecyclerAdapter<MainCatsDataModel> {

    public MainCatsRecyclerAdapter(Context context, List<MainCatsDataModel> list) {
        super(context, list);
    }

    @Override
    protected String name(MainCatsDataModel item) {
        // The row text is the category name.
        return item.getCatName();
    }

    @Override
    protected void onPick(MainCatsDataModel item, int position) {
        // The close event is posted before the new screen starts, so the drawer closes as the next
        // screen opens.
        EventBus.getDefault().post(new HomeActivityEvents().getCloseNav());
        // Passes the whole list, so the next screen also receives every category and not only the
        // tapped one.
        SectionRecyclerAdapter.openSection(context, list, position);
    }
}
