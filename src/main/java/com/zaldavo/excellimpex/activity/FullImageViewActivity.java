/*
 * Shows product images full screen in a swipeable pager, starting at the page given by the
 * "position" extra. The image list arrives as the serializable "productImageModels" extra; the tab
 * layout is tied to the pager as a page indicator. Each page loads its image with Glide, shows a
 * spinner drawable while loading and an error drawable on failure.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.helper.HeaderUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.ProductImageModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FullImageViewActivity extends AppCompatActivity{
    public ArrayList<ProductImageModel> productImages;
    public TabLayout tabLayout;
    public ViewPager view_pager;
    /**
     * The path of the page instantiated most recently, which the pager may have created ahead of
     * the visible page.
     */
    public String currentImagePath = "";
    public int startPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, like the full-screen flag below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setNavigationBarColor only exists from API 21 on, so the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_full_image_view);
        ButterKnife.bind(this);
        productImages = new ArrayList<>();
        // This replaces the empty list and is null when the extra is absent.
        productImages = (ArrayList<ProductImageModel>) getIntent().getSerializableExtra("productImageModels");
        startPosition = getIntent().getIntExtra("position", 0);
        // With no images, no adapter is set and the pager stays empty.
        if (productImages != null && productImages.size() != 0) {
            FullImageViewActivity.ImagePagerAdapter pagerAdapter = new FullImageViewActivity.ImagePagerAdapter();
            view_pager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(view_pager, true);
            // ViewPager clamps an out-of-range start position to the last page.
            view_pager.setCurrentItem(startPosition, true);
            // Installs a VM policy built with no detections or penalties, replacing the current
            // one.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(FullImageViewActivity.this);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(25f);
        int[] colors = {getApplicationContext().getResources().getColor(R.color.colorAccent)};
        circularProgressDrawable.setColorSchemeColors(colors);
        circularProgressDrawable.invalidateSelf();
        circularProgressDrawable.start();
    }

    /**
     * One page per entry in productImages. A page matches its object only when it is the same view
     * that instantiateItem(ViewGroup, int) returned.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return productImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again for every page.
            inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the view is added to the container explicitly just
            // before it is returned.
            View itemView = inflater.inflate(R.layout.image_slide, container, false);
            AppCompatImageView img_full = itemView.findViewById(R.id.image_slide);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativelayout);
            // Each page gets its own spinner, which is passed to HeaderUtils.getRequestOptions for
            // the Glide load.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(FullImageViewActivity.this);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(25f);
            int[] colors = {getApplicationContext().getResources().getColor(R.color.colorAccent)};
            circularProgressDrawable.setColorSchemeColors(colors);
            circularProgressDrawable.invalidateSelf();
            circularProgressDrawable.start();
            ProductImageModel productImageModel = productImages.get(position);
            // When the image path is empty, no load is started and the page keeps the layout's
            // default content.
            if (!TextUtils.isEmpty(productImageModel.getImage_path())) {
                currentImagePath = productImageModel.getImage_path();
                Log.d("FULLIMAGE",productImageModel.getImage_path()+"--"+currentImagePath);
                Glide.with(getApplicationContext()).load(productImageModel.getImage_path())
                        .apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.ic_excell_impex))
                        .into(img_full);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
