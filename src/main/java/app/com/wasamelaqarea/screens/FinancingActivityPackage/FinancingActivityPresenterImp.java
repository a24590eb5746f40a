/*
 * Links the model and the screen. It is the model's listener and turns each result into posts on
 * the default EventBus. Each request posts ShowProgress first, and each result posts HideProgress
 * before anything else, so the spinner and touch block are always paired.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;

import org.greenrobot.eventbus.EventBus;

public class FinancingActivityPresenterImp implements FinancingActivityPresenter,FinancingActivityModel.Listner {

    FinancingActivityModelImp financingActivityModelImp;
    /**
     * Event factory; each getter makes a new instance, so no event object is shared between posts.
     */
    FinancingActivityEvents financingActivityEvents;

    public FinancingActivityPresenterImp(){
        this.financingActivityModelImp = new FinancingActivityModelImp();
        this.financingActivityEvents = new FinancingActivityEvents();
    }

    @Override
    public void sendFinancingRequest(Context context, String name, String phone, String nationalId, String job, String military, String salary, String bank, String msg) {
        // ShowProgress is posted before the model call because a validation failure calls back
        // synchronously. Posting it afterwards would leave the spinner showing after its
        // HideProgress had already gone out.
        EventBus.getDefault().post(financingActivityEvents.getShowProgress());
        financingActivityModelImp.sendFinancingRequest(context,name,phone, nationalId, job, military, salary, bank, msg, this);
    }

    @Override
    public void sendFinancingRequestSuccess(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(financingActivityEvents.getHideProgress());
        FinancingActivityEvents.SendFinancingRequestSuccess sendFinancingRequestSuccess = financingActivityEvents.getSendFinancingRequestSuccess();
        sendFinancingRequestSuccess.setDefaultDataModel(defaultDataModel);
        EventBus.getDefault().post(sendFinancingRequestSuccess);
    }

    @Override
    public void sendFinancingRequestFail(String msg) {
        EventBus.getDefault().post(financingActivityEvents.getHideProgress());
        // An empty message means no alert.
        if(!TextUtils.isEmpty(msg)){
            FinancingActivityEvents.ShowAlert showAlert = financingActivityEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }
}
