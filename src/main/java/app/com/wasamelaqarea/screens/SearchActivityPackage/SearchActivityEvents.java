/*
 * Defines the event types that carry the search screen's progress, alert, result and
 * selected-section messages over EventBus, each with a factory method. The types are inner,
 * non-static classes, so an instance of the outer class is needed to create one. Subscribers match
 * them by class, so a fresh instance is made for each post.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;

import java.util.List;

public class SearchActivityEvents {

    class ShowProgress {
    }

    ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    class HideProgress {
    }

    HideProgress getHideProgress() {
        return new HideProgress();
    }

    /**
     * msg is not checked here; the presenter posts this event only when the message is non-empty.
     */
    class ShowAlert {

        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    ShowAlert getShowAlert() {
        return new ShowAlert();
    }

    class SearchSuccess {

        List<ItemsDataModel> list;

        public List<ItemsDataModel> getList() {
            return list;
        }

        public void setList(List<ItemsDataModel> list) {
            this.list = list;
        }
    }

    SearchSuccess getSearchSuccess() {
        return new SearchSuccess();
    }


    class PassCatId {
        String catId;

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }
    }

    PassCatId getPassCatId() {
        return new PassCatId();
    }

    /**
     * Public, unlike the others, so code outside this package can name it when subscribing to the
     * sticky result list.
     */
    public class PassSearchResult {
        List<ItemsDataModel> list;

        public List<ItemsDataModel> getList() {
            return list;
        }

        public void setList(List<ItemsDataModel> list) {
            this.list = list;
        }
    }

    PassSearchResult getPassSearchResult() {
        return new PassSearchResult();
    }

}
