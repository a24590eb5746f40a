/*
 * Declares the Retrofit endpoints of one PHP API, each chosen by the mod query value added to the
 * base URL that SingletonRetrofit configures. GET calls send their arguments as query parameters.
 * Form POSTs send them as URL-encoded fields. Uploads send text parts plus one file part in a
 * multipart body. Responses are parsed by the client's converter into the listed data model types,
 * some as JSON arrays. Callers get an instance from SingletonRetrofit, build a Call and enqueue
 * it.
 */
package app.com.wasamelaqarea.RetrofitApi;

import app.com.wasamelaqarea.RetrofitDataModel.AddItemDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.CitiesDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.ItemDetailsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.PageContentDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SendTokenDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SpecialOffersDataModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RetrofitApi {

    ///firebase
    @GET("api.php?mod=android")
    Call<SendTokenDataModel> sendToken(@Query("token") String token);

    //contactUs
    @GET("api.php?mod=socialmedia")
    Call<SocialMediaDataModel> getSocialMedia();

    /**
     * The mod value stays in the URL query, while name, phone and message go in the form-encoded
     * request body.
     */
    @FormUrlEncoded
    @POST("api.php?mod=contactus")
    Call<DefaultDataModel> sendContact(@Field("name") String name, @Field("phone") String phone, @Field("message") String message);


    //intro
    @GET("api.php?mod=pages")
    Call<PageContentDataModel> getPageContent(@Query("pageid") String pageId);


    //ads
    @GET("api.php?mod=market")
    Call<List<MainCatsDataModel>> getMainCats();

    /**
     * Takes no arguments and expects a JSON array of cities.
     */
    @GET("api.php?mod=cities")
    Call<List<CitiesDataModel>> getCities();

    @GET("api.php?mod=district")
    Call<List<AreasDataModel>> getAreas(@Query("city") String cityId);


    /**
     * Takes no arguments; only the mod value separates the latest-ads list from the special-offers
     * list below.
     */
    @GET("api.php?mod=marketlast")
    Call<List<LastAdsDataModel>> getLastAds();

    @GET("api.php?mod=getmarketbyspecial")
    Call<List<SpecialOffersDataModel>> getSpecialOffers();


    /**
     * Uses the same mod=market path as getMainCats and getItemDetails. The three differ only in
     * their query parameters (none, cid plus page, or itemid) and in the response shape each
     * expects.
     */
    @GET("api.php?mod=market")
    Call<List<ItemsDataModel>> getItems(@Query("cid") String cid, @Query("page") int page);

    /**
     * Overloaded with the special search below on the same mod=searchmarket path. Retrofit tells
     * them apart by the Java signature; this variant sends category, city, area and page number.
     */
    @GET("api.php?mod=searchmarket")
    Call<List<ItemsDataModel>> searchItems(@Query("categoryid") String cid, @Query("city") String city, @Query("area") String areaid, @Query("page") int pageNum);


    /**
     * Expects a single JSON object rather than a list from mod=market when itemid is given.
     */
    @GET("api.php?mod=market")
    Call<ItemDetailsDataModel> getItemDetails(@Query("itemid") String id);


    //finance
    @FormUrlEncoded
    @POST("api.php?mod=realestate")
    Call<DefaultDataModel> sendFinancingRequest(@Field("name") String name, @Field("phone") String phone, @Field("national_id") String national_id,
                                                @Field("job") String job_title, @Field("military") String military_title, @Field("salary") String salary,
                                                @Field("bank") String bank_salary, @Field("message") String message);



    //special search
    @GET("api.php?mod=searchmarket")
    Call<List<ItemsDataModel>> searchItems(@Query("categoryid") String categoryId, @Query("q") String query, @Query("pricefrom") String pricefrom
            , @Query("priceto") String priceto, @Query("city") String city, @Query("area") String area, @Query("space") int space);



    /**
     * Every text field is wrapped as a RequestBody part so it can travel in the same multipart
     * request as the file part. The reply is parsed as AddItemDataModel.
     */
    @Multipart
    @POST("api.php?mod=addmarketitem")
    Call<AddItemDataModel> uploadItem(@Part("categoryid") RequestBody categoryid, @Part("title") RequestBody title, @Part("price") RequestBody price
            , @Part("mobile") RequestBody mobile, @Part("details") RequestBody details, @Part("city") RequestBody city, @Part("area") RequestBody area
            , @Part("address") RequestBody address, @Part("gps_location") RequestBody gps_location, @Part("lat") RequestBody lat, @Part("lng") RequestBody lng
            , @Part("space") RequestBody space, @Part("flat") RequestBody flat, @Part("username") RequestBody username, @Part("mapurl") RequestBody mapurl,
                                               @Part MultipartBody.Part fileToUpload);


    /**
     * Uploads one more photo for an existing item, identified by the itemid part.
     */
    @Multipart
    @POST("api.php?mod=addmarketphoto")
    Call<DefaultDataModel> uploadItemPhoto(@Part("itemid") RequestBody itemid, @Part MultipartBody.Part fileToUpload);

}
