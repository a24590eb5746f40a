/*
 * Declares the single call the search screen makes to start a search with its current filters.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.content.Context;

public interface SearchActivityPresenter {
    void search(Context context,String catID,String searchWord,String city,String area,String minPrice,String maxPrice,int areaRange);
}
