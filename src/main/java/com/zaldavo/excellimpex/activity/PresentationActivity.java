/*
 * Shows a doctor's products and resolves the images of one chosen product. onCreate binds the list
 * view, then sends the doctor-details request built by loadDoctor; PresentationDoctorCallback
 * handles the response asynchronously. setupProductList binds doctorProducts to a
 * DoctorProductAdapter whose listener is a DoctorProductAdapterListener. getProductImages looks up
 * productId in doctorProducts and turns the match into images with imagesOf, which
 * PresentationActivity2 also uses. State lives in public fields that the static helpers reach
 * through the activity they are given.
 */
package com.zaldavo.excellimpex.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.DoctorProductAdapter;
import com.zaldavo.excellimpex.model.ProductImageModel;
import com.zaldavo.excellimpex.model.doctor.DoctorModel;
import com.zaldavo.excellimpex.model.doctor.DoctorProductModel;
import com.zaldavo.excellimpex.model.doctor.DoctorResponceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.cart.ui.ProgressDialog;
import app.helper.HeaderUtils;
import app.listeners.PresentationDoctorCallback;
import app.listeners.DoctorProductAdapterListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import common.util.AppUtils;
import retrofit2.Call;

/**
 * A doctor's products (doctor id under "Doctor_id"), each with a button that opens its images in
 * FullImageViewActivity.
 */
public class PresentationActivity extends AppCompatActivity {
    public RecyclerView recyclerview_product;
    public ProgressDialog session;
    public ArrayList<DoctorModel> doctors = new ArrayList<>();
    public ArrayList<DoctorProductModel> doctorProducts = new ArrayList<>();
    public DoctorProductAdapter adapter;
    /**
     * Compared with equals against each product's id in getProductImages, so it must match the id
     * string exactly; until it is set, it holds "".
     */
    public String productId = "";
    public ArrayList<ProductImageModel> productImages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation);
        recyclerview_product = findViewById(R.id.recyclerview_product);
        session = ProgressDialog.create(this);
        // The call runs in the background; recyclerview_product is already bound before it is
        // sent, so the response handling can set up the list.
        loadDoctor(this, session, getIntent().getStringExtra("Doctor_id")).enqueue(new PresentationDoctorCallback(this));
    }

    /** doctor/doctor_details for the signed-in user and the given doctor; shows the dialog first. */
    public static Call<DoctorResponceModel> loadDoctor(Context context, ProgressDialog dialog, String doctorId) {
        // The header map is built first because createParamMap receives it together with the
        // authorization string; the returned call is not sent here, and the caller enqueues it
        // with its own callback.
        HashMap<String, String> headers = HeaderUtils.createHeaderMap(dialog);
        Map<String, String> fields = HeaderUtils.createParamMap(context, R.string.api_header, headers, context.getString(R.string.autorization));
        fields.put("user_id", AppUtils.getPreference(context.getApplicationContext(), "USER_ID"));
        fields.put("doctor_id", doctorId);
        return RetrofitFactory.createRetrofit().create(ApiService.class).getDoctorDetails(headers, fields);
    }

    public static void setupProductList(PresentationActivity activity) {
        // Ensures the adapter is never handed a null list.
        if (activity.doctorProducts == null) activity.doctorProducts = new ArrayList<>();
        activity.recyclerview_product.setLayoutManager(new LinearLayoutManager(activity));
        activity.adapter = new DoctorProductAdapter(activity, activity.doctorProducts);
        activity.adapter.listener = new DoctorProductAdapterListener(activity);
        activity.recyclerview_product.setAdapter(activity.adapter);
    }

    /** The non-empty images v_img1..v_img8 of the product whose id is productId. */
    public static ArrayList<ProductImageModel> getProductImages(PresentationActivity activity) {
        for (DoctorProductModel product : activity.doctorProducts) {
            // The null check skips products without an id; the first match wins, so with duplicate
            // ids only the first listed product's images come back.
            if (product.getId() != null && product.getId().equals(activity.productId)) return imagesOf(product);
        }
        // No match gives an empty list rather than null, so callers can iterate without a check.
        return new ArrayList<>();
    }

    /**
     * Collects the eight image slots in order, skipping the empty ones; for example, with only
     * slots 1 and 3 set, it returns two images, slot 1 first.
     */
    public static ArrayList<ProductImageModel> imagesOf(DoctorProductModel product) {
        ArrayList<ProductImageModel> images = new ArrayList<>();
        String[] paths = {product.getVImg1(), product.getVImg2(), product.getVImg3(), product.getVImg4(),
                product.getVImg5(), product.getVImg6(), product.getVImg7(), product.getVImg8()};
        for (String path : paths) {
            // TextUtils.isEmpty treats null and "" alike, so missing slots leave no gaps in the
            // result.
            if (!TextUtils.isEmpty(path)) images.add(new ProductImageModel(path));
        }
        return images;
    }
}
