/*
 * Declares the two requests of the post-an-ad screen: load the main categories, and send a new ad
 * with all its fields.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.content.Context;

import java.util.List;

/**
 * Screen-facing entry points for posting an ad; results arrive as UploadAddEvents.
 */
public interface UploadAddPresenter {
    void getMainCats(Context context);

    /**
     * Every ad field is passed as a String. The extra photos come as a list, and policies is the
     * only boolean.
     */
    void uploadItem(Context context, String catId, String title, String price, String mobile, String details
            , String cityId, String areaId, String address, String location, String lat, String lng
            , String areaCount, String buildingArea, String fullname, String phone, String mainPhoto
            , List<String> subPhotoList, boolean policies, String mapUrl);
}
