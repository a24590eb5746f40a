/*
 * Event payloads for the item-details screen, posted on EventBus by ItemDetailsPresenterImp.
 * Subscribers choose a handler by the event's class. ShowProgress and HideProgress toggle the
 * loading state, ItemDetailsLoaded carries the loaded model, and ItemDetailsFail signals an error
 * with no detail. Each getter returns a new object, so every post is a distinct instance.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.view.View;

import app.com.wasamelaqarea.RetrofitDataModel.ItemDetailsDataModel;

public class ItemDetailsEvents {

    ShowProgress getShowProgress(){ return new ShowProgress();}

    HideProgress getHideProgress(){ return new HideProgress();}

    ItemDetailsLoaded getItemDetailsLoaded(){return new ItemDetailsLoaded();}

    ItemDetailsFail getItemDetailsFail(){return new ItemDetailsFail();}

    ShowImage getShowImage(){return new ShowImage();}

    AddMainImageToList getAddMainImageToList(){return new AddMainImageToList();}


    /**
     * These are inner, non-static classes, so an instance needs an enclosing ItemDetailsEvents;
     * that is why callers obtain them through the getters above.
     */
    class ShowProgress{}

    class HideProgress{}

    /**
     * The model is set after construction and stays null until setItemDetailsDataModel runs.
     */
    class ItemDetailsLoaded{
        ItemDetailsDataModel itemDetailsDataModel;

        public ItemDetailsDataModel getItemDetailsDataModel() {
            return itemDetailsDataModel;
        }

        public void setItemDetailsDataModel(ItemDetailsDataModel itemDetailsDataModel) {
            this.itemDetailsDataModel = itemDetailsDataModel;
        }
    }

    class ItemDetailsFail{}

    /**
     * Pairs a view with an image URL string.
     */
    class ShowImage{
        View view;
        String url;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    class AddMainImageToList{}
}
