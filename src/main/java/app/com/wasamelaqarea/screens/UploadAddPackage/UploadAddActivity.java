/*
 * Collects a new listing's fields, category, city and area, a location and up to four pictures,
 * and hands them to UploadAddPresenter for upload. The presenter answers through EventBus: the
 * activity registers in onCreate, unregisters in onDestroy, and reacts to category, progress,
 * success, failure and alert events, plus the city and area picked in CityAreaDialogFragment. Each
 * picture slot starts the Album picker with its own request code; onAction records the path, opens
 * UCrop on that same file and sets one slot flag, which onActivityResult later uses to preview the
 * cropped file through setPic. The location is either a typed link or a place picked on a map,
 * chosen by which input is visible when uploadItem runs. onSaveInstanceState and
 * onRestoreInstanceState carry the form, paths and flags across recreation.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.ExifUtil;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.PageContentPackage.PageContentActivity;
import app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage.CityAreaDialogFragment;
import app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage.CityAreaEvents;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import fr.ganfra.materialspinner.MaterialSpinner;

import io.nlopez.smartlocation.SmartLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives Album picker results through onAction; the same object is passed to onResult in
 * onCreate, so each chosen picture comes back here with the request code of the slot that asked
 * for it.
 */
public class UploadAddActivity extends AppCompatActivity implements Action<ArrayList<AlbumFile>> {

    /**
     * Set only from the city/area dialog event and from restored state, and empty until a city is
     * picked; the ids are sent to the presenter, while the names are only shown and saved.
     */
    String cityId = "", areaId = "", cityName = "", areaName = "";
    /**
     * Request codes that keep results apart: 1 for the place picker, 2 to 5 for the main picture
     * and the three extra pictures.
     */
    int PLACE_PICKER_REQUEST = 1, MAIN_IMAGE = 2, FIRST_IMAGE = 3, SECOND_IMAGE = 4, THIRD_IMAGE = 5;
    /**
     * Starts at (0, 0) and is reset there whenever a typed link is submitted; only a picked place
     * changes it. Its parts are sent as text, so with no place each one is sent as "0.0".
     */
    LatLng latLng = new LatLng(0, 0);
    /**
     * Holds the picker's result list only briefly inside onAction.
     */
    ArrayList<AlbumFile> imagesList = new ArrayList<>();
    /**
     * Absolute paths of the files in each slot; an empty path means the slot has no picture.
     * Cropping writes back into these same files.
     */
    String mainImagePath = "", firstImagePath = "", secondImagePath = "", thirdImagePath = "";
    /**
     * After any pick exactly one of these is true, naming the slot whose crop is running, because
     * every crop returns under the single UCrop request code.
     */
    boolean mainImageCheck = false, firstImageCheck = false, secondImageCheck = false, thirdImageCheck = false;
    UCrop.Options options;
    /**
     * Written by setPic's background step and read by its onPostExecute on the main thread; they
     * are fields, not locals, so both steps see them.
     */
    Bitmap resized, rotated;
    /**
     * Built once in onCreate and reused by every slot click, which only changes its request code
     * before starting it.
     */
    ImageSingleWrapper imageSingleWrapper;
    /**
     * Rebuilt from scratch on each submit from the non-empty extra-picture paths.
     */
    List<String> subPhotoList = new ArrayList<>();
    /**
     * Category id of the selected spinner entry; empty until the user selects one.
     */
    String catid = "";
    @BindView(R.id.title)
    TextView title;
    /**
     * Link sent to the presenter; empty when the map option is used.
     */
    String url = "";
    @BindView(R.id.progress)
    SpinKitView progress;
    UploadAddPresenter uploadAddPresenter;
    @BindView(R.id.mainImage)
    ImageView mainImage;
    @BindView(R.id.attach_image_1)
    ImageView attach_image_1;
    @BindView(R.id.attach_image_2)
    ImageView attach_image_2;
    @BindView(R.id.attach_image_3)
    ImageView attach_image_3;
    /**
     * Each flag is true while that slot's path has not yet been added to subPhotoList. Each submit
     * empties the list and sets them all back to true, so it sends the paths the slots hold now, in
     * slot order. A finished crop sets the flag back to true.
     */
    boolean firstImage = true, secondImage = true, thirdImage = true;
    @BindView(R.id.mainCatsSpinner)
    MaterialSpinner mainCatsSpinner;

    /**
     * Last selected spinner position, saved so a recreated activity can try to reselect it.
     */
    int buildingTypeSpinnerPos;

