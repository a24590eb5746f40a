/*
 * Contract for starting the load of one item's details by its id.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.content.Context;

public interface ItemDetailsPresenter {

    void getItemDetails(Context context , String itemId);

}
