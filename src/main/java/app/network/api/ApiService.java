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

import g.D;
import g.N;

import i.b.i_2;
import i.b.j_2;
import i.b.k;
import i.b.n;
import i.b.p;
import i.b.q;
import i.b.s;

import java.util.List;
import java.util.Map;

public interface ApiService {

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.d_2
    @n("cart/cart_list")
    i.b_2<CartResponceModel> getCartList(@i.b.b_2("user_id") String user_id,
                                        @i.b.b_2("page_no") int page_no);

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.d_2
    @n("cart/remove_cart")
    i.b_2<CommanModel> removeFromCart(@i.b.b_2("user_id") String userId,
                                          @i.b.b_2("cart_id") String cart_id);

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.d_2
    @n("product/all_product_list")
    i.b_2<AllProductResponceModel> getAllProducts(@i.b.b_2("user_id") String user_id,
                                                 @i.b.b_2("division_id") String division_id,
                                                 @i.b.b_2("search_text") String search_text);


    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.d_2
    @n("product/product_list")
    i.b_2<ProductListResponceModel> getProductList(  @i.b.b_2("user_id") String user_id,
                                              @i.b.b_2("category_id") String category_id,
                                                    @i.b.b_2("search_text") String search_text,
                                                    @i.b.b_2("page_no") int page_no);



    @i.b.d_2
    @n("other/month_wise_turnover")
    i.b_2<ChartModelResponce> getMonthlyTurnover(@i_2 Map<String, String> params,
                                                @i.b.c_2 Map<String, String> fieldData);

    @k
    @n("doctor/add_edit_doctor")
    i.b_2<CommanModel> addEditDoctor(@i_2 Map<String, String> params,
                                    @q Map<String, N> imagePart,
                                    @p D.b_2 requestBody);

    @k
    @n("daily_allowance/add_allowance")
    i.b_2<CommanModel> addAllowance(@i_2 Map<String, String> params,
                                   @q Map<String, N> imagePart,
                                   @p List<D.b_2> files);

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.e_2("other/version")
    i.b_2<VersionModel> getVersion();

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.d_2
    @n("login/user_details")
    i.b_2<UserResponceModel> getUserDetails(@i.b.b_2("user_id") String user_id);

    @i.b.d_2
    @n("product/order_details")
    i.b_2<OrderDetailsResponceModel> getOrderDetails(@i_2 Map<String, String> params,
                                                    @i.b.c_2 Map<String, String> fieldData);

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.e_2("other/unit")
    i.b_2<UnitResponceModel> getUnits();

    @i.b.d_2
    @n("doctor/doctor_details")
    i.b_2<DoctorResponceModel> getDoctorDetails(@i_2 Map<String, String> params,
                                               @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("tour_schedule/tour_schedule_list")
    i.b_2<TourListResponceModel> getTourSchedule(@i_2 Map<String, String> params,
                                                @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("other/attendance_track")
    i.b_2<CommanModel> trackAttendance(@i_2 Map<String, String> params,
                                      @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("login/login")
    i.b_2<LoginResponceModel> login(@i_2 Map<String, String> params,
                                   @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("doctor/add_edit_doctor")
    i.b_2<CommanModel> saveDoctor(@i_2 Map<String, String> params,
                                 @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("product/remove_order")
    i.b_2<CommanModel2> removeOrder(@i_2 Map<String, String> params,
                                   @i.b.c_2 Map<String, String> fieldData);


    @i.b.d_2
    @n("product/remove_individual_order")
    i.b_2<CommanModel2> removeIndividualOrder(@i_2 Map<String, String> params,
                                             @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("other/distributor_list")
    i.b_2<DistributerResponceModel> getDistributorList(@i_2 Map<String, String> params,
                                                      @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("cart/add_to_cart")
    i.b_2<CommanModel> addToCart(@i_2 Map<String, String> params,
                                @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("login/edit_user")
    i.b_2<CommanModel> editUser(@i_2 Map<String, String> params,
                               @i.b.c_2 Map<String, String> fieldData);


    @i.b.d_2
    @n("product/product_details")
    i.b_2<ProductResponceModel> getProductDetails(@i_2 Map<String, String> params,
                                                 @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("product/create_order")
    i.b_2<CommanModel> createOrder(@i_2 Map<String, String> params,
                                  @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("tour_schedule/add_edit_tour_schedule")
    i.b_2<CommanModel> saveTourSchedule(@i_2 Map<String, String> params,
                                       @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("daily_allowance/allowance_list")
    i.b_2<AnnouncementsResponceModel> getAllowanceList(@i_2 Map<String, String> params,
                                                      @i.b.c_2 Map<String, String> fieldData);

    @i.b.d_2
    @n("product/order_list")
    i.b_2<OrderResponceModel> getOrderList(@i_2 Map<String, String> params,
                                          @i.b.c_2 Map<String, String> fieldData);

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.e_2("other/speciality")
    i.b_2<SpecialityResponceModel> getSpecialities(@s("id") String id);

    @j_2("Authorization:Basic BASIC_AUTH_TOKEN")
    @i.b.e_2("other/category")
    i.b_2<CategoryResponceModel> getCategories();
}
