/*
 * Checks the form strings and, if they are complete, sends them with an asynchronous Retrofit
 * call, then reports the result to the given listener. A missing field calls the failure method at
 * once. Otherwise success or failure is reported when the call completes.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinancingActivityModelImp implements FinancingActivityModel {
    @Override
    public void sendFinancingRequest(Context context, String name, String phone, String nationalId, String job, String military, String salary, String bank, String msg, Listner listner) {
        // TextUtils.isEmpty treats null and "" as empty, but a field of only spaces passes; msg is
        // the one field not checked, so it may be empty.
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)
                                    && !TextUtils.isEmpty(nationalId) && !TextUtils.isEmpty(job)
                                    && !TextUtils.isEmpty(military) && !TextUtils.isEmpty(salary)
                                    && !TextUtils.isEmpty(bank)){
            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
            Call<DefaultDataModel> conn = retrofitApi.sendFinancingRequest(name,  phone, nationalId, job,  military,  salary,  bank,  msg);
            // enqueue returns at once; on Android, Retrofit runs these callbacks on the main
            // thread, so the events they lead to reach the UI there.
            conn.enqueue(new Callback<DefaultDataModel>() {
                @Override
                public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                    // A non-2xx HTTP code fails with a fixed text. A 2xx reply still counts as a
                    // failure unless its status equals "done", and in that case the server's own
                    // message is passed on.
                    if(response.isSuccessful()){
                        if(response.body().getStatus().equals("done")) listner.sendFinancingRequestSuccess(response.body());
                        else listner.sendFinancingRequestFail(response.body().getMessage());
                    }
                    else listner.sendFinancingRequestFail("Server Error");
                }

                @Override
                public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                    // A request that never reached the server asks the user to try again.
                    listner.sendFinancingRequestFail("من فضلك قم بإعاده المحاولة");
                }
            });
        }
        else listner.sendFinancingRequestFail("من فضلك اكمل البيانات");

    }
}
