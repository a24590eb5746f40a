/*
 * Declares the data layer of the upload-ad screen: fetching main categories and submitting an ad,
 * with results reported asynchronously through the nested Listner callbacks. uploadItem takes
 * every form value as a string, plus the main photo path, extra photo paths, the policies flag and
 * a map URL.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.content.Context;

import app.com.wasamelaqarea.RetrofitDataModel.AddItemDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;

import java.util.List;

public interface UploadAddModel {
  /**
   * Implemented by the caller; one request may produce more than one callback, such as a failure
   * followed by noInternet.
   */
  interface Listner {
    void noInternet(String msg);

    void mainCatsLoaded(List<MainCatsDataModel> mainCatsDataModels);

    void mainCatsFail(String msg);

    void uploadItemSuccess(AddItemDataModel dataModel);

    void uploadItemFail(String msg, boolean lessData);

    /**
     * Called after an extra photo is accepted, with index already advanced past it, and carries
     * everything needed to send the photo at that index.
     */
    void uploadItemPhotos(Context context, String msg, int itemId, List<String> subPhotoList, int index, Listner listner);

    /**
     * index is the position in the photo list of the upload that failed.
     */
    void uploadItemPhotosFail(String msg, int index);
  }

  void getMainCats(Context context, Listner listner);

  void uploadItem(Context context, String catId, String title, String price, String mobile, String details, String cityId, String areaId, String address, String location, String lat, String lng, String areaCount, String buildingArea, String fullname, String phone, String mainPhotoPath, List<String> subPhoto, boolean policies, String mapUrl, Listner listner);
}
