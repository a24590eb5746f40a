/*
 * Makes the picker's two network requests with Retrofit: the city list, and the areas of one city
 * by id. Each call is enqueued, so the method returns at once and the outcome arrives later
 * through the given Listner. A successful response hands its body over as the list. Any other
 * response, or a transport failure, is reported with an empty message through a failure callback.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;
import android.support.annotation.NonNull;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityAreaModelImp implements CityAreaModel {

    @Override
    public void getcities(Context context, Listner listner) {
        // Both methods take the shared Retrofit API from SingletonRetrofit, built with the given
        // context.
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<CitiesDataModel>> conn = retrofitApi.getCities();
        conn.enqueue(new Callback<List<CitiesDataModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<CitiesDataModel>> call, @NonNull Response<List<CitiesDataModel>> response) {
                if (response.isSuccessful()) {
                    listner.citiesLoaded(response.body());
                } else {
                    listner.areasLoadedFail("");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<CitiesDataModel>> call, @NonNull Throwable t) {
                listner.areasLoadedFail("");
                // When connectivity is lost the listener hears the failure first and then
                // areasNoInternet, so one failed request produces two calls.
                if (t instanceof NoConnectivityException) {
                    listner.areasNoInternet();
                }
            }
        });
    }

    @Override
    public void getAreas(Context context, String cityId, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        // The city id goes into the request unchanged.
        Call<List<AreasDataModel>> conn = retrofitApi.getAreas(cityId);
        conn.enqueue(new Callback<List<AreasDataModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<AreasDataModel>> call, @NonNull Response<List<AreasDataModel>> response) {
                if (response.isSuccessful()) {
                    listner.areasLoaded(response.body());
                } else {
                    listner.areasLoadedFail("");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AreasDataModel>> call, @NonNull Throwable t) {
                listner.areasLoadedFail("");
                if (t instanceof NoConnectivityException) {
                    listner.areasNoInternet();
                }
            }
        });
    }
}
