/*
 * Starts item-detail loads and turns the model's callbacks into EventBus posts. getItemDetails
 * posts ShowProgress, then asks the model and passes itself as the listener. Every callback posts
 * HideProgress first. Success then posts ItemDetailsLoaded with the model, and failure posts
 * ItemDetailsFail. noInternet only hides the progress, so the screen receives no failure event in
 * that case.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.ItemDetailsDataModel;

import org.greenrobot.eventbus.EventBus;

public class ItemDetailsPresenterImp implements ItemDetailsPresenter, ItemDetailsActivityModel.Listner {

    /**
     * One model and one events factory live for the whole life of this presenter.
     */
    ItemDetailsActivityModelImp itemDetailsActivityModelImp= new ItemDetailsActivityModelImp();
    ItemDetailsEvents itemDetailsEvents= new ItemDetailsEvents();

    @Override
    public void getItemDetails(Context context, String itemId) {
        EventBus.getDefault().post(itemDetailsEvents.getShowProgress());
        itemDetailsActivityModelImp.getItemDetails(context,itemId,this);
    }

    @Override
    public void itemDetailsLoaded(ItemDetailsDataModel itemDetailsDataModel) {
        // HideProgress goes out before the data, so subscribers see the spinner stop before the
        // details arrive.
        EventBus.getDefault().post(itemDetailsEvents.getHideProgress());
        ItemDetailsEvents.ItemDetailsLoaded itemDetailsLoaded= itemDetailsEvents.getItemDetailsLoaded();
        itemDetailsLoaded.setItemDetailsDataModel(itemDetailsDataModel);
        EventBus.getDefault().post(itemDetailsLoaded);
    }

    @Override
    public void itemDetailsFail(String msg) {
        EventBus.getDefault().post(itemDetailsEvents.getHideProgress());
        EventBus.getDefault().post(itemDetailsEvents.getItemDetailsFail());
    }

    @Override
    public void noInternet(String msg) {
        EventBus.getDefault().post(itemDetailsEvents.getHideProgress());
    }
}
