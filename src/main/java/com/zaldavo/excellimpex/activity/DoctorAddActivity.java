/*
 * Builds the screen for adding a new doctor or editing an existing one, and sends the form to the
 * server. onCreate binds the views, loads the doctor's details when the "IsEdit" extra is set, and
 * fetches the speciality list whenever a network is available. The focus listeners on the
 * date-of-birth, product and speciality fields, together with onActivityResult and the static
 * accessors, write the chosen values into shared fields such as dob, productId, specialityIds and
 * imageFile. Save reads those fields back and sends either a multipart request with the image or a
 * plain field map, depending on hasNewImage.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.helper.HeaderUtils;
import app.listeners.DoctorAddFocusListener;
import app.listeners.DoctorAddItemsHolder;
import app.listeners.DoctorAddLoadCallback;
import app.listeners.DoctorAddPermissionDeniedListener;
import app.listeners.DoctorAddPermissionGrantedListener;
import app.listeners.DoctorAddSaveCallback;
import app.listeners.DoctorAddSpecialityCallback;
import app.listeners.DoctorDobFocusListener;
import app.listeners.DoctorProductPickerFocusListener;
import app.main.core.listeners.MediaScanListener;
import app.listeners.SpecialityConfirmClickListener;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;
import app.cart.ui.ExitDialogHelper;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.ActivityAdapter;
import com.zaldavo.excellimpex.model.CommanModel;
import com.zaldavo.excellimpex.model.doctor.DoctorModel;
import com.zaldavo.excellimpex.model.doctor.DoctorProductModel;
import com.zaldavo.excellimpex.model.doctor.DoctorSpecialityListModel;
import com.zaldavo.excellimpex.model.speciality.SpecialityModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import common.util.AppUtils;

/**
 * One onClick handles both the save button and the profile image; it tells them apart by comparing
 * view identity.
 */
