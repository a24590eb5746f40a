/*
 * Implements the upload-ad data layer with Retrofit: it loads main categories, posts a new ad as
 * multipart form data, then sends any extra photos one request at a time. Before any request,
 * uploadItem checks that the required fields are non-empty and the policies are accepted. It then
 * turns each value into a text/plain part and the main photo into a compressed JPEG part. Every
 * outcome is reported to the Listner passed in, from Retrofit's callbacks. uploadItemPhoto tracks
 * the photo being sent in the field posPhoto and, after each success, hands the next index back to
 * the listener.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.AddItemDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadAddModelImp implements UploadAddModel {

  /**
   * Index of the extra photo in flight; set from index on each uploadItemPhoto call and read again
   * in its callbacks.
   */
  int posPhoto = 0;

  @Override
  public void getMainCats(Context context, Listner listner) {
    RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
    Call<List<MainCatsDataModel>> conn = retrofitApi.getMainCats();
    conn.enqueue(new Callback<List<MainCatsDataModel>>() {
      @Override
      public void onResponse(Call<List<MainCatsDataModel>> call, Response<List<MainCatsDataModel>> response) {
        // A non-2xx response reports mainCatsFail with an empty message rather than any server
        // text.
        if (response.isSuccessful()) {
          listner.mainCatsLoaded(response.body());
        } else {
          listner.mainCatsFail("");
        }
      }

      @Override
      public void onFailure(Call<List<MainCatsDataModel>> call, Throwable t) {
        // mainCatsFail fires for every transport failure; noInternet follows only when the cause
        // is a NoConnectivityException, so the listener can receive both.
        listner.mainCatsFail("");
        if (t instanceof NoConnectivityException) {
          listner.noInternet(t.getMessage());
        }
      }
    });
  }

  /**
   * Example: with title empty, the first check fails, uploadItemFail gets the fill-in message with
   * lessData true, and no request is made; mainPhotoPath and mapUrl are not part of that check.
   */
  @Override
  public void uploadItem(final Context context, String catId, String title, String price, String mobile, String details, String cityId, String areaId, String address, String location, String lat, String lng, String areaCount, String buildingArea, String fullname, String phone, String mainPhotoPath, final List<String> subPhotoList, boolean policies, String mapUrl, final Listner listner) {
    // validation
    if (!TextUtils.isEmpty(catId) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(details) && !TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(areaId) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(location) && !TextUtils.isEmpty(areaCount) && !TextUtils.isEmpty(buildingArea) && !TextUtils.isEmpty(fullname) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
      // Policies are checked only after all fields pass, so an incomplete form reports the
      // missing-data message even when policies are unchecked.
      if (policies) {
        // converting to request body
        RequestBody catIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), catId);
        RequestBody titleRequestBody = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody priceRequestBody = RequestBody.create(MediaType.parse("text/plain"), price);
        RequestBody mobileRequestBody = RequestBody.create(MediaType.parse("text/plain"), mobile);
        RequestBody detailsRequestBody = RequestBody.create(MediaType.parse("text/plain"), details);
        RequestBody cityIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), cityId);
        RequestBody areaRequestBody = RequestBody.create(MediaType.parse("text/plain"), areaId);
        RequestBody addressRequestBody = RequestBody.create(MediaType.parse("text/plain"), address);
        RequestBody locationRequestBody = RequestBody.create(MediaType.parse("text/plain"), location);
        RequestBody latRequestBody = RequestBody.create(MediaType.parse("text/plain"), lat);
        RequestBody lngRequestBody = RequestBody.create(MediaType.parse("text/plain"), lng);
        RequestBody areaCountRequestBody = RequestBody.create(MediaType.parse("text/plain"), areaCount);
        RequestBody buildingAreaRequestBody = RequestBody.create(MediaType.parse("text/plain"), buildingArea);
        RequestBody fullnameRequestBody = RequestBody.create(MediaType.parse("text/plain"), fullname);
        RequestBody phoneRequestBody = RequestBody.create(MediaType.parse("text/plain"), phone);
        RequestBody mapUrlRequestBody = RequestBody.create(MediaType.parse("text/plain"), mapUrl);
        // The main photo is optional: with an empty path the part stays null and the request is
        // sent without it.
        MultipartBody.Part photo = null;
        if (!TextUtils.isEmpty(mainPhotoPath)) {
          File file = new File(mainPhotoPath);
          // generating request body
          RequestBody mainPhotoRequestBody = RequestBody.create(MediaType.parse("image/*"), compress(file));
          // The part is named photo and carries the original file name, while its bytes come from
          // the compressed copy, or from the original file if compression failed.
          photo = MultipartBody.Part.createFormData("photo", file.getName(), mainPhotoRequestBody);
        }

        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        // Arguments follow the order declared by the API method: catId through lng, then
        // areaCount, buildingArea, fullname, mapUrl and the photo part.
        Call<AddItemDataModel> conn = retrofitApi.uploadItem(catIdRequestBody,
            titleRequestBody,
            priceRequestBody,
            mobileRequestBody,
            detailsRequestBody,
            cityIdRequestBody,
            areaRequestBody,
            addressRequestBody,
            locationRequestBody,
            latRequestBody,
            lngRequestBody,
            areaCountRequestBody,
            buildingAreaRequestBody,
            fullnameRequestBody,
            mapUrlRequestBody,
            photo);
        conn.enqueue(new Callback<AddItemDataModel>() {
          @Override
          public void onResponse(Call<AddItemDataModel> call, Response<AddItemDataModel> response) {
            if (response.isSuccessful()) {
              // A 2xx reply whose status is not done counts as a rejected ad, and its server
              // message is passed on with lessData true.
              if (response.body().getStatus().equals("done")) {
                // With no extra photos the upload is complete here; otherwise this callback
                // reports no success and instead starts the photo sequence at index 0 with the
                // server message and new item id.
                if (subPhotoList == null || subPhotoList.size() == 0) {
                  listner.uploadItemSuccess(response.body());
                } else {
                  uploadItemPhoto(context, response.body().getMessage(), response.body().getItemid(), subPhotoList, 0, listner);
                }
              } else {
                listner.uploadItemFail(response.body().getMessage(), true);
              }
            } else {
              // An HTTP error status reports the fixed text Server Error, still with lessData
              // true.
              listner.uploadItemFail("Server Error", true);
            }
          }

          @Override
          public void onFailure(Call<AddItemDataModel> call, Throwable t) {
            // Network failures use an empty message and lessData false, which sets them apart from
            // validation and server rejections.
            listner.uploadItemFail("", false);
            if (t instanceof NoConnectivityException) {
              listner.noInternet(t.getMessage());
            }
          }
        });
      } else {
        // Policies not accepted: a fixed message with lessData true, and no request is sent.
        listner.uploadItemFail("يجب عليك الموافقة علي شروط الإستخدام", true);
      }
    } else {
      listner.uploadItemFail("من فضلك أكمل بياناتك", true);
    }
  }

  /**
   * Sends the single photo at photoList[index] tied to itemId. On success it calls the listener's
   * uploadItemPhotos with the next index instead of looping itself, so the listener drives each
   * further step. Example: with three paths, a success at index 2 reaches the listener with index
   * 3.
   */
  public void uploadItemPhoto(final Context context, final String msg, final int itemId, final List<String> photoList, int index, final Listner listner) {
    posPhoto = index;
    // An index at or past the end does nothing, so no listener method is called; with three
    // photos, index 3 ends silently.
    if (posPhoto < photoList.size()) {
      RequestBody itemIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(itemId));
      MultipartBody.Part subPhoto = null;
      // An empty path still sends a request, with a null photo part.
      if (!TextUtils.isEmpty(photoList.get(posPhoto))) {
        File file = new File(photoList.get(posPhoto));
        // generating request body
        RequestBody subPhotoRequestBody = RequestBody.create(MediaType.parse("image/*"), compress(file));
        subPhoto = MultipartBody.Part.createFormData("photo", file.getName(), subPhotoRequestBody);
      }
      RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
      Call<DefaultDataModel> conn = retrofitApi.uploadItemPhoto(itemIdRequestBody, subPhoto);
      conn.enqueue(new Callback<DefaultDataModel>() {
        @Override
        public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
          if (response.isSuccessful()) {
            // The pre-increment advances posPhoto before the call, so the listener receives the
            // next index, for example 1 after the photo at 0.
            listner.uploadItemPhotos(context, msg, itemId, photoList, ++posPhoto, listner);
          } else {
            // A failure stops the sequence here and reports the failing photo's index, read from
            // posPhoto.
            listner.uploadItemPhotosFail("Server Error", posPhoto);
          }
        }

        @Override
        public void onFailure(Call<DefaultDataModel> call, Throwable t) {
          listner.uploadItemPhotosFail("", posPhoto);
        }
      });
    }
  }

  /**
   * Writes a JPEG copy at quality 50 and returns it, or returns the input file unchanged if any
   * step throws.
   */
  File compress(File file) {
    File compressedFile;
    try {
      // decode the image from its path
      Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
      // The copy goes to the root of external storage under a compressed$ prefix, so two inputs
      // with the same file name write to the same copy.
      compressedFile = new File(Environment.getExternalStorageDirectory() + "/compressed$" + file.getName());
      FileOutputStream fos = new FileOutputStream(compressedFile);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
      fos.flush();
      fos.close();
    } catch (Exception e) {
      // Fallback: the original file is returned and uploaded uncompressed.
      compressedFile = file;
      e.printStackTrace();
    }
    return compressedFile;
  }
}
