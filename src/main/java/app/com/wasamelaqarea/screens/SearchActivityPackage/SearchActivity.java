/*
 * Collects search filters and runs a search, calling its presenter directly and getting every
 * reply back as an EventBus event. The chosen section id, the city and area ids and names, and the
 * area slider value are kept in fields as they arrive through events and the slider listener. The
 * search button sends them, with the typed word and price bounds, to the presenter. The presenter
 * posts progress, alert and success events; a non-empty result is passed on as a sticky event and
 * the result screen is started.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivityEvents;
import app.com.wasamelaqarea.screens.SearchActivityResultPackage.SearchActivityResult;
import app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage.CityAreaDialogFragment;
import app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage.CityAreaEvents;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.warkiz.widget.IndicatorSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends AppCompatActivity implements IndicatorSeekBar.OnSeekBarChangeListener {

    SearchActivityPresenter searchActivityPresenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.startPrice)
    EditText startPrice;
    @BindView(R.id.endPrice)
    EditText endPrice;
    @BindView(R.id.city)
    TextView cityTextView;
    @BindView(R.id.area)
    TextView areaTextView;
    @BindView(R.id.appSectionRecycler)
    RecyclerView appSectionRecycler;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.searchEditText)
    EditText searchEditText;
    @BindView(R.id.areaSeekbar)
    IndicatorSeekBar areaSeekbar;

    /**
     * The filters start empty and at zero, so a search made before any section, city or slider
     * change sends empty ids and an area range of 0.
     */
    String catId = "";
    String cityId = "";
    String areaId = "";
    String cityName = "";
    String areaName = "";
    int areaSeekbarCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Registration comes after ButterKnife.bind because the sticky section list can be
        // delivered during register, and its handler needs the bound RecyclerView.
        EventBus.getDefault().register(this);
        title.setText("البحث");
        searchActivityPresenter = new SearchActivityPresenterImp();

        areaSeekbar.setOnSeekChangeListener(this);


    }

    @Subscribe
    public void showProgress(SearchActivityEvents.ShowProgress showProgress){
        progress.setVisibility(View.VISIBLE);
        // Blocks all touches on the window while a search is in flight; the presenter posts
        // HideProgress on both success and failure, and that event clears the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    @Subscribe
    public void hideProgress(SearchActivityEvents.HideProgress hideProgress){
        progress.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void showAlert(SearchActivityEvents.ShowAlert showAlert){

        CustomToast.showToast(this,showAlert.getMsg());

    }

    @Subscribe
    public void searchItemLoaded(SearchActivityEvents.SearchSuccess searchSuccess){
        // A null or empty list opens nothing; the model already reports an empty body as a failure
        // with its own message.
        if(searchSuccess.getList() != null && searchSuccess.getList().size()>0){
            SearchActivityEvents.PassSearchResult passSearchResult =  new SearchActivityEvents().getPassSearchResult();
            passSearchResult.setList(searchSuccess.getList());
            // Posted sticky before the result screen is started, so a subscriber that registers
            // there still receives the list.
            EventBus.getDefault().postSticky(passSearchResult);
            startActivity(new Intent(this, SearchActivityResult.class) );

        }
    }

    /**
     * Sticky with MAIN delivery: a section list posted before this screen existed is handed over
     * on registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void appSectionListFromHome(ItemsActivityEvents.PassAppSectionList showAppSection){
        // Horizontal with reverse layout, so the first section sits at the right-hand end.
        appSectionRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true));
        appSectionRecycler.setAdapter(new SearchSectionsRecycler(this,showAppSection.getList()));
    }

    @Subscribe
    public void catIdFromAdapter(SearchActivityEvents.PassCatId passCatId){
        catId = passCatId.getCatId();
    }

    @Subscribe()
    public void cityAreaLoaded(CityAreaEvents.PassCityAreaDataToHome passCityAreaDataToHome){

        areaName = passCityAreaDataToHome.getAreaName();
        cityName = passCityAreaDataToHome.getCityName();
        areaId = passCityAreaDataToHome.getAreaId();
        cityId = passCityAreaDataToHome.getCityId();
        cityTextView.setText(cityName);
        areaTextView.setText(areaName);
    }



    @OnClick(R.id.city)
    public void cityClick(View view){
        CityAreaDialogFragment cityAreaDialogFragment = new CityAreaDialogFragment();
        cityAreaDialogFragment.show(getSupportFragmentManager(),"cityAreaDialog");
    }


    @OnClick(R.id.searchBtn)
    public void searchBtnClick(View view){

        searchActivityPresenter.search(this,catId,searchEditText.getText().toString(),cityId,areaId,
                startPrice.getText().toString(),endPrice.getText().toString(),areaSeekbarCount);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only the ones this screen posted, and
        // then unregisters.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
        // Keeps the slider's latest integer value, which is sent as the area range on the next
        // search.
        areaSeekbarCount = progress;
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String tickBelowText, boolean fromUserTouch) {}

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {}

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {}
}