    @BindView(R.id.showLocationEditText)
    TextView showLocationEditText;
    @BindView(R.id.showLocationText)
    TextView showLocationText;

    @BindView(R.id.locationEditText)
    EditText locationEditText;
    @BindView(R.id.locationText)
    TextView locationText;
    @BindView(R.id.city)
    TextView cityTextView;
    @BindView(R.id.area)
    TextView areaTextView;
    @BindView(R.id.addsTitle)
    EditText adsTitle;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.fullname)
    EditText fullname;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.areaCount)
    EditText areaCount;
    @BindView(R.id.buildingArea)
    EditText buildingArea;
    @BindView(R.id.price)
    EditText price;
    @BindView(R.id.adsDetails)
    EditText adsDetails;

    @BindView(R.id.locationEditTextRelative)
    RelativeLayout locationEditTextRelative;
    @BindView(R.id.locationTextRelative)
    RelativeLayout locationTextRelative;

    @BindView(R.id.locationEditTextCheckBox)
    CheckBox locationEditTextCheckBox;
    @BindView(R.id.locationTextCheckBox)
    CheckBox locationTextCheckBox;

    ProgressDialog progressDialog;
    /**
     * Mirrors the policies checkbox and is passed to the presenter with each upload.
     */
    boolean policiesCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_add);
        // Views are bound before registering with EventBus, and categories are requested only
        // after registration, so the answering event finds a registered subscriber with bound
        // views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        title.setText("إضافة إعلان");
        uploadAddPresenter = new UploadAddPresenterImp();


        uploadAddPresenter.getMainCats(UploadAddActivity.this);

        // Dark picker theme shared by all four slots.
        Widget widget = Widget.newDarkBuilder(this)
                .title("اختار صورة")
                .statusBarColor(Color.parseColor("#313335"))
                .toolBarColor(Color.parseColor("#313335"))
                .build();

        // Single choice means each result list holds one file, which onAction reads at index 0.
        // Cancelling runs the empty action, so the slot keeps its old picture.
        imageSingleWrapper = Album.image(this)
                .singleChoice()
                .camera(true)
                .onResult(this)
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(int requestCode, @NonNull String result) {

                    }
                }).widget(widget);

        // Free-style crop lets the user change the crop box's shape, and the cropped picture is
        // saved at quality 100.
        options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setStatusBarColor(Color.parseColor("#313335"));
        options.setToolbarColor(Color.parseColor("#313335"));
        options.setCompressionQuality(100);
    }

    @OnClick(R.id.locationText)
    public void locationText(View view) {
        // Any failure while building or starting the picker intent is only printed, and the screen
        // stays as it was.
        try {
            PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
            startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.mainImage)
    public void mainImageClick(View view) {
        // Each slot click only swaps the request code on the shared wrapper; onAction routes the
        // result by that code.
        imageSingleWrapper.requestCode(MAIN_IMAGE).start();
    }

    @OnClick(R.id.relativeImage1)
    public void relativeImage1Click(View view) {
        imageSingleWrapper.requestCode(FIRST_IMAGE).start();
    }

    @OnClick(R.id.relativeImage2)
    public void relativeImage2Click(View view) {
        imageSingleWrapper.requestCode(SECOND_IMAGE).start();
    }

    @OnClick(R.id.relativeImage3)
    public void relativeImage3Click(View view) {
        imageSingleWrapper.requestCode(THIRD_IMAGE).start();
    }

    @OnClick(R.id.city)
    public void cityClick(View view) {
        // The dialog reports its choice back through EventBus, handled in cityAreaLoaded, not as a
        // return value.
        CityAreaDialogFragment cityAreaDialogFragment = new CityAreaDialogFragment();
        cityAreaDialogFragment.show(getSupportFragmentManager(), "cityAreaDialog");
    }

    @OnClick(R.id.policiesText)
    public void openPoliciesPage(View view) {
        // The page extra tells PageContentActivity which content to show.
        Intent intent = new Intent(this, PageContentActivity.class);
        intent.putExtra("page", "3");
        startActivity(intent);
    }

    @OnClick(R.id.uploadItem)
    public void uploadItem(View view) {
        // Clearing the list and resetting the flags first makes each submit send the slots'
        // current paths in slot order, skipping empty ones: with only the first and third slots
        // filled, the list is [first, third].
        subPhotoList.clear();
        firstImage = secondImage = thirdImage = true;
        if (!TextUtils.isEmpty(firstImagePath) && firstImage) {
            subPhotoList.add(firstImagePath);
            firstImage = false;
        }

        if (!TextUtils.isEmpty(secondImagePath) && secondImage) {
            subPhotoList.add(secondImagePath);
            secondImage = false;
        }

        if (!TextUtils.isEmpty(thirdImagePath) && thirdImage) {
            subPhotoList.add(thirdImagePath);
            thirdImage = false;
        }

        // A visible link input means the typed-link mode is active.
        if (locationEditText.getVisibility() == View.VISIBLE) {
            // In link mode any picked place is discarded: the coordinates go back to (0, 0) and
            // the label returns to its prompt text, so only the link describes the location.
            latLng = new LatLng(0, 0);
            locationText.setText("تحديد المكان بأستخدام خرائط جوجل");

            if (!TextUtils.isEmpty(locationEditText.getText().toString())) {
                url = locationEditText.getText().toString();
                if (!url.contains("http:")) {
                    if (!url.contains("https:")) {
                        url = "http://" + url;
                    }
                }
                uploadItemMethod();
            } else {
                CustomToast.showToast(UploadAddActivity.this, "قم بإدخال رابط العنوان");
            }
        } else {
            // In map mode the typed link is wiped, and the picked place is sent instead, or (0, 0)
            // with the prompt label if no place was picked.
            locationEditText.setText("");
            url = "";
            uploadItemMethod();
        }


    }

    /**
     * Reads every field at call time and sends it with the ids, coordinates, main path and extra
     * paths; the phone text fills two arguments. Checking the data and uploading are left to the
     * presenter, which replies with events.
     */
    private void uploadItemMethod() {
        uploadAddPresenter.uploadItem(UploadAddActivity.this, catid, adsTitle.getText().toString(), price.getText().toString(),
                phone.getText().toString(), adsDetails.getText().toString(), cityId, areaId,
                address.getText().toString(), locationText.getText().toString(), String.valueOf(latLng.latitude),
                String.valueOf(latLng.longitude), areaCount.getText().toString(), buildingArea.getText().toString()
                , fullname.getText().toString(), phone.getText().toString(),
                mainImagePath, subPhotoList, policiesCheck, url);


    }

    @OnClick(R.id.showLocationEditText)
    public void showLocationEditTextClick(View v) {
        // The two location modes are kept exclusive: one input is shown, its box is highlighted
        // and only its checkbox is ticked.
        locationEditText.setVisibility(View.VISIBLE);
        locationText.setVisibility(View.GONE);
        locationEditTextRelative.setBackgroundColor(Color.parseColor("#F2AE0E"));
        locationTextRelative.setBackgroundColor(Color.parseColor("#303030"));
        locationEditTextCheckBox.setChecked(true);
        locationTextCheckBox.setChecked(false);
    }

    @OnClick(R.id.showLocationText)
    public void showLocationTextClick(View v) {
        locationEditText.setVisibility(View.GONE);
        locationText.setVisibility(View.VISIBLE);
        locationEditTextRelative.setBackgroundColor(Color.parseColor("#303030"));
        locationTextRelative.setBackgroundColor(Color.parseColor("#F2AE0E"));
        locationEditTextCheckBox.setChecked(false);
        locationTextCheckBox.setChecked(true);
    }

    @OnCheckedChanged(R.id.policiesCheckbox)
    public void policiesCheckToggle(CompoundButton btn, boolean checked) {
        // Stores the box's state for the next upload.
        if (checked) {
            policiesCheck = true;

        } else {
            policiesCheck = false;
        }
    }

    @Subscribe
    public void showProgress(UploadAddEvents.ShowProgress showProgress) {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches, so the form can't be edited or
        // submitted again until hideProgress clears it.
        progress.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void hideProgress(UploadAddEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void cityAreaLoaded(CityAreaEvents.PassCityAreaDataToHome passCityAreaDataToHome) {
        // The ids and names are kept for upload and for saved state, and the two labels are
        // updated at once.
        areaName = passCityAreaDataToHome.getAreaName();
        cityName = passCityAreaDataToHome.getCityName();
        areaId = passCityAreaDataToHome.getAreaId();
        cityId = passCityAreaDataToHome.getCityId();

        cityTextView.setText(cityName);
        areaTextView.setText(areaName);

    }

    @Subscribe
    public void mainCatsLoaded(final UploadAddEvents.MainCatsLoaded mainCatsLoaded) {
        // The adapter and the listener both use the event's list, so a selected position maps
        // straight to an entry of that list.
        MainCatsSpinnerAdapter mainCatsSpinnerAdapter = new MainCatsSpinnerAdapter(UploadAddActivity.this
                , R.layout.city_row, mainCatsLoaded.getList());
        mainCatsSpinner.setAdapter(mainCatsSpinnerAdapter);
        mainCatsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position of -1 is ignored, so catid keeps its last value.
                if (position != -1) {
                    catid = mainCatsLoaded.getList().get(position).getCatid();
                    buildingTypeSpinnerPos = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Subscribe
    public void uploadItemSuccess(UploadAddEvents.UploadItemSuccess uploadItemSuccess) {
        // Shows the server's message and closes the form after a successful upload.
        CustomToast.showToast(UploadAddActivity.this, "" + uploadItemSuccess.getAddItemDataModel().getMessage());
        finish();
    }

    @Subscribe
    public void setUploadItemFail(UploadAddEvents.UploadItemFail uploadItemFail) {
        // A failure toast appears only when the event marks missing data; other failures show
        // nothing here.
        if (uploadItemFail.isLessData()) {
            CustomToast.showToast(UploadAddActivity.this, "" + uploadItemFail.getMsg());
        }
    }

    @Subscribe
    public void showAlert(UploadAddEvents.ShowAlert showAlert) {
        CustomToast.showToast(UploadAddActivity.this, "" + showAlert.getMsg());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A picked place replaces the coordinates and puts its address in the label; a null place
        // leaves both as they were.
        if (requestCode == PLACE_PICKER_REQUEST && resultCode == RESULT_OK) {
            Place place = PlacePicker.getPlace(data, this);
            if (place != null) {
                latLng = place.getLatLng();
                locationText.setText("" + place.getAddress().toString());
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            UCrop.getOutput(data);

            // The crop overwrote the picked file, so the stored path already points at the cropped
            // picture; the flag set in onAction says which slot and view it belongs to.
            if (mainImageCheck) {
                setPic(mainImagePath, mainImage);

            } else if (firstImageCheck) {
                firstImage = true;
                setPic(firstImagePath, attach_image_1);
            } else if (secondImageCheck) {
                secondImage = true;
                setPic(secondImagePath, attach_image_2);
            } else if (thirdImageCheck) {
                thirdImage = true;
                setPic(thirdImagePath, attach_image_3);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys here must match those read in onRestoreInstanceState; the activity may be recreated
        // while the picker, cropper or place picker is in front, and this bundle is what brings
        // the form back.
        super.onSaveInstanceState(outState);
        outState.putBoolean("main", mainImageCheck);
        outState.putBoolean("first", firstImageCheck);
        outState.putBoolean("second", secondImageCheck);
        outState.putBoolean("third", thirdImageCheck);
        outState.putString("mainPath", mainImagePath);
        outState.putString("firstPath", firstImagePath);
        outState.putString("secondPath", secondImagePath);
        outState.putString("thirdPath", thirdImagePath);
        outState.putString("cityName", cityName);
        outState.putString("cityID", cityId);
        outState.putString("areaName", areaName);
        outState.putString("areaId", areaId);
        outState.putInt("buildingTypePos", buildingTypeSpinnerPos);
        outState.putString("name", fullname.getText().toString());
        outState.putString("phone", phone.getText().toString());
        outState.putString("price", price.getText().toString());
        outState.putDouble("lat", latLng.latitude);
        outState.putDouble("lng", latLng.longitude);
        outState.putString("gpsLocation", locationText.getText().toString());
        outState.putString("areaCount", areaCount.getText().toString());
        outState.putString("buildingArea", buildingArea.getText().toString());
        outState.putString("address", address.getText().toString());
        outState.putString("title", adsTitle.getText().toString());
        outState.putString("details", adsDetails.getText().toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The slot flags must come back too, or a crop that finishes after recreation would find
        // every flag false and preview nothing.
        mainImageCheck = savedInstanceState.getBoolean("main", false);
        firstImageCheck = savedInstanceState.getBoolean("first", false);
        secondImageCheck = savedInstanceState.getBoolean("second", false);
        thirdImageCheck = savedInstanceState.getBoolean("third", false);
        mainImagePath = savedInstanceState.getString("mainPath", "");
        firstImagePath = savedInstanceState.getString("firstPath", "");
        secondImagePath = savedInstanceState.getString("secondPath", "");
        thirdImagePath = savedInstanceState.getString("thirdPath", "");
        // Pictures are reloaded from their files with Picasso and fitted to the view, not run
        // through setPic, so restoring rewrites no file.
        if (!TextUtils.isEmpty(mainImagePath)) {
            Picasso.with(UploadAddActivity.this)
                    .load(new File(mainImagePath)).fit().into(mainImage);
        }
        if (!TextUtils.isEmpty(firstImagePath)) {
            Picasso.with(UploadAddActivity.this)
                    .load(new File(firstImagePath)).fit().into(attach_image_1);
        }
        if (!TextUtils.isEmpty(secondImagePath)) {
            Picasso.with(UploadAddActivity.this)
                    .load(new File(secondImagePath)).fit().into(attach_image_2);
        }
        if (!TextUtils.isEmpty(thirdImagePath)) {
            Picasso.with(UploadAddActivity.this)
                    .load(new File(thirdImagePath)).fit().into(attach_image_3);
        }
        cityName = savedInstanceState.getString("cityName", "");
        cityId = savedInstanceState.getString("cityID", "");
        areaName = savedInstanceState.getString("areaName", "");
        areaId = savedInstanceState.getString("areaId", "");
        if (!TextUtils.isEmpty(cityName)) {
            cityTextView.setText(cityName);
            areaTextView.setText(areaName);
        }
        // -1 is the default when no position was saved; reselection is tried only when the spinner
        // has more children than the saved position.
        int pos = savedInstanceState.getInt("buildingTypePos", -1);
        if (mainCatsSpinner.getChildCount() > pos) {
            mainCatsSpinner.setSelection(pos);
        }
        // Each text is set only when the saved value is non-empty; otherwise the view is left as
        // it is.
        String name = savedInstanceState.getString("name", "");
        if (!TextUtils.isEmpty(name)) {
            fullname.setText(name);
        }
        String phoneString = savedInstanceState.getString("phone", "");
        if (!TextUtils.isEmpty(phoneString)) {
            phone.setText(phoneString);
        }
        String priceString = savedInstanceState.getString("price", "");
        if (!TextUtils.isEmpty(priceString)) {
            price.setText(priceString);
        }
        // The coordinates are always restored, and default to (0, 0), the same value as no place.
        double lat = savedInstanceState.getDouble("lat", 0);
        double lng = savedInstanceState.getDouble("lng", 0);
        latLng = new LatLng(lat, lng);
        String gpsLocation = savedInstanceState.getString("gpsLocation", "");
        if (!TextUtils.isEmpty(gpsLocation)) {
            locationText.setText(gpsLocation);
        }
        String areaCountString = savedInstanceState.getString("areaCount", "");
        if (!TextUtils.isEmpty(areaCountString)) {
            areaCount.setText(areaCountString);
        }
        String buildingAreaString = savedInstanceState.getString("buildingArea", "");
        if (!TextUtils.isEmpty(buildingAreaString)) {
            buildingArea.setText(buildingAreaString);
        }
        String addressString = savedInstanceState.getString("address", "");
        if (!TextUtils.isEmpty(addressString)) {
            address.setText(addressString);
        }
        String title = savedInstanceState.getString("title", "");
        if (!TextUtils.isEmpty(title)) {
            adsTitle.setText(title);
        }
        String details = savedInstanceState.getString("details", "");
        if (!TextUtils.isEmpty(details)) {
            adsDetails.setText(details);
        }

    }

    /**
     * For the slot named by the request code, records the chosen path and opens UCrop with that
     * file as both source and destination, so the crop replaces the picked file; then only that
     * slot's flag is set, so onActivityResult can route the crop result.
     */
    @Override
    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {

        if (requestCode == MAIN_IMAGE) {
            imagesList = result;
            mainImagePath = imagesList.get(0).getPath();
            // imagesList is the picker's own list, so clearing it empties the result as well; the
            // path is read before that.
            imagesList.clear();

            Log.v("pathimage", mainImagePath + ">>>");

            UCrop.of(Uri.fromFile(new File(mainImagePath)), Uri.fromFile(new File(mainImagePath))).withOptions(options).start(UploadAddActivity.this);

            mainImageCheck = true;
            firstImageCheck = false;
            secondImageCheck = false;
            thirdImageCheck = false;

        } else if (requestCode == FIRST_IMAGE) {
            imagesList = result;
            // Same steps as the main slot, but for the first extra picture and attach_image_1.
            firstImagePath = imagesList.get(0).getPath();
            imagesList.clear();

            Log.v("pathimage", firstImagePath + ">>>");

            UCrop.of(Uri.fromFile(new File(firstImagePath)), Uri.fromFile(new File(firstImagePath))).withOptions(options).start(UploadAddActivity.this);

            mainImageCheck = false;
            firstImageCheck = true;
            secondImageCheck = false;
            thirdImageCheck = false;

        } else if (requestCode == SECOND_IMAGE) {
            imagesList = result;
            // Same steps for the second extra picture.
            secondImagePath = imagesList.get(0).getPath();
            imagesList.clear();

            Log.v("pathimage", secondImagePath + ">>>");

            UCrop.of(Uri.fromFile(new File(secondImagePath)), Uri.fromFile(new File(secondImagePath))).withOptions(options).start(UploadAddActivity.this);

            mainImageCheck = false;
            firstImageCheck = false;
            secondImageCheck = true;
            thirdImageCheck = false;

        } else if (requestCode == THIRD_IMAGE) {
            imagesList = result;
            // Same steps for the third extra picture.
            thirdImagePath = imagesList.get(0).getPath();
            imagesList.clear();

            Log.v("pathimage", thirdImagePath + ">>>");

            UCrop.of(Uri.fromFile(new File(thirdImagePath)), Uri.fromFile(new File(thirdImagePath))).withOptions(options).start(UploadAddActivity.this);

            mainImageCheck = false;
            firstImageCheck = false;
            secondImageCheck = false;
            thirdImageCheck = true;

        }
    }


    /**
     * Decodes and previews a file off the main thread; the AsyncTask returns the target view so
     * onPostExecute can put the scaled bitmap on it.
     */
    private void setPic(final String path, final ImageView imageView) {


        AsyncTask<Void, Void, ImageView> task = new AsyncTask<Void, Void, ImageView>() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected ImageView doInBackground(Void... params) {
                Bitmap myBitmap = BitmapFactory.decodeFile(path);
                // A file that does not decode shows nothing new, and the ImageView keeps its picture.
                resized = null;
                if (myBitmap == null) {
                    return imageView;
                }
                // Only landscape bitmaps go through ExifUtil.rotateBitmap, and the result is
                // written back over the file as a JPEG at quality 100 and passed to the media
                // scanner; portrait and square bitmaps are neither turned nor rewritten.
                if (myBitmap.getWidth() > myBitmap.getHeight()) {

                    // If turning it fails, the preview shows the bitmap as decoded.
                    rotated = myBitmap;
                    try {
                        rotated = ExifUtil.rotateBitmap(path, myBitmap);
                        File f = new File(path);
                        FileOutputStream fos = new FileOutputStream(f);
                        rotated.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The preview is half size in each direction, with fractions dropped: a
                    // 4000×3000 bitmap becomes 2000×1500, and a side of 1001 pixels becomes 500.
                    // The file itself keeps its full size.
                    resized = Bitmap.createScaledBitmap(rotated, (int) (rotated.getWidth() * 0.5), (int) (rotated.getHeight() * 0.5), true);
                } else {
                    resized = Bitmap.createScaledBitmap(myBitmap, (int) (myBitmap.getWidth() * 0.5), (int) (myBitmap.getHeight() * 0.5), true);
                }

                return imageView;
            }

            @Override
            protected void onPostExecute(ImageView result) {
                if (resized != null) {
                    result.setImageBitmap(resized);
                }
            }
        };
        task.execute();


    }


    /**
     * Writes a JPEG at quality 50 to the root of external storage, named "compressed$" plus the
     * original name; any failure, including a file that does not decode, returns the original file
     * instead.
     */
    File compress(File file) {
        File compressedFile;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            compressedFile = new File(Environment.getExternalStorageDirectory() + "/" + "compressed$" + file.getName());
            FileOutputStream out = new FileOutputStream(compressedFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            compressedFile = file;
            e.printStackTrace();
        }
        return compressedFile;
    }

    /**
     * Returns the absolute path of a new empty .jpg in the app's external pictures directory,
     * named from the current time; on failure it returns an empty string.
     */
    private String createImageFile() {
        // Create an image file name
        String path = "";
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            path = image.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops SmartLocation's location updates each time the activity leaves the screen.
        SmartLocation.with(getApplicationContext()).location().stop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no further events are delivered to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
