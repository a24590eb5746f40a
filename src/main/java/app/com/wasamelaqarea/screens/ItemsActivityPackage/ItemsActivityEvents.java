/*
 * Event types the items screen exchanges over EventBus; ItemsActivity dispatches on each event's
 * class. The getters return new inner-class instances. PassAppSectionList and its getter are
 * public so code outside this package can build and post it, and it is received as a sticky event.
 * ItemsLoaded carries one page to append, FilterRecycler carries a new category id, and ItemsFail
 * and the progress events carry no data.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;

import java.util.List;

public class ItemsActivityEvents {

    ShowProgress getShowProgress(){ return new ShowProgress();}

    HideProgress getHideProgress(){ return new HideProgress();}

    public PassAppSectionList getPassAppSectionList(){return new PassAppSectionList();}

    ItemsLoaded getItemsLoaded(){ return new ItemsLoaded(); }

    FilterRecycler getFilterRecycler(){ return new FilterRecycler(); }

    ItemsFail getItemsFail(){ return new ItemsFail(); }

    class ShowProgress{}

    class HideProgress{}

    public class PassAppSectionList{
        List<MainCatsDataModel> list;
        /**
         * An index into list, used as the adapter's selected position and as the scroll target; it
         * is not range-checked here.
         */
        int openPos;//order the open section

        public int getOpenPos() {
            return openPos;
        }

        public void setOpenPos(int openPos) {
            this.openPos = openPos;
        }

        public List<MainCatsDataModel> getList() {
            return list;
        }

        public void setList(List<MainCatsDataModel> list) {
            this.list = list;
        }
    }

    class ItemsLoaded{
         /**
          * Holds one page of results, which the activity appends with addAll, so it must not be
          * null.
          */
         List<ItemsDataModel> list;

        public List<ItemsDataModel> getList() {
            return list;
        }

        public void setList(List<ItemsDataModel> list) {
            this.list = list;
        }
    }

    class FilterRecycler{
         /**
          * The category id that replaces the activity's catId before it reloads from page 1.
          */
         String catId;

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }
    }

    class ItemsFail{}
}
