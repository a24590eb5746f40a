/*
 * Drives the add-listing upload screen's calls to UploadAddModelImp and turns every outcome into
 * EventBus events for the screen. Requests post ShowProgress before calling the model with this
 * presenter as listener, and each outcome posts HideProgress ahead of its result. Photo uploads
 * run one index at a time: uploadItemPhotos gets the next index and either asks the model for that
 * photo or, once the index reaches the list size, reports the whole item as uploaded.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.RetrofitDataModel.AddItemDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadAddPresenterImp implements UploadAddPresenter, UploadAddModel.Listner {
    UploadAddEvents uploadAddEvents = new UploadAddEvents();
    UploadAddModelImp uploadAddModelImp = new UploadAddModelImp();

    @Override
    public void getMainCats(Context context) {
        EventBus.getDefault().post(uploadAddEvents.getShowProgress());
        uploadAddModelImp.getMainCats(context, this);
    }

    @Override
    public void uploadItem(Context context, String catId, String title, String price, String mobile, String details
            , String cityId, String areaId, String address, String location, String lat, String lng
            , String areaCount, String buildingArea, String fullname, String phone, String mainPhoto
            , List<String> subPhotoList, boolean policies,String mapUrl) {
        EventBus.getDefault().post(uploadAddEvents.getShowProgress());
        // Every form field is passed on unchanged, and this presenter is the listener for the
        // result.
        uploadAddModelImp.uploadItem(context, catId, title, price, mobile, details, cityId, areaId, address
                , location, lat, lng, areaCount, buildingArea, fullname, phone, mainPhoto, subPhotoList
                , policies, mapUrl, this);
    }

    @Override
    public void mainCatsLoaded(List<MainCatsDataModel> list) {
        EventBus.getDefault().post(uploadAddEvents.getHideProgress());
        UploadAddEvents.MainCatsLoaded mainCatsLoaded = uploadAddEvents.getMainCatsLoaded();
        mainCatsLoaded.setList(list);
        EventBus.getDefault().post(mainCatsLoaded);
    }

    @Override
    public void mainCatsFail(String msg) {
        // A failed category load only stops the progress indicator; no failure event reaches the
        // screen.
        EventBus.getDefault().post(uploadAddEvents.getHideProgress());
    }

    @Override
    public void uploadItemSuccess(AddItemDataModel addItemDataModel) {
        EventBus.getDefault().post(uploadAddEvents.getHideProgress());
        UploadAddEvents.UploadItemSuccess uploadItemSuccess = uploadAddEvents.getUploadItemSuccess();
        uploadItemSuccess.setAddItemDataModel(addItemDataModel);
        EventBus.getDefault().post(uploadItemSuccess);
    }

    @Override
    public void uploadItemFail(String msg, boolean lessData) {
        EventBus.getDefault().post(uploadAddEvents.getHideProgress());
        UploadAddEvents.UploadItemFail uploadItemFail = uploadAddEvents.getUploadItemFail();
        // The flag and the message both travel on the event, and the screen chooses how to react.
        uploadItemFail.setLessData(lessData);
        uploadItemFail.setMsg(msg);
        EventBus.getDefault().post(uploadItemFail);
    }

    @Override
    public void uploadItemPhotos(Context context, String msg, int itemId, List<String> photoList, int nextIndex, UploadAddModel.Listner lister) {
        // Success is built from the item id and message passed along, not from a new server reply.
        // With three photos, indexes 0, 1 and 2 each start an upload, and index 3 equals the size
        // and posts UploadItemSuccess. An empty list succeeds at index 0, and an index past the
        // size does nothing.
        if (nextIndex == photoList.size()) {
            EventBus.getDefault().post(uploadAddEvents.getHideProgress());
            AddItemDataModel addItemDataModel = new AddItemDataModel();
            addItemDataModel.setItemid(itemId);
            addItemDataModel.setMessage(msg);
            UploadAddEvents.UploadItemSuccess uploadItemSuccess = uploadAddEvents.getUploadItemSuccess();
            uploadItemSuccess.setAddItemDataModel(addItemDataModel);
            EventBus.getDefault().post(uploadItemSuccess);
        } else if (nextIndex<photoList.size()) {
            UploadAddEvents.ShowAlert showAlert = uploadAddEvents.getShowAlert();
            // Both this alert and the failure alert count the photos from one.
            showAlert.setMsg(" تحميل الصوره رقم" + (nextIndex + 1));
            EventBus.getDefault().post(showAlert);
            // This method posts no HideProgress between photos, so the indicator stays up from one
            // photo to the next.
            EventBus.getDefault().post(uploadAddEvents.getShowProgress());
            // The model is given the lister argument, not necessarily this presenter, to report
            // the photo's outcome.
            uploadAddModelImp.uploadItemPhoto(context, msg, itemId, photoList, nextIndex, lister);
        }
    }

    @Override
    public void uploadItemPhotosFail(String msg, int index) {
        // Progress always stops. The alert naming the failed photo's one-based number appears only
        // when msg is neither null nor empty, and msg's own text is not shown.
        EventBus.getDefault().post(uploadAddEvents.getHideProgress());
        if (!TextUtils.isEmpty(msg)) {
            UploadAddEvents.ShowAlert showAlert = uploadAddEvents.getShowAlert();
            showAlert.setMsg("فشل تحميل الصوره رقم" + (index + 1));
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void noInternet(String msg) {
        // Hides progress before telling the screen there is no connection.
        EventBus.getDefault().post(uploadAddEvents.getHideProgress());
        EventBus.getDefault().post(uploadAddEvents.getNoInternet());
    }
}
