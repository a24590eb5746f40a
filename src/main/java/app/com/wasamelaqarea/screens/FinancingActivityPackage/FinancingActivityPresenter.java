/*
 * Entry point the screen calls with the raw form values; the outcome is posted as an event, not
 * returned.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import android.content.Context;

public interface FinancingActivityPresenter {

    void sendFinancingRequest(Context context, String name, String phone, String nationalId, String job, String military, String salary, String bank, String msg);

}
