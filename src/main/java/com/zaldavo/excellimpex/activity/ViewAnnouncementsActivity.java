/*
 * Shows one expense entry, picked from a list passed in through the launching intent, and adds its
 * five amounts into a total. onCreate binds the views through ButterKnife and reads the "data"
 * list and the "position" index. It then fills the header rows, hiding those with no value, and
 * starts a shared spinner that Glide shows while each bill image loads. Finally it sums the
 * amounts. formatDate turns the stored timestamp into the display form, and the action bar's up
 * button closes the screen.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.helper.HeaderUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.announcement.AnnouncementsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ViewAnnouncementsActivity extends AppCompatActivity {

    public TextView txt_date;
    public TextView txt_work_place;
    public TextView txt_form;
    public TextView txt_to;
    public TextView txt_visit_type;

    public TextView txt_total_allowance;

    public AppCompatImageView img_fare;
    public TextView txt_fare;
    public AppCompatImageView img_post_courier;
    public TextView txt_post_courier;
    public AppCompatImageView img_xerox;
    public TextView txt_xerox;
    public AppCompatImageView img_stationery;
    public TextView txt_stationery;
    public AppCompatImageView img_phone_bill;
    public TextView txt_phone_bill;

    /**
     * Replaced in onCreate by the list from the "data" extra; only the entry at position is ever
     * read.
     */
    public ArrayList<AnnouncementsModel> announcements;
    /**
     * Sum of the entry's non-empty amounts, built once in onCreate; it starts at zero so each of
     * the five additions adds only its own part.
     */
    public double totalAllowance = 0;
    /**
     * Index into announcements from the "position" extra, 0 when the extra is absent; it must lie
     * inside the list or every get below throws.
     */
    public int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_announcements);
        // Must follow setContentView, because the generated ViewAnnouncementsActivity_ViewBinding
        // looks up every field's view in the inflated layout, and every setText below relies on
        // those fields being set.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Expenses Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        announcements = new ArrayList<>();
        // The cast holds only if the sender put an ArrayList of AnnouncementsModel under "data"; a
        // missing extra leaves announcements null and the first get below throws.
        announcements = (ArrayList<AnnouncementsModel>) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);

        // With no date, the row keeps whatever text the layout gives it, unlike the rows below,
        // which are hidden.
        if (!TextUtils.isEmpty(announcements.get(position).getCreatedDate())) {
            txt_date.setText(HeaderUtils.builderOf("Date : ").append(formatDate(announcements.get(position).getCreatedDate())).toString());
        }
        if (!TextUtils.isEmpty(announcements.get(position).getTravelDetailsPlaceWorked())) {
            txt_work_place.setText(announcements.get(position).getTravelDetailsPlaceWorked());
        } else {
            txt_work_place.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(announcements.get(position).getTravelDetailsTraveledFrom())) {
            txt_form.setText(HeaderUtils.builderOf("Form : ").append(announcements.get(position).getTravelDetailsTraveledFrom()).toString());
        } else {
            txt_form.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(announcements.get(position).getTravelDetailsTraveledTo())) {
            txt_to.setText(HeaderUtils.builderOf("To : ").append(announcements.get(position).getTravelDetailsTraveledTo()).toString());
        } else {
            txt_to.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(announcements.get(position).getVisitType())) {
            txt_visit_type.setText(announcements.get(position).getVisitType());
        } else {
            txt_visit_type.setVisibility(View.GONE);
        }

        // spinner shown as placeholder while the bill images load
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
        // This one drawable is shared by all five image loads below, so it is configured and
        // started once here rather than once per load.
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(25f);
        int[] colors = {getResources().getColor(R.color.colorAccent)};
        circularProgressDrawable.setColorSchemeColors(colors);
        circularProgressDrawable.invalidateSelf();
        circularProgressDrawable.start();

        // A block is filled when either the image path or the amount is present, and its views
        // keep their layout defaults when neither is. Glide swaps in no_image when the load fails.
        if (!TextUtils.isEmpty(announcements.get(position).getImageOfFare()) || !TextUtils.isEmpty(announcements.get(position).getFare())) {
            txt_fare.setText(HeaderUtils.builderOf("₹").append(announcements.get(position).getFare()).toString());
            Glide.with(this).load(announcements.get(position).getImageOfFare()).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.no_image)).into(img_fare);
        }

        if (!TextUtils.isEmpty(announcements.get(position).getImageOfPost()) || !TextUtils.isEmpty(announcements.get(position).getPostCourier())) {
            txt_post_courier.setText(HeaderUtils.builderOf("₹").append(announcements.get(position).getPostCourier()).toString());
            Glide.with(this).load(announcements.get(position).getImageOfPost()).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.no_image)).into(img_post_courier);
        }

        if (!TextUtils.isEmpty(announcements.get(position).getImageOfXerox()) || !TextUtils.isEmpty(announcements.get(position).getXerox())) {
            txt_xerox.setText(HeaderUtils.builderOf("₹").append(announcements.get(position).getXerox()).toString());
            Glide.with(this).load(announcements.get(position).getImageOfXerox()).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.no_image)).into(img_xerox);
        }

        if (!TextUtils.isEmpty(announcements.get(position).getImageOfStationeryBill()) || !TextUtils.isEmpty(announcements.get(position).getStationery())) {
            txt_stationery.setText(HeaderUtils.builderOf("₹").append(announcements.get(position).getStationery()).toString());
            Glide.with(this).load(announcements.get(position).getImageOfStationeryBill()).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.no_image)).into(img_stationery);
        }

        if (!TextUtils.isEmpty(announcements.get(position).getImageOfPhoneBill()) || !TextUtils.isEmpty(announcements.get(position).getPhoneBill())) {
            txt_phone_bill.setText(HeaderUtils.builderOf("₹").append(announcements.get(position).getPhoneBill()).toString());
            Glide.with(this).load(announcements.get(position).getImageOfPhoneBill()).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.no_image)).into(img_phone_bill);
        }

        // Each amount is added only when non-empty, so a missing one counts as zero, and a
        // non-numeric string makes Double.valueOf throw NumberFormatException. For example, fare
        // "120" and xerox "30.5" with the rest empty give 150.5.
        if (!TextUtils.isEmpty(announcements.get(position).getFare())) {
            totalAllowance = totalAllowance + Double.valueOf(announcements.get(position).getFare());
        }
        if (!TextUtils.isEmpty(announcements.get(position).getPostCourier())) {
            totalAllowance = totalAllowance + Double.valueOf(announcements.get(position).getPostCourier());
        }
        if (!TextUtils.isEmpty(announcements.get(position).getXerox())) {
            totalAllowance = totalAllowance + Double.valueOf(announcements.get(position).getXerox());
        }
        if (!TextUtils.isEmpty(announcements.get(position).getStationery())) {
            totalAllowance = totalAllowance + Double.valueOf(announcements.get(position).getStationery());
        }
        if (!TextUtils.isEmpty(announcements.get(position).getPhoneBill())) {
            totalAllowance = totalAllowance + Double.valueOf(announcements.get(position).getPhoneBill());
        }
        txt_total_allowance.setText(HeaderUtils.builderOf("Total ₹ : ").append(totalAllowance).toString());
    }

    /**
     * Reads the "yyyy-MM-dd HH:mm:ss" form and writes "dd-MM-yyyy hh:mm a " with a trailing space
     * on a 12-hour clock, so hour 14 becomes 02 with the locale's PM marker. A string that does
     * not parse logs its stack trace and returns null.
     */
    public String formatDate(String date_to_convert) {
        String outputString = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat hh = new SimpleDateFormat("dd-MM-yyyy hh:mm a ");
        try {
            Date date = inputFormat.parse(date_to_convert);
            outputString = hh.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputString;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is what the up arrow enabled in onCreate sends; finishing returns to the
        // previous screen, and returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
