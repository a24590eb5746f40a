/*
 * Shows one ad: its fields, its main photo and the strip of all its photos (a tap shows one
 * large), its static map, and the actions to open its place in a map, call and mail. The details
 * arrive from the presenter as ItemDetailsLoaded; pull-to-refresh loads them again.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.ItemDetailsDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the refresh listener so that a pull on refreshLayout calls onRefresh.
 */
public class ItemDetailsActivity extends AppCompatActivity implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.itemMainImage)
    ImageView mainImage;
    @BindView(R.id.subImageList)
    RecyclerView subImageRecycler;
    @BindView(R.id.price)
    TextView priceTextView;
    @BindView(R.id.itemDate)
    TextView itemDate;
    @BindView(R.id.itemDetailsTitle)
    TextView itemTitle;
    @BindView(R.id.itemDetails)
    TextView itemDetailsTextView;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.buildingType)
    TextView buildingType;
    @BindView(R.id.areaCount)
    TextView areaCount;
    @BindView(R.id.buildingArea)
    TextView buildingArea;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.gpsLocation)
    TextView gpsLocation;
    @BindView(R.id.staticMapImage)
    ImageView staticMapImage;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone)
    TextView phoneTextView;
    @BindView(R.id.phoneImage)
    ImageView phoneImage;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.clickedImage)
    ImageView openedImage;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.gpsLocation_relative)
    RelativeLayout gpsLocation_relative;
    @BindView(R.id.locationBtn)
    Button locationBtn;

    ItemDetailsPresenter itemDetailsPresenter;
    /**
     * Stays empty when the intent carries no extras, and the request is then made with an empty
     * id.
     */
    String itemId = "";
    /**
     * Stays null until the details arrive; the click handlers do nothing before that.
     */
    ItemDetailsDataModel item;

    /**
     * Opens the details of the ad with this id.
     */
    public static void open(Context context, String itemId) {
        // The key itemid must match the key onCreate reads back.
        Intent intent = new Intent(context, ItemDetailsActivity.class);
        intent.putExtra("itemid", itemId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        // Turns off the toolbar's built-in title; the title TextView shows the screen's name
        // instead. setSupportActionBar runs first, so the action bar exists at this point.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText("التفاصيل");
        // Horizontal with reverseLayout true, so the strip fills from the opposite end to the
        // usual one.
        subImageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        refreshLayout.setOnRefreshListener(this);

        // Guards against an intent with no extras; the default empty string covers a missing key.
        if (getIntent().getExtras() != null)
            itemId = getIntent().getExtras().getString("itemid", "");
        itemDetailsPresenter = new ItemDetailsPresenterImp();
        // The request starts only after registering, so the events it posts reach this activity.
        itemDetailsPresenter.getItemDetails(this, itemId);
    }

    @Subscribe
    public void showProgress(ItemDetailsEvents.ShowProgress showProgress) {
        // Unlike the contact screen, this spinner does not block touches.
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(ItemDetailsEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
        // The same event ends both the first load and a pull-to-refresh, so it also stops the
        // refresh spinner.
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void itemDetailsLoaded(ItemDetailsEvents.ItemDetailsLoaded itemDetailsLoaded) {
        // Stored first; once it is non-null, the click handlers start to act.
        item = itemDetailsLoaded.getItemDetailsDataModel();
        itemTitle.setText(item.getTitle());
        priceTextView.setText(item.getPrice());
        itemDate.setText(item.getDate());
        itemDetailsTextView.setText(item.getDetails());
        city.setText(item.getCity());
        area.setText(item.getArea());
        // Building type shows the category name, area count shows space and building area shows
        // flat, matching the fields as they are mapped.
        buildingType.setText(item.getCatName());
        areaCount.setText(item.getSpace());
        buildingArea.setText(item.getFlat());
        address.setText(item.getAddress());
        gpsLocation.setText(item.getGps_location());
        email.setText(item.getEmail());
        phoneTextView.setText(item.getMobile());
        // The typed link has its own button; without one only the map picture and pin remain.
        locationBtn.setVisibility(TextUtils.isEmpty(item.getMapurl()) ? View.GONE : View.VISIBLE);

        // The strip holds the main photo first, then the others.
        List<String> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getPhoto())) {
            // fit() scales the photo to the measured view, and the placeholder shows while the
            // photo loads.
            Picasso.with(this).load(item.getPhoto()).fit().placeholder(R.drawable.placeholder).into(mainImage);
            photos.add(item.getPhoto());
        }
        // A photo "a" and photos ["b","c"] make the strip ["a","b","c"]. With no main photo the
        // strip is ["b","c"] and the main image keeps its layout image.
        if (item.getPhotos() != null)
            photos.addAll(item.getPhotos());
        // Each load builds a new adapter, so a refresh replaces the strip completely.
        subImageRecycler.setAdapter(new SubImageRecyclerAdapter(this, photos));
        // If there is no map URL, the map image is left as it is in the layout.
        if (!TextUtils.isEmpty(item.getStaticmap()))
            Picasso.with(this).load(item.getStaticmap()).fit().placeholder(R.drawable.placeholder).into(staticMapImage);
    }

    @Subscribe
    public void itemDetailsFail(ItemDetailsEvents.ItemDetailsFail itemDetailsFail) {
        // Shows a fixed message, whatever the cause of the failure.
        CustomToast.showToast(this, "من فضلك قم بإعاده المحاولة");
    }

    @Subscribe
    public void showImage(ItemDetailsEvents.ShowImage showImage) {
        openedImage.setVisibility(View.VISIBLE);
        // Only the URL is used here; the view passed with the event is not read.
        Picasso.with(this).load(showImage.getUrl()).placeholder(R.drawable.placeholder).into(openedImage);
    }

    @OnClick(R.id.itemMainImage)
    public void mainImageclick(View view) {
        if (item != null && !TextUtils.isEmpty(item.getPhoto())) {
            // Builds the same event the strip posts, but calls showImage directly instead of going
            // through the bus.
            ItemDetailsEvents.ShowImage showImage = new ItemDetailsEvents().getShowImage();
            showImage.setView(view);
            showImage.setUrl(item.getPhoto());
            // Being a direct call, this runs on the click's own thread right away.
            showImage(showImage);
        }
    }

    /**
     * The map picture and the pin icon share this handler.
     */
    @OnClick({R.id.staticMapImage, R.id.locationImage})
    public void openMap(View view) {
        // The q part marks the point as a pin; lat "29.3" and lng "47.9" give
        // "geo:29.3,47.9?q=29.3,47.9".
        if (item != null)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + item.getLat() + "," + item.getLng()
                    + "?q=" + item.getLat() + "," + item.getLng())));
    }

    @OnClick(R.id.locationBtn)
    public void locationBtnClick(View view) {
        // An empty mapurl falls back to the geo URI, so the button still opens a map.
        if (item != null && !TextUtils.isEmpty(item.getMapurl()))
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getMapurl())));
        else
            openMap(view);
    }

    @OnClick(R.id.phoneImage)
    public void callClick(View view) {
        // Opens the dialler with the ad's mobile filled in; it does not place the call.
        if (item != null)
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile())));
    }

    @OnClick(R.id.email)
    public void emailClick(View view) {
        // Opens a mail app to the ad's email.
        if (item != null)
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.getEmail())));
    }

    @Override
    public void onRefresh() {
        // Reloads the same id, and hideProgress then stops the pull spinner.
        itemDetailsPresenter.getItemDetails(this, itemId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to this activity, so a late reply does not touch the views of a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }
}
