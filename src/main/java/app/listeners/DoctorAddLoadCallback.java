/*
 * Fills the doctor add screen with an existing doctor's record fetched from the server. On success
 * it walks the returned doctor list and copies each field into the form, skipping empty values. It
 * also loads the profile image and records its URL, name and file, and takes the doctor's
 * speciality and product lists. After the loop, specialities and products are joined into
 * comma-separated names for display and ids stored on the activity. The progress dialog is
 * dismissed on every path, and errors end in a toast.
 */
package app.listeners;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.model.doctor.DoctorResponceModel;

import java.io.File;
import java.util.ArrayList;

import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorAddLoadCallback implements Callback<DoctorResponceModel> {
    public final DoctorAddActivity activity;

    public DoctorAddLoadCallback(DoctorAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<DoctorResponceModel> call, Throwable t) {
        try {
            activity.progressDialog.dismiss();
            ToastHelper.INSTANCE.showErrorToastAtTop(activity, activity.getString(R.string.error), true);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onResponse(retrofit2.Call<DoctorResponceModel> call, retrofit2.Response<DoctorResponceModel> response) {
        activity.progressDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                DoctorResponceModel body = response.body();
                // Every doctor in the list writes into the same fields. With more than one entry,
                // the last entry's non-empty values show, while a field that is empty in that
                // entry keeps the text of an earlier one.
                activity.doctorList = (ArrayList) body.getData();
                for (int i = 0; i < activity.doctorList.size(); i++) {
                    activity.edt_name.setText(activity.doctorList.get(i).getName());
                    if (!TextUtils.isEmpty(activity.doctorList.get(i).getPhone())) {
                        activity.edt_mobile_number.setText(activity.doctorList.get(i).getPhone());
                    }
                    if (!TextUtils.isEmpty(activity.doctorList.get(i).getClName())) {
                        activity.edt_clinic_name.setText(activity.doctorList.get(i).getClName());
                    }
                    // A date of birth of "0000-00-00" counts as unset and leaves the field as it
                    // was.
                    if (!(TextUtils.isEmpty(activity.doctorList.get(i).getDob()) || activity.doctorList.get(i).getDob().equalsIgnoreCase("0000-00-00"))) {
                        activity.edt_dob.setText(activity.toDisplayDate(activity.doctorList.get(i).getDob()));
                    }
                    // The stored date of birth comes from the launching intent's "dob" extra, not
                    // from the server record.
                    DoctorAddActivity.setDob(activity, activity.getIntent().getStringExtra("dob"));
                    if (!TextUtils.isEmpty(activity.doctorList.get(i).getAddress())) {
                        activity.edt_address.setText(activity.doctorList.get(i).getAddress());
                    }
                    if (!TextUtils.isEmpty(activity.doctorList.get(i).getArea())) {
                        activity.edt_area.setText(activity.doctorList.get(i).getArea());
                    }
                    if (!TextUtils.isEmpty(activity.doctorList.get(i).getEmail())) {
                        activity.edt_email.setText(activity.doctorList.get(i).getEmail());
                    }
                    DoctorAddActivity.setImageUrl(activity, activity.doctorList.get(i).getImage());
                    // The spinner drawable is Glide's placeholder while the image loads;
                    // ic_account is shown instead if the load fails.
                    CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
                    circularProgressDrawable.setStrokeWidth(5.0f);
                    circularProgressDrawable.setCenterRadius(25.0f);
                    circularProgressDrawable.setColorSchemeColors(new int[]{activity.getResources().getColor(R.color.colorAccent)});
                    circularProgressDrawable.start();
                    // hasImage is only ever set to true here, so an empty URL leaves its earlier
                    // value.
                    if (!TextUtils.isEmpty(DoctorAddActivity.getImageUrl(activity))) {
                        activity.hasImage = true;
                    }
                    if (!TextUtils.isEmpty(DoctorAddActivity.getImageUrl(activity))) {
                        Glide.with(activity).load(DoctorAddActivity.getImageUrl(activity)).apply(new RequestOptions().placeholder(circularProgressDrawable).error(R.drawable.ic_account)).into(activity.img_profile);
                        if (!TextUtils.isEmpty(DoctorAddActivity.getImageUrl(activity))) {
                            // The image name is the part after "docter-img/". For example,
                            // ".../docter-img/a.jpg" gives "a.jpg". A URL without that segment
                            // leaves one part, the whole URL, which is taken as the name.
                            String[] parts = activity.doctorList.get(i).getImage().split("docter-img/");
                            Log.d("image_path", "--" + parts.length);
                            DoctorAddActivity.setImageName(activity, parts[parts.length - 1]);
                            for (int j = 0; j < parts.length; j++) {
                                Log.d("Part_img", "--" + j + "-" + parts[j]);
                            }
                        }
                        // The image file is built from the URL string itself, and the download
                        // task is handed the same URL.
                        Uri uri = Uri.parse(DoctorAddActivity.getImageUrl(activity));
                        DoctorAddActivity.setImageFile(activity, new File(uri.toString()));
                        activity.new ImageDownloadTask().execute(new String[]{DoctorAddActivity.getImageUrl(activity)});
                    }
                    // These are replaced by each doctor in turn, so after the loop they hold the
                    // last doctor's lists. An empty data list leaves the activity's earlier values
                    // in place.
                    activity.doctorSpecialities = (ArrayList) activity.doctorList.get(i).getSpecialityList();
                    activity.doctorProducts = (ArrayList) activity.doctorList.get(i).getProduct();
                }
                // str collects product names, str2 speciality names and str3 speciality ids; all
                // three start empty.
                String str = "";
                String str2 = str;
                String str3 = str2;
                // For example, specialities (1, Cardio) and (4, ENT) build "Cardio," then
                // "Cardio,ENT," for names and "1," then "1,4," for ids, before each is trimmed and
                // passed through removeTrailingComma.
                for (int i2 = 0; i2 < activity.doctorSpecialities.size(); i2++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str2);
                    sb.append(activity.doctorSpecialities.get(i2).getSpeciality());
                    sb.append(",");
                    str2 = sb.toString();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str3);
                    sb2.append(activity.doctorSpecialities.get(i2).getId());
                    sb2.append(",");
                    str3 = sb2.toString();
                }
                activity.edt_speciality.setText(activity.removeTrailingComma(str2.trim()));
                DoctorAddActivity.setSpecialityIds(activity, activity.removeTrailingComma(str3.trim()));
                Log.d("Speciality", str2 + "\t" + str3);
                int i3 = 0;
                while (i3 < activity.doctorProducts.size()) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(str);
                    sb3.append(activity.doctorProducts.get(i3).getName());
                    sb3.append(",");
                    str = sb3.toString();
                    // Product ids are appended to whatever product id string the activity already
                    // holds, not to a fresh local string as the names are.
                    DoctorAddActivity.setProductId(activity, DoctorAddActivity.getProductId(activity) + activity.doctorProducts.get(i3).getId() + ",");
                    i3++;
                }
                activity.edt_product.setText(activity.removeTrailingComma(str.trim()));
                DoctorAddActivity.setProductId(activity, activity.removeTrailingComma(DoctorAddActivity.getProductId(activity).trim()));
                return;
            }
            // A non-success reply shows the body's message as an error toast.
            ToastHelper.INSTANCE.showErrorToastAtTopFromContext(activity, response.body().getMessage(), true);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception above, such as a missing data list, ends in the technical
            // error toast.
            ToastHelper.INSTANCE.showErrorToastAtTop(activity, activity.getResources().getString(R.string.technical_error), true);
        }
    }
}
