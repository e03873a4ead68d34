/*
 * Runs a slideshow over a doctor's products, one product at a time. onCreate puts an initially
 * empty PhotoAdapter on the pager, wires the next, previous and back buttons to their listeners,
 * and requests the doctor's details through PresentationActivity.loadDoctor, handled by
 * DoctorCallback. refreshPhotos rebuilds productImages from the product at position and rebinds
 * the pager. nextPosition and previousPosition change position without bounds; productImagesAt
 * turns any out-of-range position into an empty image list, and getProductCount and getPosition
 * let callers check the range.
 */
package com.zaldavo.excellimpex.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.ProductImageModel;
import com.zaldavo.excellimpex.model.doctor.DoctorModel;
import com.zaldavo.excellimpex.model.doctor.DoctorProductModel;

import java.util.ArrayList;

import app.cart.ui.ProgressDialog;
import app.listeners.DoctorCallback;
import app.listeners.NextProductListener;
import app.listeners.PresentationBackClickListener;
import app.listeners.PreviousProductListener;

/**
 * Slideshow of a doctor's products (doctor id under "Doctor_id"): the pager shows the images of
 * the product at position; next and previous move between products.
 */
public class PresentationActivity2 extends AppCompatActivity {
    public ViewPager photos_viewpager;
    public ProgressDialog session;
    public ArrayList<DoctorModel> doctors = new ArrayList<>();
    public ArrayList<DoctorProductModel> doctorProducts = new ArrayList<>();
    /**
     * Replaced as a whole by refreshPhotos; PhotoAdapter reads this field on every call, so the
     * reassignment alone changes what the pager sees once it is notified.
     */
    public ArrayList<ProductImageModel> productImages = new ArrayList<>();
    public PhotoAdapter photoAdapter;
    /**
     * Index into doctorProducts of the product on screen; it starts at 0 and is not clamped here.
     */
    public int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation2);
        photos_viewpager = findViewById(R.id.photos_viewpager);
        photoAdapter = new PhotoAdapter();
        // The adapter starts over an empty productImages, so the pager shows no pages until
        // refreshPhotos runs.
        photos_viewpager.setAdapter(photoAdapter);
        findViewById(R.id.btn_next).setOnClickListener(new NextProductListener(this));
        findViewById(R.id.btn_previous).setOnClickListener(new PreviousProductListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new PresentationBackClickListener(this));
        session = ProgressDialog.create(this);
        // Reuses the same doctor-details request as PresentationActivity but hands the response to
        // a different callback.
        PresentationActivity.loadDoctor(this, session, getIntent().getStringExtra("Doctor_id")).enqueue(new DoctorCallback(this));
    }

    /** Shows the images of the product at the current position. */
    public static void refreshPhotos(PresentationActivity2 activity) {
        // The list is swapped before the pager is rebound, so getCount already returns the new
        // product's image count.
        activity.productImages = productImagesAt(activity, activity.position);
        // Setting the adapter again makes the pager rebuild its pages from the new list.
        activity.photos_viewpager.setAdapter(activity.photoAdapter);
        // Together with POSITION_NONE in getItemPosition, this discards every page of the previous
        // product.
        activity.photoAdapter.notifyChanged();
    }

    /** A new list with the images of product index; empty when there is no such product. */
    public static ArrayList<ProductImageModel> productImagesAt(PresentationActivity2 activity, int index) {
        // Covers a missing list, a position moved below 0 and one at or past the end; for example,
        // with 3 products, index 3 or -1 gives an empty list.
        if (activity.doctorProducts == null || index < 0 || index >= activity.doctorProducts.size()) {
            return new ArrayList<>();
        }
        // imagesOf builds a fresh list, so the stored product data is never shared with the pager.
        return PresentationActivity.imagesOf(activity.doctorProducts.get(index));
    }

    public static int getPosition(PresentationActivity2 activity) {
        return activity.position;
    }

    public static int getProductCount(PresentationActivity2 activity) {
        // Reports 0 for a null list, so bounds checks work before any data arrives.
        return activity.doctorProducts == null ? 0 : activity.doctorProducts.size();
    }

    public static void nextPosition(PresentationActivity2 activity) {
        // No upper bound here; past the last product, productImagesAt yields no images.
        activity.position++;
    }

    public static void previousPosition(PresentationActivity2 activity) {
        // May go below 0; productImagesAt then yields no images.
        activity.position--;
    }

    /** One page per image of productImages, read at call time. */
    public class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return productImages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            // The page is inflated unattached and then added by hand, because a PagerAdapter must
            // put the page into the container itself and return a key for it.
            View page = LayoutInflater.from(PresentationActivity2.this).inflate(R.layout.image_slide, container, false);
            ImageView image = page.findViewById(R.id.image_slide);
            // If the image fails to load, the app drawable appears in its place.
            Glide.with(PresentationActivity2.this).load(productImages.get(index).getImage_path())
                    .apply(new RequestOptions().error(R.drawable.ic_excell_impex)).into(image);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            // The object is the page view returned by instantiateItem, which serves as its own
            // key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marking every page as gone makes notifyDataSetChanged recreate all pages; the
            // default answer would keep the previous product's images on screen.
            return POSITION_NONE;
        }

        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }
}
