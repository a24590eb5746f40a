/*
 * Event types exchanged over EventBus between the presenter and HomeFragment: two bare progress
 * signals, two carrying a message and three carrying a loaded list. The inner classes are
 * non-static, so instances need an outer HomeFragmentEvents object. The getters exist to create
 * them, and each call returns a new instance that the caller fills through its setter before
 * posting. EventBus dispatches by event class, so each type reaches the fragment method whose
 * parameter has that type.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SpecialOffersDataModel;

import java.util.List;

public class HomeFragmentEvents {
    class ShowProgress {
    }

    public ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    class HideProgress {
    }

    public HideProgress getHideProgress() {
        return new HideProgress();
    }

    /**
     * Its message is shown as a toast; the presenter posts it only for non-empty failure text.
     */
    class ShowALert {
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public ShowALert getShowALert() {
        return new ShowALert();
    }

    class LastAdsLoaded {
        List<LastAdsDataModel> list;

        public List<LastAdsDataModel> getList() {
            return list;
        }

        public void setList(List<LastAdsDataModel> list) {
            this.list = list;
        }
    }

    public LastAdsLoaded getLastAdsLoaded() {
        return new LastAdsLoaded();
    }

    class NoInternet {
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public NoInternet getNoInternet() {
        return new NoInternet();
    }

    class SpecialOffers {
        private List<SpecialOffersDataModel> list;

        public List<SpecialOffersDataModel> getList() {
            return list;
        }

        public void setList(List<SpecialOffersDataModel> list) {
            this.list = list;
        }
    }

    public SpecialOffers getSpecialOffers() {
        return new SpecialOffers();
    }

    class MainCats {
        List<MainCatsDataModel> list;

        public List<MainCatsDataModel> getList() {
            return list;
        }

        public void setList(List<MainCatsDataModel> list) {
            this.list = list;
        }
    }

    public MainCats getMainCats() {
        return new MainCats();
    }
}
