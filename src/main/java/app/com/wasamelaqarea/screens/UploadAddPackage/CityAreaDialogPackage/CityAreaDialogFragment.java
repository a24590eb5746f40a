/*
 * Shows a two-step picker in a dialog. It fetches the city list through the presenter and shows it
 * in one RecyclerView, then, once a city is picked, swaps that same RecyclerView to the city's
 * areas. All results reach the fragment as EventBus events, so the subscriber methods below are
 * the only way data arrives. The chosen city waits in fields until an area is picked; then city
 * and area are posted together and the dialog closes. The search box filters whichever list the
 * RecyclerView holds at that moment.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CityAreaDialogFragment extends DialogFragment {
    /**
     * Full lists from the last load. The filter lists are rebuilt from these on every keystroke
     * and never replace them.
     */
    List<CitiesDataModel> cityList = new ArrayList<>();
    List<CitiesDataModel> filterCityList = new ArrayList<>();
    List<AreasDataModel> areaList = new ArrayList<>();
    List<AreasDataModel> filterAreaList = new ArrayList<>();
    @BindView(R.id.cityRecycler)
    RecyclerView cityRecycler;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.search)
    EditText searchCity;
    CityAreaPresenter cityAreaPresenter;
    /**
     * citySelected sets the city pair and areaSelected reads it, so areaSelected expects a city to
     * have been picked first; otherwise the city values it posts are null.
     */
    String cityId, cityName, areaId, areaName;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window loses its title and gets a transparent background, so only the layout's own
        // drawing shows. Touches outside don't cancel it, though the back key still does.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Kept registered until the view goes, so a reply that comes while the dialog is stopped
        // still reaches it; a restart finds it registered already.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_city_area_dialog, container, false);
        // Binding must happen before any use of the three view fields; it fills them or throws if
        // an id is missing from the layout.
        ButterKnife.bind(this, view);
        cityRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new presenter is made each time the view is created, so every view creation starts a
        // fresh city request.
        cityAreaPresenter = new CityAreaPresenterImp();
        // Starts the asynchronous city load: ShowProgress arrives first, then either CitisLoaded
        // or a failure event.
        cityAreaPresenter.getCities(getActivity());
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter whichever list (cities or areas) is currently shown
                if (cityRecycler.getAdapter() != null) {
                    if (cityRecycler.getAdapter() instanceof CityRecyclerAdapter) {
                        // Blank or whitespace-only input restores the full list. Otherwise a
                        // case-insensitive substring match runs on the untrimmed text: typing "AI"
                        // keeps a city named "Cairo", since "cairo" contains "ai".
                        if (s.toString().trim().length() > 0) {
                            // The filter list is cleared and refilled rather than reallocated, and
                            // a new adapter is set each time so the view redraws.
                            filterCityList.clear();
                            for (int i = 0; i < cityList.size(); i++) {
                                if (cityList.get(i).getCityname().toLowerCase().contains(s.toString().toLowerCase())) {
                                    filterCityList.add(cityList.get(i));
                                }
                            }
                            cityRecycler.setAdapter(new CityRecyclerAdapter(getActivity(), filterCityList));
                        } else {
                            cityRecycler.setAdapter(new CityRecyclerAdapter(getActivity(), cityList));
                        }
                    } else if (cityRecycler.getAdapter() instanceof AreaRecyclerAdapter) {
                        // Areas are filtered the same way, by area name. The adapter's type tells
                        // which list is showing, so no separate mode flag is kept.
                        if (s.toString().trim().length() > 0) {
                            filterAreaList.clear();
                            for (int i = 0; i < areaList.size(); i++) {
                                if (areaList.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    filterAreaList.add(areaList.get(i));
                                }
                            }
                            cityRecycler.setAdapter(new AreaRecyclerAdapter(getActivity(), filterAreaList));
                        } else {
                            cityRecycler.setAdapter(new AreaRecyclerAdapter(getActivity(), areaList));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    @Subscribe
    public void showProgress(CityAreaEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE stops the dialog window from receiving touches while loading, so rows
        // can't be tapped until hideProgress clears it.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void hideProgress(CityAreaEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void citySelected(CityAreaEvents.CitySelected citySelected) {
        // The city id and name are held for areaSelected, and the id also drives the area request.
        cityId = citySelected.getCityId();
        cityName = citySelected.getName();
        cityAreaPresenter.getAreas(getActivity(), cityId);
    }

    @Subscribe
    public void areaLoaded(CityAreaEvents.AreaLoaded areaLoaded) {
        searchCity.setHint("بحث في الاحياء");
        // The list reference is replaced rather than copied into, so later filtering reads the new
        // areas. Setting an AreaRecyclerAdapter also switches the search box to filtering areas.
        areaList = areaLoaded.getList();
        cityRecycler.setAdapter(new AreaRecyclerAdapter(getActivity(), areaList));
    }

    @Subscribe
    public void citiesLoaded(CityAreaEvents.CitisLoaded citisLoaded) {
        searchCity.setHint("بحث في المدن");
        cityList = citisLoaded.getList();
        cityRecycler.setAdapter(new CityRecyclerAdapter(getActivity(), cityList));
    }

    @Subscribe
    public void citisLoadedFail(CityAreaEvents.CityLoadedFail cityLoadedFail) {
        // A failed load closes the dialog and posts nothing back.
        getDialog().dismiss();
    }

    @Subscribe
    public void areaLoadedFail(CityAreaEvents.AreaLoadedFail areaLoadedFail) {
        getDialog().dismiss();
    }

    @Subscribe
    public void areaSelected(CityAreaEvents.AreaSelected areaSelected) {
        areaId = areaSelected.getAreaId();
        areaName = areaSelected.getName();
        CityAreaEvents.PassCityAreaDataToHome passCityAreaDataToHome = new CityAreaEvents().getPassCityAreaDataToHome();
        passCityAreaDataToHome.setAreaId(areaId);
        passCityAreaDataToHome.setAreaName(areaName);
        passCityAreaDataToHome.setCityId(cityId);
        passCityAreaDataToHome.setCityName(cityName);
        EventBus.getDefault().post(passCityAreaDataToHome);
        // getDialog can return null once the fragment has lost its dialog, hence the check before
        // dismissing.
        if (getDialog() != null)
            getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart. After this no events reach the fragment, so
        // replies that arrive after the view is gone are dropped.
        EventBus.getDefault().unregister(this);
    }
}
