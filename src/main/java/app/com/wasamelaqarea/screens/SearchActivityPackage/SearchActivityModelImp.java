/*
 * Sends the search filters to the server through the shared Retrofit client and turns the
 * asynchronous outcome into one Listner call.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivityModelImp implements SearchActivityModel {

    @Override
    public void search(Context context, String catID, String searchWord, String city, String area, String minPrice, String maxPrice,int areaRange, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        // The argument order differs from this method's parameters: the prices come before the
        // city and area.
        Call<List<ItemsDataModel>> conn = retrofitApi.searchItems(catID,searchWord,minPrice,maxPrice,city,area,areaRange);
        conn.enqueue(new Callback<List<ItemsDataModel>>() {
            @Override
            public void onResponse(Call<List<ItemsDataModel>> call, Response<List<ItemsDataModel>> response) {
                if(response.isSuccessful()){
                    // A successful but empty list counts as a failure with a fixed message, so
                    // searchSuccess is called only with at least one item.
                    if(response.body().size() > 0){
                        listner.searchSuccess(response.body());
                    }else {
                        listner.searchFail("لا توجد نتائج");
                    }
                }else {
                    listner.searchFail("Server Error");
                }
            }

            @Override
            public void onFailure(Call<List<ItemsDataModel>> call, Throwable t) {
                t.printStackTrace();
                // The empty message makes the presenter hide the spinner without showing a toast.
                listner.searchFail("");
            }
        });
    }
}
