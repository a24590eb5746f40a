/*
 * Holds the event types passed from presenter to activity over EventBus, where each event goes to
 * the subscriber whose parameter has that type. These are non-static inner classes, so an instance
 * needs an enclosing FinancingActivityEvents, and the factory methods supply one.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;

public class FinancingActivityEvents {

    ShowProgress getShowProgress(){
        return new ShowProgress();
    }
    class ShowProgress{}

    HideProgress getHideProgress(){
        return new HideProgress();
    }
    class HideProgress{}

    ShowAlert getShowAlert(){
        return new ShowAlert();
    }
    class ShowAlert{
        String msg;
        public String getMsg() {return msg;}
        public void setMsg(String message) {this.msg = message;}
    }

    SendFinancingRequestSuccess getSendFinancingRequestSuccess(){
        return new SendFinancingRequestSuccess();
    }
    class SendFinancingRequestSuccess{
        DefaultDataModel defaultDataModel;
        public DefaultDataModel getDefaultDataModel() {return defaultDataModel;}
        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {this.defaultDataModel = defaultDataModel;}
    }

}
