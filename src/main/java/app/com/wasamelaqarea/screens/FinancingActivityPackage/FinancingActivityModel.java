/*
 * Contract for sending a financing request: the result comes back later through Listner, either
 * success with the server's data model or failure with a message to show.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;

public interface FinancingActivityModel {

    interface Listner{
        void sendFinancingRequestSuccess(DefaultDataModel defaultDataModel);
        void sendFinancingRequestFail(String msg);
    }

    void sendFinancingRequest(Context context, String name, String phone, String nationalId, String job, String military, String salary, String bank, String msg, FinancingActivityModel.Listner listner);

}