public class DoctorAddActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Storage permissions are checked when the profile image is tapped and again on every
     * onResume.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public MaterialButton btn_save;
    public Toolbar toolbar;
    public AppCompatImageView img_profile;
    public TextInputLayout layout_name;
    public TextInputEditText edt_name;
    public TextInputEditText edt_speciality;
    public TextInputEditText edt_email;
    public TextInputEditText edt_dob;
    public TextInputEditText edt_mobile_number;
    public TextInputEditText edt_clinic_name;
    public TextInputEditText edt_address;
    public TextInputEditText edt_area;
    public TextInputEditText edt_product;
    public CoordinatorLayout main_layout;
    public ArrayList<DoctorProductModel> doctorProducts;
    public ArrayList<DoctorModel> doctorList;
    /**
     * Same pattern as the input format that toDisplayDate parses.
     */
    public String dateFormat = "yyyy-MM-dd";
    /**
     * The date of birth as sent to the server; while empty, both request kinds send "dob" as an
     * empty value.
     */
    public String dob = "";
    /**
     * Filled from the "Doctor_id" extra in edit mode; otherwise it stays empty but is still sent
     * as "id" in the plain request.
     */
    public String doctorId = "";
    public ProgressDialog progressDialog;
    public ArrayList<DoctorSpecialityListModel> doctorSpecialities;
    public ArrayList<SpecialityModel> specialityModels;
    public  ArrayList<String> selectedSpecialityNames;
    /**
     * Comma-separated speciality ids; showSpecialityDialog splits this on commas to pre-select the
     * matching specialities.
     */
    public String specialityIds = "";
    public String categoryIds = "";
    /**
     * The file uploaded as the "image" part; it is set by a gallery pick, by saveBitmap or by
     * setImageFile.
     */
    public File imageFile;
    public File imageDir;
    /**
     * The file name that saveBitmap writes under inside the "/Nill" directory; it is set through
     * setImageName.
     */
    public String imageName ="";
    /**
     * True when launched with "IsEdit"; on save it decides whether "id" goes into the multipart
     * parameters.
     */
    public boolean isEdit = false;
    public String productName="";
    /**
     * Comma-separated product ids; onActivityResult sorts them and drops the trailing character.
     */
    public String productId="";
    public ExitDialogHelper permissionHelper;
    /**
     * Set only when the gallery returns a non-empty path; it alone decides that save sends the
     * multipart request.
     */
    public boolean hasNewImage = false;
    /**
     * The stored doctor's image URL, as loaded in edit mode; hasImage is set when it is not empty.
     */
    public String imageUrl = "";
    public boolean hasImage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_add);
        // ButterKnife.bind fills the view fields through the binding class, so no view field may
        // be used before this call.
        ButterKnife.bind(this);
        toolbar.setTitle("Add Doctor");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        doctorProducts = new ArrayList<>();
        doctorList = new ArrayList<>();
        doctorSpecialities = new ArrayList<>();
        selectedSpecialityNames = new ArrayList<>();
        specialityModels = new ArrayList<>();
        // A single progress dialog is created here; it is shown before the speciality fetch and
        // passed into every header map.
        progressDialog = ProgressDialog.create(DoctorAddActivity.this);
        permissionHelper = new ExitDialogHelper(DoctorAddActivity.this);
        final List<String> country_State_List = new ArrayList<>();
        img_profile.setOnClickListener(this);
        isEdit = getIntent().getBooleanExtra("IsEdit", false);
        if (isEdit) {
            toolbar.setTitle("Edit Profile");
            doctorId = getIntent().getStringExtra("Doctor_id");
            // The logged-in user's id comes from the "USER_ID" preference and is sent with the
            // lookup.
            String userId = AppUtils.getPreference(getApplicationContext(), "USER_ID");
            String doctorId1 = doctorId;
            // The lookup sends user_id and doctor_id in the map returned by createParamMap, next to
            // fields.
            HashMap fields = HeaderUtils.createHeaderMap(progressDialog);
            Map httpCall = HeaderUtils.createParamMap(this, R.string.api_header, fields, getResources().getString(R.string.autorization));
            httpCall.put("user_id", userId);
            httpCall.put("doctor_id", doctorId1);
            ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
            // The request runs asynchronously, so DoctorAddLoadCallback fills the form only after
            // onCreate has returned.
            apiService.getDoctorDetails(fields, httpCall).enqueue(new DoctorAddLoadCallback(this));
        }
        edt_dob.setOnFocusChangeListener(new DoctorDobFocusListener(this));
        edt_product.setOnFocusChangeListener(new DoctorProductPickerFocusListener(this));
        edt_speciality.setOnFocusChangeListener(new DoctorAddFocusListener(this));
        btn_save.setOnClickListener(this);
        // Specialities are fetched in both add and edit mode; without a network the list stays
        // empty and nothing is reported.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            progressDialog.show();
            ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
            apiService.getSpecialities("0").enqueue(new DoctorAddSpecialityCallback(this));
        }
    }

    /**
     * Downloads a bitmap from the URL in params[0] on a background thread and hands it to
     * saveBitmap on the main thread.
     */
    public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Bitmap doInBackground(String... params) {
            String imageHeaderUrl = params[0];
            Bitmap mIcon_val = null;
            // Any failure while opening, reading or decoding is printed and leaves the result
            // null; decodeStream also returns null for data that is not an image.
            try {
                URL newurl = new URL(imageHeaderUrl);
                InputStream stream = newurl.openStream();
                mIcon_val = BitmapFactory.decodeStream(stream);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon_val;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // A null result still reaches saveBitmap, where compress throws inside the try; the
            // exception is printed and imageFile is still set to the file.
            saveBitmap(result);
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to imageName in external storage, records the result
     * in imageFile, and asks the media scanner to index it.
     */
    public final void saveBitmap(Bitmap bitmap){
        imageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Nill");
        // The return value of mkdirs is not checked; when the directory already exists the call
        // does nothing.
        imageDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = imageName;
        File file = new File(imageDir, fname);
        // Any earlier file with the same name is removed before the new one is written.
        if (file.exists())file.delete();
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageFile = file;
        Uri uri = Uri.fromFile(file);
        // The scan runs asynchronously and reports back through MediaScanListener.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScanListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v == btn_save) {
            // Without a network the save click does nothing and shows no message.
            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                // The name is the only field that is validated; every other field may be empty.
                if (validateName()) {
                    HashMap fields = HeaderUtils.createHeaderMap(progressDialog);
                    Map httpCall = HeaderUtils.createParamMap(this, R.string.api_header, fields, getResources().getString(R.string.autorization));
                    Map<String, String> map = new HashMap<>();
                    // This local isEdit hides the field of the same name and means "a new image
                    // was picked"; the code below reads the edit-mode flag as this.isEdit.
                    boolean isEdit = false;
                    isEdit = isImageChanged();
                    if (isEdit) {
                        // In the multipart branch each value is wrapped by toTextBody, and empty
                        // inputs are sent as empty parts, so every key is present in every
                        // request.
                        httpCall.put("name", toTextBody(edt_name.getText().toString()));
                        if (!HeaderUtils.isEmpty(edt_email))
                            httpCall.put("email", toTextBody(edt_email.getText().toString()));
                        else httpCall.put("email", toTextBody(""));
                        if (!HeaderUtils.isEmpty(edt_mobile_number))
                            httpCall.put("phone", toTextBody(edt_mobile_number.getText().toString()));
                        else httpCall.put("phone", toTextBody(""));
                        if (!TextUtils.isEmpty(specialityIds))
                            httpCall.put("speciality", toTextBody(specialityIds));
                        else httpCall.put("speciality", toTextBody(""));
                        if (!HeaderUtils.isEmpty(edt_clinic_name))
                            httpCall.put("cl_name", toTextBody(edt_clinic_name.getText().toString()));
                        else httpCall.put("cl_name", toTextBody(""));
                        if (!HeaderUtils.isEmpty(edt_address))
                            httpCall.put("address", toTextBody(edt_address.getText().toString()));
                        else httpCall.put("address", toTextBody(""));
                        if (!HeaderUtils.isEmpty(edt_area))
                            httpCall.put("area", toTextBody(edt_area.getText().toString()));
                        else httpCall.put("area", toTextBody(""));
                        if (!TextUtils.isEmpty(productId))
                            httpCall.put("p_select", toTextBody(productId));
                        else httpCall.put("p_select", toTextBody(""));
                        if (!TextUtils.isEmpty(dob))
                            httpCall.put("dob", toTextBody(dob));
                        else httpCall.put("dob", toTextBody(""));
                        // distributor_id is the logged-in user's id from the "USER_ID" preference.
                        httpCall.put("distributor_id", toTextBody(AppUtils.getPreference(getApplicationContext(), "USER_ID")));
                        if (this.isEdit)
                            httpCall.put("id", toTextBody(doctorId));
                        else map.put("id", doctorId);
                    } else {
                        // The plain branch sends the same keys as strings in map; this map is only
                        // sent by saveDoctor.
                        HeaderUtils.putText(edt_name, map, "name");
                        if (!HeaderUtils.isEmpty(edt_email))
                            HeaderUtils.putText(edt_email, map, "email");
                        else map.put("email", "");
                        if (!HeaderUtils.isEmpty(edt_mobile_number))
                            HeaderUtils.putText(edt_mobile_number, map, "phone");
                        else map.put("phone", "");
                        if (!TextUtils.isEmpty(specialityIds))
                            map.put("speciality", specialityIds);
                        else map.put("speciality", "");
                        if (!HeaderUtils.isEmpty(edt_clinic_name))
                            HeaderUtils.putText(edt_clinic_name, map, "cl_name");
                        else map.put("cl_name", "");
                        if (!HeaderUtils.isEmpty(edt_address))
                            HeaderUtils.putText(edt_address, map, "address");
                        else map.put("address", "");
                        if (!HeaderUtils.isEmpty(edt_area))
                            HeaderUtils.putText(edt_area, map, "area");
                        else map.put("area", "");
                        if (!TextUtils.isEmpty(dob))
                            map.put("dob", dob);
                        else map.put("dob", "");
                        if (!TextUtils.isEmpty(productId))
                            map.put("p_select", productId);
                        else map.put("p_select", "");
                        map.put("distributor_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));
                        // Both outcomes put doctorId, so the plain request always carries "id",
                        // which is empty when adding.
                        if (this.isEdit)
                            map.put("id", doctorId);
                        else map.put("id", doctorId);

                    }

                    ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);
                    Call<CommanModel> commanModelCall = null;
                    // This repeats the check above, so the endpoint matches the parameters that
                    // were built: addEditDoctor with an "image" part named after imageFile, or
                    // saveDoctor with the string map.
                    if (isImageChanged()) {
                        // imageFile is non-null on the gallery path, because onActivityResult
                        // assigns it before setting hasNewImage.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
                        MultipartBody.Part image = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
                        commanModelCall = apiService.addEditDoctor(fields, httpCall, image);
                    } else
                        commanModelCall = apiService.saveDoctor(fields, map);
                    // DoctorAddSaveCallback handles the server's reply asynchronously.
                    commanModelCall.enqueue(new DoctorAddSaveCallback(DoctorAddActivity.this));
                }
            }

        } else if (v == img_profile) {
            // Tapping the image goes through the permission check;
            // DoctorAddPermissionGrantedListener continues once the permissions are granted.
            permissionHelper.checkPermissions(PERMISSIONS, new DoctorAddPermissionGrantedListener(this));
        }
    }

    /**
     * Used for every non-file part of the multipart request.
     */
    public RequestBody toTextBody(final String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    // Drops the last character, which is expected to be a trailing separator.
    public String removeTrailingComma(String input) {
        // Example: "12,3," becomes "12,3". null and "" are returned unchanged, and the last
        // character is removed whatever it is, so "ab" becomes "a".
        if (input != null && input.length() > 0) {
            input = input.substring(0, input.length() - 1);
        }
        return input;
    }

    /**
     * Converts "yyyy-MM-dd" to "dd-MM-yyyy", so "1980-03-07" becomes "07-03-1980". A parse failure
     * returns null, and the default lenient parsing rolls "1980-13-01" over to "01-01-1981".
     */
    public String toDisplayDate(String dateInput) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
        String date = null;
        try {
            java.util.Date dt = input.parse(dateInput);
            date = output.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public void showMessage(String message) {
        // A short snackbar anchored to main_layout.
        Snackbar.make(main_layout, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Only a gallery pick sets hasNewImage; an image saved through saveBitmap does not, so on its
     * own it does not trigger a multipart save.
     */
    public boolean isImageChanged() {
        return hasNewImage;
    }

    public boolean validateName() {
        // The text is not trimmed, so a name made only of spaces passes.
        if (edt_name.getText().toString().isEmpty()) {
            showMessage("Enter Name");
            layout_name.setErrorEnabled(true);
            layout_name.setError("Enter Name");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Collects the product ids again, in sorted order, for the product branch below.
        String selectedIds = "";
        // Image picked from the gallery
        if (requestCode == 852 && resultCode == RESULT_OK) {
            Uri path = data.getData();
            Log.d("selected_uri", "" + path);
            // The resolved path is also stored in the "path" preference.
            String picture_path = AppUtils.getFilePath(DoctorAddActivity.this, path);
            AppUtils.setPreference(DoctorAddActivity.this, "path", picture_path);
            // decodeFile returns null for an unreadable file, and setImageBitmap(null) then clears
            // the image view.
            Bitmap bitmap = BitmapFactory.decodeFile(picture_path);
            img_profile.setImageBitmap(bitmap);
            // An empty path leaves hasNewImage and imageFile as they were.
            if (!picture_path.isEmpty()) {
                imageFile = new File(picture_path);
                hasNewImage = true;
            }
        }

        // Products picked from the product list
        if (resultCode == RESULT_OK && requestCode == 123) {
            productId = data.getStringExtra("category_id");
            // Trimming happens before the last character is dropped, so a trailing space cannot be
            // removed in place of the comma.
            productId = removeTrailingComma(productId.trim());
            productName = data.getStringExtra("name");
            edt_product.setText(removeTrailingComma(productName.trim()));
            edt_product.clearFocus();
            String[] strArr = productId.split(",");
            // The sort compares strings, not numbers, so "5,12" is ordered as "12", "5".
            Arrays.sort(strArr);
            Log.d("PRoduct_id",productId+"\n"+strArr.length);
            for (int i=0;i<strArr.length;i++){
                // The list is rebuilt through HeaderUtils.concat with "," as the separator; the
                // next line drops the final character of the result.
                selectedIds = HeaderUtils.concat(HeaderUtils.builderOf(selectedIds), strArr[i], ",");
            }
            productId = removeTrailingComma(selectedIds.trim());
            Log.d("Product_id",productId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pre-selects each speciality whose id matches, ignoring case, one of the ids in
     * specialityIds, then shows them in a list dialog. Matching only ever sets specialityassian to
     * true, so flags that were already true stay true.
     */
    public static void showSpecialityDialog(DoctorAddActivity c, ArrayList<SpecialityModel> specialityModels, boolean isEdit) {
        String[] strArr = c.specialityIds.split(",");
        Arrays.sort(strArr);
        for (int i = 0; i < specialityModels.size(); i++) {
            for (int j = 0; j < strArr.length; j++) {
                if (strArr[j].equalsIgnoreCase(specialityModels.get(i).getId())) {
                    specialityModels.get(i).specialityassian = true;
                }
            }
        }
        final Dialog dialog = new Dialog(c);
        // A window feature must be requested before setContentView, so the order of these calls
        // matters.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_poup_choice);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(c.getApplicationContext()));
        // The same isEdit flag goes to the adapter and also decides whether the submit button is
        // shown.
        ActivityAdapter adapter = new ActivityAdapter(c.getApplicationContext(), specialityModels, isEdit);
        recyclerView.setAdapter(adapter);
        Button btnSubmit = (MaterialButton) dialog.findViewById(R.id.btn_submit);
        if (isEdit) btnSubmit.setVisibility(View.VISIBLE);
        else btnSubmit.setVisibility(View.GONE);
        // Row events go to DoctorAddItemsHolder, and the submit button hands the same models and
        // the dialog to SpecialityConfirmClickListener.
        adapter.listener = new DoctorAddItemsHolder(c,specialityModels);
        btnSubmit.setOnClickListener(new SpecialityConfirmClickListener(c,specialityModels,dialog));
    }

    /**
     * These static accessors take the activity as an explicit argument; each setter stores its
     * value in the field and returns it.
     */
    public static File setImageFile(DoctorAddActivity instance, File file) {
        instance.imageFile = file;
        return instance.imageFile;
    }

    public static String getProductId(DoctorAddActivity instance) {
        return instance.productId;
    }

    public static String setDob(DoctorAddActivity instance, String dob) {
        instance.dob = dob;
        return instance.dob;
    }

    public static void saveDownloadedBitmap(DoctorAddActivity instance, Bitmap result) {
        instance.saveBitmap(result);
    }

    public static String setProductId(DoctorAddActivity instance, String productId) {
        instance.productId = productId;
        return instance.productId;
    }

    public static ArrayList getSelectedSpecialityNames(DoctorAddActivity instance) {
        return instance.selectedSpecialityNames;
    }

    public static String getCategoryIds(DoctorAddActivity instance) {
        return instance.categoryIds;
    }

    public static String setCategoryIds(DoctorAddActivity instance, String categoryIds) {
        instance.categoryIds = categoryIds;
        return instance.categoryIds;
    }

    public static String getSpecialityIds(DoctorAddActivity instance) {
        return instance.specialityIds;
    }

    public static String setImageName(DoctorAddActivity instance, String imageName) {
        instance.imageName = imageName;
        return instance.imageName;
    }

    public static String setSpecialityIds(DoctorAddActivity instance, String specialityIds) {
        instance.specialityIds = specialityIds;
        return instance.specialityIds;
    }

    public static String setImageUrl(DoctorAddActivity instance, String imageUrl) {
        instance.imageUrl = imageUrl;
        return instance.imageUrl;
    }

    public static String getImageUrl(DoctorAddActivity instance) {
        return instance.imageUrl;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to permissionHelper; any exception it throws is printed and
        // swallowed.
        try {
            if (permissionHelper != null) {
                permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, and reports
        // through DoctorAddPermissionDeniedListener.
        permissionHelper.checkPermissions(PERMISSIONS, new DoctorAddPermissionDeniedListener(this));
    }
}
