/*
 * Links the items screen to its model. Each request first posts a sticky show-progress event, then
 * asks the model to fetch, passing itself as the listener. Every model outcome becomes EventBus
 * posts, and the progress is always hidden first. Plain loads and searches end in the same
 * ItemsLoaded and ItemsFail events, so subscribers cannot tell which request produced a result.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemsActivityPresenterImp implements ItemsActivityPresenter, ItemsActivityModel.Listner {
    ItemsActivityModelImp itemsActivityModelImp = new ItemsActivityModelImp();
    /**
     * Supplies every event this presenter posts; the ItemsLoaded object it returns has its list
     * set just before the post.
     */
    ItemsActivityEvents itemsActivityEvents = new ItemsActivityEvents();

    @Override
    public void getItems(Context context, String catId, int page) {
        // Posted sticky, so a subscriber that registers after this call still receives the
        // show-progress event.
        EventBus.getDefault().postSticky(itemsActivityEvents.getShowProgress());
        itemsActivityModelImp.getItems(context, catId, page, this);
    }

    @Override
    public void searchItems(Context context, String catId, String cityId, String areaId, int page) {
        EventBus.getDefault().postSticky(itemsActivityEvents.getShowProgress());
        itemsActivityModelImp.searchItems(context, catId, cityId, areaId, page, this);
    }

    @Override
    public void itemsLoaded(List<ItemsDataModel> list) {
        EventBus.getDefault().post(itemsActivityEvents.getHideProgress());
        ItemsActivityEvents.ItemsLoaded itemsLoaded = itemsActivityEvents.getItemsLoaded();
        itemsLoaded.setList(list);
        EventBus.getDefault().post(itemsLoaded);
    }

    @Override
    public void itemsFail(String msg) {
        EventBus.getDefault().post(itemsActivityEvents.getHideProgress());
        EventBus.getDefault().post(itemsActivityEvents.getItemsFail());

    }

    @Override
    public void searchItemsLoaded(List<ItemsDataModel> list) {
        EventBus.getDefault().post(itemsActivityEvents.getHideProgress());
        ItemsActivityEvents.ItemsLoaded itemsLoaded = itemsActivityEvents.getItemsLoaded();
        itemsLoaded.setList(list);
        EventBus.getDefault().post(itemsLoaded);
    }

    @Override
    public void searchItemsFail(String msg) {
        EventBus.getDefault().post(itemsActivityEvents.getHideProgress());
        EventBus.getDefault().post(itemsActivityEvents.getItemsFail());
    }

    @Override
    public void noInternet(String msg) {
        EventBus.getDefault().post(itemsActivityEvents.getHideProgress());
    }
}
