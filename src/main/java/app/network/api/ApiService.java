/*
 * Declares the server's endpoints as a Retrofit interface: Retrofit generates the implementation,
 * and each method only builds a Call that sends nothing until execute or enqueue is called on it.
 * Every path is relative with no leading slash, so it is appended to the base URL's path. Methods
 * use one of two header styles: those with a @Headers annotation send a fixed Basic Authorization
 * header and take named fields, while the rest take a caller-built header map and field map, so
 * the caller owns both header and field names. Each response is parsed into the model class named
 * in its Call.
 */
package app.network.api;

import com.zaldavo.excellimpex.model.CommanModel;
import com.zaldavo.excellimpex.model.CommanModel2;
import com.zaldavo.excellimpex.model.Productmodel.AllProductResponceModel;
import com.zaldavo.excellimpex.model.Productmodel.ProductListResponceModel;
import com.zaldavo.excellimpex.model.Productmodel.ProductResponceModel;
import com.zaldavo.excellimpex.model.VersionModel;
import com.zaldavo.excellimpex.model.announcement.AnnouncementsResponceModel;
import com.zaldavo.excellimpex.model.cart.CartResponceModel;
import com.zaldavo.excellimpex.model.category.CategoryResponceModel;
import com.zaldavo.excellimpex.model.chart.ChartModelResponce;
import com.zaldavo.excellimpex.model.distributer.DistributerResponceModel;
import com.zaldavo.excellimpex.model.doctor.DoctorResponceModel;
import com.zaldavo.excellimpex.model.login.LoginResponceModel;
import com.zaldavo.excellimpex.model.login.UserResponceModel;
import com.zaldavo.excellimpex.model.order.OrderDetailsResponceModel;
import com.zaldavo.excellimpex.model.order.OrderResponceModel;
import com.zaldavo.excellimpex.model.speciality.SpecialityResponceModel;
import com.zaldavo.excellimpex.model.tour.TourListResponceModel;
import com.zaldavo.excellimpex.model.unit.UnitResponceModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface ApiService {

    /**
     * Posts user_id and page_no as a form body; page_no goes out as its decimal text, so page 2 is
     * sent as page_no=2, and a null user_id is left out of the body rather than sent empty.
     */
    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @FormUrlEncoded
    @POST("cart/cart_list")
    Call<CartResponceModel> getCartList(@Field("user_id") String user_id,
                                        @Field("page_no") int page_no);

    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @FormUrlEncoded
    @POST("cart/remove_cart")
    Call<CommanModel> removeFromCart(@Field("user_id") String userId,
                                          @Field("cart_id") String cart_id);

    /**
     * Unpaged product search filtered by division; a null search_text drops that field from the
     * body instead of sending it empty.
     */
    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @FormUrlEncoded
    @POST("product/all_product_list")
    Call<AllProductResponceModel> getAllProducts(@Field("user_id") String user_id,
                                                 @Field("division_id") String division_id,
                                                 @Field("search_text") String search_text);


    /**
     * Paged, per-category variant of the search above: it swaps division_id for category_id and
     * adds page_no.
     */
    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @FormUrlEncoded
    @POST("product/product_list")
    Call<ProductListResponceModel> getProductList(  @Field("user_id") String user_id,
                                              @Field("category_id") String category_id,
                                                    @Field("search_text") String search_text,
                                                    @Field("page_no") int page_no);



    /**
     * The header map is sent as given, so the caller must put any Authorization entry in it; each
     * map entry becomes one form field, and Retrofit throws when the request is built if a key or
     * value is null.
     */
    @FormUrlEncoded
    @POST("other/month_wise_turnover")
    Call<ChartModelResponce> getMonthlyTurnover(@HeaderMap Map<String, String> headers,
                                                @FieldMap Map<String, String> fieldData);

    /**
     * Each map key names a text part, and the image part carries its own name and filename;
     * saveDoctor below posts to the same path as a plain form with no file.
     */
    @Multipart
    @POST("doctor/add_edit_doctor")
    Call<CommanModel> addEditDoctor(@HeaderMap Map<String, String> headers,
                                    @PartMap Map<String, RequestBody> fields,
                                    @Part MultipartBody.Part image);

    /**
     * Each element of the files list becomes its own part, so an empty list sends only the field
     * parts.
     */
    @Multipart
    @POST("daily_allowance/add_allowance")
    Call<CommanModel> addAllowance(@HeaderMap Map<String, String> headers,
                                   @PartMap Map<String, RequestBody> fields,
                                   @Part List<MultipartBody.Part> files);

    /**
     * Takes no arguments, so the path and the fixed header are the request's only inputs.
     */
    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @GET("other/version")
    Call<VersionModel> getVersion();

    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @FormUrlEncoded
    @POST("login/user_details")
    Call<UserResponceModel> getUserDetails(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("product/order_details")
    Call<OrderDetailsResponceModel> getOrderDetails(@HeaderMap Map<String, String> headers,
                                                    @FieldMap Map<String, String> fieldData);

    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @GET("other/unit")
    Call<UnitResponceModel> getUnits();

    @FormUrlEncoded
    @POST("doctor/doctor_details")
    Call<DoctorResponceModel> getDoctorDetails(@HeaderMap Map<String, String> headers,
                                               @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("tour_schedule/tour_schedule_list")
    Call<TourListResponceModel> getTourSchedule(@HeaderMap Map<String, String> headers,
                                                @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("other/attendance_track")
    Call<CommanModel> trackAttendance(@HeaderMap Map<String, String> headers,
                                      @FieldMap Map<String, String> fieldData);

    /**
     * Login uses the header-map style, so no fixed header is added and any credential header the
     * server expects must be in the caller's map.
     */
    @FormUrlEncoded
    @POST("login/login")
    Call<LoginResponceModel> login(@HeaderMap Map<String, String> headers,
                                   @FieldMap Map<String, String> fieldData);

    /**
     * Same path as addEditDoctor, but sent as a URL-encoded form, so it cannot carry an image.
     */
    @FormUrlEncoded
    @POST("doctor/add_edit_doctor")
    Call<CommanModel> saveDoctor(@HeaderMap Map<String, String> headers,
                                 @FieldMap Map<String, String> fieldData);

    /**
     * Both order removals parse into CommanModel2 rather than CommanModel, so their callers read a
     * different result type from the other write calls.
     */
    @FormUrlEncoded
    @POST("product/remove_order")
    Call<CommanModel2> removeOrder(@HeaderMap Map<String, String> headers,
                                   @FieldMap Map<String, String> fieldData);


    @FormUrlEncoded
    @POST("product/remove_individual_order")
    Call<CommanModel2> removeIndividualOrder(@HeaderMap Map<String, String> headers,
                                             @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("other/distributor_list")
    Call<DistributerResponceModel> getDistributorList(@HeaderMap Map<String, String> headers,
                                                      @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("cart/add_to_cart")
    Call<CommanModel> addToCart(@HeaderMap Map<String, String> headers,
                                @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("login/edit_user")
    Call<CommanModel> editUser(@HeaderMap Map<String, String> headers,
                               @FieldMap Map<String, String> fieldData);


    @FormUrlEncoded
    @POST("product/product_details")
    Call<ProductResponceModel> getProductDetails(@HeaderMap Map<String, String> headers,
                                                 @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("product/create_order")
    Call<CommanModel> createOrder(@HeaderMap Map<String, String> headers,
                                  @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("tour_schedule/add_edit_tour_schedule")
    Call<CommanModel> saveTourSchedule(@HeaderMap Map<String, String> headers,
                                       @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("daily_allowance/allowance_list")
    Call<AnnouncementsResponceModel> getAllowanceList(@HeaderMap Map<String, String> headers,
                                                      @FieldMap Map<String, String> fieldData);

    @FormUrlEncoded
    @POST("product/order_list")
    Call<OrderResponceModel> getOrderList(@HeaderMap Map<String, String> headers,
                                          @FieldMap Map<String, String> fieldData);

    /**
     * The id goes into the URL query string; a null id is left out of the query.
     */
    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @GET("other/speciality")
    Call<SpecialityResponceModel> getSpecialities(@Query("id") String id);

    @Headers("Authorization:Basic BASIC_AUTH_TOKEN")
    @GET("other/category")
    Call<CategoryResponceModel> getCategories();
}
