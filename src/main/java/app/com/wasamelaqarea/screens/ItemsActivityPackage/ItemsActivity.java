/*
 * Lists the items of one category page by page, optionally filtered by a chosen city and area.
 * Loading is driven over EventBus: the presenter fetches a page and posts ItemsLoaded, and that
 * page is appended to itemsList, which backs the adapter. The state kept here is catId, cityId,
 * areaId and page. The visibility of cityAreaLinearSelected decides whether a request goes to
 * searchItems or to getItems. Every reset (pull-to-refresh, the filter toggle, a category change
 * or a city pick) clears the list and sets page to 1 before requesting. The empty list then makes
 * itemsLoaded install a fresh adapter.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;
import app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage.CityAreaDialogFragment;
import app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage.CityAreaEvents;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemsActivity extends AppCompatActivity implements PullRefreshLayout.OnRefreshListener {

    ItemsActivityPresenter itemsActivityPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.appSectionRecycler)
    RecyclerView appSectionRecycler;
    @BindView(R.id.itemsRecycler)
    RecyclerView itemsRecycler;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;

    @BindView(R.id.city)
    TextView cityTextView;
    @BindView(R.id.citySelected)
    TextView cityTextViewSelected;
    @BindView(R.id.area)
    TextView areaTextView;
    @BindView(R.id.areaSelected)
    TextView areaTextViewSelected;

    /**
     * cityAreaLinear is the picker row shown while no city and area are chosen.
     * cityAreaLinearSelected is shown once they are set, and its visibility is the flag used
     * throughout to pick searchItems over getItems.
     */
    @BindView(R.id.cityAreaLinear)
    LinearLayout cityAreaLinear;
    @BindView(R.id.cityAreaLinearSelected)
    LinearLayout cityAreaLinearSelected;

    /**
     * catId comes from the "catid" extra and is replaced by FilterRecycler events. cityId and
     * areaId stay empty until cityAreaLoaded sets them.
     */
    String catId="";
    String cityId="";
    String areaId="";
    /**
     * Page numbers start at 1. Scrolling to the bottom increments page before requesting, and
     * every reset puts it back to 1.
     */
    int page=1;

    /**
     * The same list object is handed to ItemsRecyclerAdapter, so appending to it and then
     * notifying the adapter is what shows the new rows.
     */
    List<ItemsDataModel> itemsList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);

        // Views are bound before registering because EventBus delivers the sticky section list
        // during register, and that handler uses appSectionRecycler.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        itemsRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (getIntent().getExtras()!=null){

            // Falls back to a default title when the extra is absent.
            title.setText(getIntent().getExtras().getString("title","التفاصيل"));
            catId=getIntent().getExtras().getString("catid","");
        }

        itemsActivityPresenter= new ItemsActivityPresenterImp();
        itemsActivityPresenter.getItems(this , catId ,page); // first time load

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fires only when scrollY exactly equals content height minus viewport height. For
                // example, with a 3000px child and a 1200px viewport it fires at scrollY 1800.
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){ // reach bottom ( scroll to end y of the nested view)

                    if (cityAreaLinearSelected.getVisibility()== View.VISIBLE){
                        // The pre-increment sends the next page, so page 1 becomes a request for
                        // page 2.
                        itemsActivityPresenter.searchItems(ItemsActivity.this , catId , cityId , areaId , ++page);
                    }else {
                        itemsActivityPresenter.getItems(ItemsActivity.this, catId, ++page);
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item runs this toggle, since the item is not checked. With both a city and an
        // area set, it flips the selected row: hiding the row reloads the plain list from page 1,
        // and showing it reruns the search from page 1. Otherwise it flips the picker row, and
        // hiding the picker reloads the plain list.
        if (!TextUtils.isEmpty(cityId)&&!TextUtils.isEmpty(areaId)){

            if (cityAreaLinearSelected.getVisibility()== View.VISIBLE){
                cityAreaLinearSelected.setVisibility(View.GONE);
                itemsList.clear();
                if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
                page=1;
                itemsActivityPresenter.getItems(ItemsActivity.this ,catId , page);
            }else {
                cityAreaLinearSelected.setVisibility(View.VISIBLE);
                // Fades the row in over 700 ms, and repeat(0) plays the animation once.
                YoYo.with(Techniques.FadeIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(cityAreaLinearSelected);

                itemsList.clear();
                if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
                page=1;
                itemsActivityPresenter.searchItems(ItemsActivity.this , catId , cityId , areaId , page);
            }

        }else {

            if (cityAreaLinear.getVisibility()== View.VISIBLE){
                cityAreaLinear.setVisibility(View.GONE);
                itemsList.clear();
                if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
                page=1;
                itemsActivityPresenter.getItems(ItemsActivity.this ,catId , page);
            }else {
                cityAreaLinear.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(cityAreaLinear);

                itemsList.clear();
                if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
                page=1;
                if (!TextUtils.isEmpty(cityId)&&!TextUtils.isEmpty(areaId)){
                    itemsActivityPresenter.searchItems(ItemsActivity.this , catId , cityId , areaId , page);
                }
            }
        }
        return true;
    }

    /**
     * All four city and area views open the same dialog under the tag "cityDialog"; the choice
     * comes back as a PassCityAreaDataToHome event handled in cityAreaLoaded.
     */
    @OnClick(R.id.city)
    public void cityClick(View view){
        CityAreaDialogFragment cityAreaDialogFragment= new CityAreaDialogFragment();
        cityAreaDialogFragment.show(getSupportFragmentManager(),"cityDialog");
    }

    @OnClick(R.id.area)
    public void areaClick(View view){
        CityAreaDialogFragment cityAreaDialogFragment= new CityAreaDialogFragment();
        cityAreaDialogFragment.show(getSupportFragmentManager(),"cityDialog");
    }
    @OnClick(R.id.citySelected)
    public void cityClickSelected(View view){
        CityAreaDialogFragment cityAreaDialogFragment= new CityAreaDialogFragment();
        cityAreaDialogFragment.show(getSupportFragmentManager(),"cityDialog");
    }

    @OnClick(R.id.areaSelected)
    public void areaClickSelected(View view){
        CityAreaDialogFragment cityAreaDialogFragment= new CityAreaDialogFragment();
        cityAreaDialogFragment.show(getSupportFragmentManager(),"cityDialog");
    }

    /**
     * Without a threadMode the handler runs on the posting thread, and it touches views, so these
     * events must be posted from the main thread.
     */
    @Subscribe
    public void showProgress(ItemsActivityEvents.ShowProgress showProgress){
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(ItemsActivityEvents.HideProgress hideProgress){
        progress.setVisibility(View.GONE);
        // Also stops the pull-to-refresh animation started by onRefresh.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Sticky and delivered on the main thread, so a section list posted before this activity
     * registered still arrives. The horizontal layout is reversed, and openPos is both the
     * highlighted section and the scroll target.
     */
    @Subscribe(sticky = true , threadMode = ThreadMode.MAIN)
    public void appSectionListFromHome(ItemsActivityEvents.PassAppSectionList passAppSectionList){

        appSectionRecycler.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.HORIZONTAL , true));
        appSectionRecycler.setAdapter(new ItemsSectionRecyclerAdapter(this,passAppSectionList.getList(),passAppSectionList.getOpenPos()));
        appSectionRecycler.scrollToPosition(passAppSectionList.getOpenPos()); // view selected section
    }

    @Subscribe
    public void itemsLoaded(ItemsActivityEvents.ItemsLoaded itemsLoaded){

        // An empty list means a first load or a reset, so a new adapter is built on the same list.
        // Otherwise only the new range is announced: with 10 rows and a 10-item page this calls
        // notifyItemRangeInserted(10, 10).
        if (itemsList.size()==0){ // first time

            itemsList.addAll(itemsLoaded.getList());
            ItemsRecyclerAdapter itemsRecyclerAdapter=new ItemsRecyclerAdapter(this,itemsList);
            itemsRecycler.setAdapter(itemsRecyclerAdapter);
        }else {

            int sizeBefore=itemsList.size();

            itemsList.addAll(itemsLoaded.getList());

            if(itemsRecycler.getAdapter()!=null){
                itemsRecycler.getAdapter().notifyItemRangeInserted(sizeBefore, itemsList.size() - sizeBefore);
            }
        }
    }

    @Subscribe
    public void itemsLoadedFail(ItemsActivityEvents.ItemsFail itemsFail){
        // Acts only when nothing is loaded yet; a failed later page leaves the existing rows in
        // place.
        if (itemsList.size()==0){
            itemsList.clear();
            if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
        }
    }

    /**
     * Switches to the new category and restarts from page 1, keeping the city and area search when
     * the selected row is showing.
     */
    @Subscribe
    public void filterRecycler(ItemsActivityEvents.FilterRecycler filterRecycler){

        itemsList.clear();
        if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
        catId=filterRecycler.getCatId();

        if (cityAreaLinearSelected.getVisibility()== View.GONE){
            page=1;
            itemsActivityPresenter.getItems(ItemsActivity.this,catId,page);
        }else {

            page=1;
            itemsActivityPresenter.searchItems(ItemsActivity.this,catId,cityId,areaId,page);
        }
    }

    /**
     * Runs after the dialog returns a choice. It fills both label pairs, swaps the picker row for
     * the selected row, stores the ids and searches from page 1.
     */
    @Subscribe
    public void cityAreaLoaded(CityAreaEvents.PassCityAreaDataToHome passCityAreaDataToHome){

        cityTextView.setText(passCityAreaDataToHome.getCityName());
        areaTextView.setText(passCityAreaDataToHome.getAreaName());
        cityTextViewSelected.setText(passCityAreaDataToHome.getCityName());
        areaTextViewSelected.setText(passCityAreaDataToHome.getAreaName());

        cityAreaLinear.setVisibility(View.GONE);
        cityAreaLinearSelected.setVisibility(View.VISIBLE);

        cityId=passCityAreaDataToHome.getCityId();
        areaId=passCityAreaDataToHome.getAreaId();

        itemsList.clear();
        if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}
        page=1;
        itemsActivityPresenter.searchItems(ItemsActivity.this,catId,cityId,areaId,page);
    }

    /**
     * Reloads page 1 in the current mode; the spinner is stopped when HideProgress arrives.
     */
    @Override
    public void onRefresh() {
        itemsList.clear();
        if(itemsRecycler.getAdapter()!=null){ itemsRecycler.getAdapter().notifyDataSetChanged();}

        if (cityAreaLinearSelected.getVisibility()== View.GONE){
            page=1;
            itemsActivityPresenter.getItems(ItemsActivity.this,catId,page);
        }else {

            page=1;
            itemsActivityPresenter.searchItems(ItemsActivity.this,catId,cityId,areaId,page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, so the section list is not replayed to a
        // later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
