/*
 * Loads item lists from the API, either by category and page or by category, city, area and page,
 * and reports the result to the Listner that is passed in. Each request is enqueued, so the method
 * returns at once and the listener is called later from the callback. Both paths work the same
 * way. A successful HTTP response hands over the parsed body. Any other response, or a transport
 * failure, reports failure with an empty message.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemsActivityModelImp implements ItemsActivityModel {
    @Override
    public void getItems(Context context, String catId, int page, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<ItemsDataModel>> conn = retrofitApi.getItems(catId, page);
        // A response with an error status reaches onResponse, not onFailure, so the else branch is
        // what reports server errors.
        conn.enqueue(new Callback<List<ItemsDataModel>>() {
            @Override
            public void onResponse(Call<List<ItemsDataModel>> call, Response<List<ItemsDataModel>> response) {
                if (response.isSuccessful()) {
                    listner.itemsLoaded(response.body());
                } else {
                    listner.itemsFail("");
                }
            }

            @Override
            public void onFailure(Call<List<ItemsDataModel>> call, Throwable t) {
                // Failure is always reported before the connectivity check. On a
                // NoConnectivityException the listener therefore gets itemsFail first and then
                // noInternet with the exception's message.
                listner.itemsFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }

    @Override
    public void searchItems(Context context, String catId, String city, String area, int page, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<ItemsDataModel>> conn = retrofitApi.searchItems(catId, city, area, page);
        conn.enqueue(new Callback<List<ItemsDataModel>>() {
            @Override
            public void onResponse(Call<List<ItemsDataModel>> call, Response<List<ItemsDataModel>> response) {
                if (response.isSuccessful()) {
                    listner.searchItemsLoaded(response.body());
                } else {
                    listner.searchItemsFail("");
                }
            }

            @Override
            public void onFailure(Call<List<ItemsDataModel>> call, Throwable t) {
                // Same order as getItems: searchItemsFail always comes first, and noInternet
                // follows only for a connectivity error.
                listner.searchItemsFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });

    }
}
