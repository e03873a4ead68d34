/*
 * Runs an expenses form where the user enters a date and text amounts and may attach one photo to
 * each of five expense slots, then posts everything as one multipart request. Tapping a slot sets
 * exactly one of five selection flags and requests permissions. The picked or captured image comes
 * back through onActivityResult, which resolves it to a file in imageFile and calls compressImage.
 * compressImage re-saves the image, shows it in the slot named by the flag, appends a part to
 * imageParts and clears the flags. The save button reads the fields, apiDate and imageParts and
 * enqueues the upload, so a slot tap must come before its image result.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;
import common.util.AppUtils;

import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.listeners.AddAnnouncementsDeniedPermissionCallback;
import app.listeners.AddAnnouncementsPermissionCallback;
import app.listeners.AnnouncementsSubmitCallback;
import app.cart.ui.ExitDialogHelper;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.compress.ImageCompressorBuilder;

import app.helper.HeaderUtils;

import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class AddAnnouncementsActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Passed to permissionHelper both from onResume, with the denied-permission callback, and from
     * checkPermissions after each slot tap.
     */
    public static final String[] requiredPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Built in onCreate by ProgressDialog.create and passed to HeaderUtils.createHeaderMap when
     * the form is saved.
     */
    public ProgressDialog sessionManager;
    /**
     * Slot flags: onClick sets exactly one true, and compressImage reads them to pick the image
     * view and part name. The first true one wins, in the order fare, post/courier, xerox,
     * stationery, phone bill. compressImage clears all five once that chain has run.
     */
    public boolean fareSelected = false;
    public boolean postCourierSelected = false;
    public boolean xeroxSelected = false;
    public boolean stationerySelected = false;
    public boolean phoneBillSelected = false;
    /**
     * Body of the most recently saved image; each attach overwrites it, while the part already
     * added to imageParts keeps its own body.
     */
    public RequestBody requestBody;
    /**
     * Source file for compressImage, set by onActivityResult just before the call; null makes
     * compressImage skip all image work and show the 'Null Found' toast.
     */
    public File imageFile;
    /**
     * First scaled copy, written under the shared Pictures folder; compressImage decodes it again
     * to make the file that is uploaded.
     */
    public File compressedFile;
    public MaterialButton btn_save;
    public TextInputEditText edt_date, edt_travel_details_place_worked, edt_travel_details_traveled_from, edt_travel_details_traveled_to, edt_visit_type, edt_daily_allowance, edt_fare, edt_post_courier, edt_xerox, edt_stationery, edt_phone_bill, edt_total;
    public ImageView img_fare, img_post_courier, img_xerox, img_stationery, img_phone_bill;
    public ExitDialogHelper permissionHelper;
    /**
     * Created empty in onCreate, appended once per saved image and sent whole on every save.
     * Nothing removes entries, so attaching twice to one slot sends two parts under that slot's
     * name.
     */
    public ArrayList<MultipartBody.Part> imageParts;
    /**
     * Always 'yyyy-MM-dd': today from onCreate, or the picked day from onDateSet, while edt_date
     * shows the same day as 'dd-MM-yyyy'.
     */
    public String apiDate = "";
    /**
     * Loaded into img_fare with Glide when a result with request code 100 arrives.
     */
    public String imageUrl;

    /**
     * Inserts a bitmap into the shared MediaStore image collection under the title 'Title' and
     * returns, as a Uri, the content URI string that insertImage reports. The camera branch uses
     * this so the thumbnail can be read back as a file.
     */
    public Uri bitmapToUri(Context inContext, Bitmap inImage) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String insertedPath = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);

        return Uri.parse(insertedPath);

    }

    /**
     * Static hook that opens the camera on the given activity through launchCameraIntent;
     * startGallery below does the same for the gallery picker.
     */
    public static void startCamera(AddAnnouncementsActivity activity) {
        activity.launchCameraIntent();
    }

    public static void startGallery(AddAnnouncementsActivity activity) {
        activity.launchGalleryIntent();
    }

    /**
     * Wraps a string as a text/plain part; the save handler uses it for user_id, for the date and
     * as the empty fallback of every text field.
     */
    public RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);

        return body;
    }

    /**
     * Serializes a body into an okio Buffer and reads it back as UTF-8 text, used only to log the
     * form map; any exception is printed and yields an empty string.
     */
    public String requestBodyToString(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Request code 9 routes the result to the camera branch of onActivityResult. With no output
     * URI given, the camera returns only a small bitmap in the 'data' extra, which that branch
     * reads.
     */
    public final void launchCameraIntent() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, 9);
    }

    public final void launchGalleryIntent() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");

        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(intent, 1);
    }

    /**
     * Turns the image in imageFile into the uploaded file. It writes a JPEG scaled by
     * AppUtils.getScaledBitmap with limits 640 by 480 into the Pictures folder, decodes that copy,
     * writes it again as IMG-<timestamp>.jpg in a folder named after the app, then attaches it to
     * the selected slot. The uri argument is used only for the 'path' preference.
     */
    public final void compressImage(Uri type) {

        String filepath = AppUtils.getFilePath(getApplicationContext(), type);
        // Stored before the null check, so the path is saved even when no image work follows.
        AppUtils.setPreference(getApplicationContext(), "path", filepath);
        if (imageFile != null) {
            ImageCompressorBuilder compressor = new ImageCompressorBuilder(this, null);
            // These limits, quality 100 and the JPEG format are read back by the scaling step
            // below; the output folder is the shared Pictures directory.
            compressor.maxWidth = 640.0F;
            compressor.maxHeight = 480.0F;
            compressor.quality = 100;
            compressor.compressFormat = Bitmap.CompressFormat.JPEG;
            compressor.destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

            // Scale the picked image down and write it into the destination directory
            Context compressorContext = compressor.context;
            Uri imageUri = Uri.fromFile(this.imageFile);
            // The extension comes from the format name: JPEG lowercased is 'jpeg', so this copy
            // ends in '.jpeg' whatever the source file's extension was.
            String extension = compressor.compressFormat.name().toLowerCase();
            File destinationDirectory = new File(compressor.destinationDirectoryPath);
            // Created on demand; an existing file of the same name in this folder is overwritten
            // by the stream opened below.
            if (!destinationDirectory.exists()) {
                destinationDirectory.mkdirs();
            }
            String compressedPath = destinationDirectory.getAbsolutePath() + File.separator
                    + AppUtils.splitFileName(AppUtils.getFileName(compressorContext, imageUri))[0] + "." + extension;
            FileOutputStream compressedStream = null;
            try {
                compressedStream = new FileOutputStream(compressedPath);
                AppUtils.getScaledBitmap(compressorContext, imageUri, compressor.maxWidth, compressor.maxHeight, compressor.bitmapConfig)
                        .compress(compressor.compressFormat, compressor.quality, compressedStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so the stream is released even when scaling throws.
                if (compressedStream != null) {
                    try {
                        compressedStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            compressedFile = new File(compressedPath);
            BitmapFactory.Options options = new BitmapFactory.Options();

            // decodeFile returns null when the copy is absent or unreadable; that case skips the
            // whole second save and leaves the slot flags set.
            Bitmap bmp = BitmapFactory.decodeFile(compressedFile.getAbsolutePath(), options);

            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            StringBuilder stringBuilder = new StringBuilder().append(extStorageDirectory);

            // Second output folder, <external storage root>/<app_name string>, created only when
            // the decoded bitmap exists.
            File f = new File(stringBuilder.append("/").append(getString(R.string.app_name)).toString());

            if (bmp != null) {
                f.mkdirs();
                // Timestamp to the second in the default locale; two saves within the same second
                // share a name, which is why an older file of that name is deleted first.
                String made = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss").format(new Date());
                made = "IMG-" + made + ".jpg";
                File file = new File(f, made);

                if (file.exists()) {
                    file.delete();
                }
                try {
                    FileOutputStream fos;
                    fos = new FileOutputStream(file);


                    // Written at quality 100 from the decoded copy; this file, not the Pictures
                    // copy, is the one the part uploads.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    String path11 = AppUtils.getFilePath(getApplicationContext(), Uri.fromFile(file));
                    Bitmap bitmap = BitmapFactory.decodeFile(path11);
                    // Each branch shows the bitmap in its slot and adds a part named
                    // image_of_fare, image_of_post, image_of_xerox, image_of_stationery_bill or
                    // image_of_phone_bill. The file body is read when the request is written, so
                    // the file must still exist at save time.
                    if (!path11.isEmpty() && fareSelected) {
                        img_fare.setImageBitmap(bitmap);
                        requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        imageParts.add(MultipartBody.Part.createFormData("image_of_fare", file.getName(), requestBody));
                    } else if (!path11.isEmpty() && postCourierSelected) {
                        img_post_courier.setImageBitmap(bitmap);
                        requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        imageParts.add(MultipartBody.Part.createFormData("image_of_post", file.getName(), requestBody));

                    } else if (!path11.isEmpty() && xeroxSelected) {
                        img_xerox.setImageBitmap(bitmap);
                        requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        imageParts.add(MultipartBody.Part.createFormData("image_of_xerox", file.getName(), requestBody));

                    } else if (!path11.isEmpty() && stationerySelected) {
                        img_stationery.setImageBitmap(bitmap);
                        requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        imageParts.add(MultipartBody.Part.createFormData("image_of_stationery_bill", file.getName(), requestBody));

                    } else if (!path11.isEmpty() && phoneBillSelected) {
                        img_phone_bill.setImageBitmap(bitmap);
                        requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        imageParts.add(MultipartBody.Part.createFormData("image_of_phone_bill", file.getName(), requestBody));

                    } else {
                        AppUtils.showToast(getApplicationContext(), "Path Empty");
                    }
                    // Cleared whichever branch ran, including the 'Path Empty' toast, so the next
                    // image needs a new slot tap.
                    this.fareSelected = false;
                    this.postCourierSelected = false;
                    this.xeroxSelected = false;
                    this.stationerySelected = false;
                    this.phoneBillSelected = false;

                    fos.flush();
                    fos.close();

                } catch (Exception error) {
                    error.printStackTrace();
                    Log.d("Error", error.getMessage());
                }
            }

            // Logged whenever imageFile was set, even if the scaled copy was never written.
            Log.d("Compressor", "Compressed image save in " + this.compressedFile.getPath());
        } else {
            AppUtils.showToast(getApplicationContext(), "Null Found");
        }
    }

    /**
     * Handles three request codes: 1 for a gallery pick, 9 for a camera capture and 100, which
     * only reloads imageUrl. Both image branches end by setting imageFile and calling
     * compressImage, which relies on the slot flag set by the earlier tap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the gallery pick.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data.getData() != null) {
                // fileUri keeps the URI as returned, because uri may be swapped below for a query
                // target; the copy fallback and compressImage both use the original.
                Uri fileUri = data.getData();
                Uri uri = data.getData();
                String path = null;
                int currentapiVersion = Build.VERSION.SDK_INT;
                // Only the media branch fills these; left null, the query reads uri's rows and
                // takes the first.
                String selection = null;
                String[] selectionArgs = null;
                // Set when the document id already gives the file path, so no query is needed
                boolean pathResolved = false;
                // DocumentProvider
                if (DocumentsContract.isDocumentUri(this, uri)) {
                    // ExternalStorageProvider
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {

                        // An id such as 'primary:DCIM/a.jpg' splits into 'primary' and
                        // 'DCIM/a.jpg'; only the second half is used, so the path is always built
                        // under getExternalStorageDirectory.
                        final String docId = DocumentsContract.getDocumentId(uri);
                        final String[] split = docId.split(":");

                        path = (Environment.getExternalStorageDirectory() + "/" + split[1]);
                        pathResolved = true;
                    }

                    // DownloadsProvider
                    else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        final String id = DocumentsContract.getDocumentId(uri);
                        // A "raw:" id already carries an absolute path, e.g. "raw:/x/y.jpg" gives
                        // "/x/y.jpg". An id of digits names a public download; any other id, such
                        // as "msf:42", is queried through the document URI itself.
                        if (id.startsWith("raw:")) {
                            path = id.replaceFirst("raw:", "");
                            pathResolved = true;
                        } else if (TextUtils.isDigitsOnly(id)) {
                            uri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                        }
                    }

                    // MediaProvider
                    else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // An id such as 'image:42' gives type 'image' and row '42'; the type picks
                        // the MediaStore collection, and '_id=?' with '42' selects the row in it.
                        // For any other type uri stays the document URI, with the same selection.
                        final String docId = DocumentsContract.getDocumentId(uri);
                        final String[] split = docId.split(":");
                        final String type = split[0];

                        switch (type) {
                            case "image":
                                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                                break;
                            case "video":
                                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                break;
                            case "audio":
                                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                break;
                        }

                        selection = "_id=?";
                        selectionArgs = new String[]{split[1]};
                    }
                }
                // Skipped when the document id already gave a path; otherwise a content URI is
                // queried for its data column, and a file URI gives its path directly.
                if (!pathResolved) {
                    if ("content".equalsIgnoreCase(uri.getScheme())) {

                        String[] projection = {MediaStore.Images.Media.DATA};

                        // try-with-resources closes the cursor; an empty result leaves path null.
                        try (Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    // getColumnIndexOrThrow throws when the provider has no data
                                    // column; the catch logs it and path stays null, which sends
                                    // the pick to the copy fallback.
                                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    path = cursor.getString(column_index);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("on getPath", "Exception", e);
                        }
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        path = uri.getPath();
                    }
                }

                // A provider that gives no file path still serves the image: it is copied into
                // the cache, as for the camera.
                if (path == null) {
                    try {
                        // If the copy throws, path stays null and imageFile becomes null, so
                        // compressImage only shows 'Null Found'.
                        path = AppUtils.getFileFromUri(this, fileUri).getPath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                this.imageFile = path != null ? new File(path) : null;
                // Passes the original URI, whose file path compressImage stores in preferences.
                compressImage(fileUri);
            }
        } else if (resultCode == RESULT_OK && requestCode == 9) {
            // compressImage shows the camera thumbnail in the slot that was tapped. It is first
            // inserted into MediaStore so compressImage has a file to read.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            Uri uri = bitmapToUri(AddAnnouncementsActivity.this, bitmap);

            try {
                // If this copy throws, imageFile keeps the file from any earlier pick, and
                // compressImage works on that one.
                this.imageFile = AppUtils.getFileFromUri(AddAnnouncementsActivity.this, uri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            compressImage(uri);
        }
        // Checked after the branches above and regardless of resultCode.
        if (requestCode == 100) {
            Glide.with(AddAnnouncementsActivity.this).load(imageUrl).into(img_fare);
        }
    }


    /**
     * Image slots set their single flag and ask for permissions, the save button builds and posts
     * the form, and the date field opens a picker; any other view is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == img_fare) {
            fareSelected = true;
            postCourierSelected = false;
            xeroxSelected = false;
            stationerySelected = false;
            phoneBillSelected = false;
            // The flag set just above must stay set until the image result reaches compressImage;
            // the permission callback is given this activity.
            checkPermissions();
        } else if (view == img_post_courier) {
            fareSelected = false;
            postCourierSelected = true;
            xeroxSelected = false;
            stationerySelected = false;
            phoneBillSelected = false;
            checkPermissions();
        } else if (view == img_xerox) {
            fareSelected = false;
            postCourierSelected = false;
            xeroxSelected = true;
            stationerySelected = false;
            phoneBillSelected = false;
            checkPermissions();
        } else if (view == img_stationery) {
            fareSelected = false;
            postCourierSelected = false;
            xeroxSelected = false;
            stationerySelected = true;
            phoneBillSelected = false;
            checkPermissions();
        } else if (view == img_phone_bill) {
            fareSelected = false;
            postCourierSelected = false;
            xeroxSelected = false;
            stationerySelected = false;
            phoneBillSelected = true;
            checkPermissions();
        } else if (view == btn_save) {


            // Without a network nothing is sent and no message is shown.
            if (NetworkUtils.isNetworkAvailable(AddAnnouncementsActivity.this)) {
                // The same header map goes into createParamMap and is also sent as the request
                // headers.
                HashMap<String, String> headers = HeaderUtils.createHeaderMap(sessionManager);
                Map<String, RequestBody> booking_map = HeaderUtils.createParamMap(this, R.string.api_header, headers, getResources().getString(R.string.autorization));

                // The user id comes from the 'USER_ID' preference and is sent as plain text.
                booking_map.put("user_id", toRequestBody(AppUtils.getPreference(AddAnnouncementsActivity.this, "USER_ID")));
                // apiDate is "yyyy-MM-dd", whether or not the picker was used.
                booking_map.put("date", !TextUtils.isEmpty(apiDate) ? toRequestBody(apiDate) : toRequestBody(""));
                // Each text field is sent as its HeaderUtils.getText body when filled, or as an
                // empty text part when blank, so every key is always present.
                booking_map.put("travel_details_place_worked", !HeaderUtils.isEmpty(edt_travel_details_place_worked) ? HeaderUtils.getText(edt_travel_details_place_worked, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("travel_details_traveled_from", !HeaderUtils.isEmpty(edt_travel_details_traveled_from) ? HeaderUtils.getText(edt_travel_details_traveled_from, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("travel_details_traveled_to", !HeaderUtils.isEmpty(edt_travel_details_traveled_to) ? HeaderUtils.getText(edt_travel_details_traveled_to, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("visit_type", !HeaderUtils.isEmpty(edt_visit_type) ? HeaderUtils.getText(edt_visit_type, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("daily_allowance", !HeaderUtils.isEmpty(edt_daily_allowance) ? HeaderUtils.getText(edt_daily_allowance, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("fare", !HeaderUtils.isEmpty(edt_fare) ? HeaderUtils.getText(edt_fare, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("post_courier", !HeaderUtils.isEmpty(edt_post_courier) ? HeaderUtils.getText(edt_post_courier, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("xerox", !HeaderUtils.isEmpty(edt_xerox) ? HeaderUtils.getText(edt_xerox, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("stationery", !HeaderUtils.isEmpty(edt_stationery) ? HeaderUtils.getText(edt_stationery, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("phone_bill", !HeaderUtils.isEmpty(edt_phone_bill) ? HeaderUtils.getText(edt_phone_bill, AddAnnouncementsActivity.this) : toRequestBody(""));
                booking_map.put("total", !HeaderUtils.isEmpty(edt_total) ? HeaderUtils.getText(edt_total, AddAnnouncementsActivity.this) : toRequestBody(""));

                // Diagnostic logging only: each map entry is read back into a string, then the
                // image part count and each part are logged.
                for (String key : booking_map.keySet()) {
                    HeaderUtils.logEntry(key, "==", requestBodyToString(booking_map.get(key)), "Map=key");
                }
                Log.d("MULTIPLEIMAGESIZE", "--" + imageParts.size());
                for (int i = 0; i < imageParts.size(); i++) {
                    Log.d("IMAEGARRAY", imageParts.get(i).toString());

                }
                // A new Retrofit service is built per save; addAllowance sends the headers, the
                // map and every collected image part, and AnnouncementsSubmitCallback receives
                // this activity to handle the reply.
                ApiService apiService = RetrofitFactory.createRetrofit().create(ApiService.class);

                if (fareSelected || postCourierSelected || xeroxSelected || stationerySelected || phoneBillSelected) {
                    apiService.addAllowance(headers, booking_map, imageParts).enqueue(new AnnouncementsSubmitCallback(this));
                } else {
                    apiService.addAllowance(headers, booking_map, imageParts).enqueue(new AnnouncementsSubmitCallback(this));
                }


            }


        } else if (view == edt_date) {
            // Opens on today's date in the default time zone. Calendar.MONTH is zero-based, as
            // DatePickerDialog expects, and the choice comes back through onDateSet.
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            DatePickerDialog dialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }
    }

    /**
     * Asks permissionHelper for the three permissions with a callback bound to this activity; the
     * grant result returns through onRequestPermissionsResult, which forwards it to the helper.
     */
    public final void checkPermissions() {
        permissionHelper.requestPermissions(requiredPermissions, new AddAnnouncementsPermissionCallback(this));
    }

    /**
     * Order matters: views must be bound before listeners are set, and imageParts and
     * permissionHelper must exist before any click and before onResume uses the helper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_announcements);
        // Fills the view fields through AddAnnouncementsActivity_ViewBinding; a layout lacking one
        // of those ids fails here.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Expenses Form");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        imageParts = new ArrayList<>();
        permissionHelper = new ExitDialogHelper(AddAnnouncementsActivity.this);
        img_fare.setOnClickListener(this);
        img_post_courier.setOnClickListener(this);
        img_xerox.setOnClickListener(this);
        img_stationery.setOnClickListener(this);
        img_phone_bill.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        sessionManager = ProgressDialog.create(AddAnnouncementsActivity.this);
        // One instant feeds both strings, so the shown 'dd-MM-yyyy' date and apiDate's
        // 'yyyy-MM-dd' name the same day.
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String format = df.format(c);
        edt_date.setText(format);
        apiDate = new SimpleDateFormat("yyyy-MM-dd").format(c);
        edt_date.setOnClickListener(this);
    }

    /**
     * month arrives zero-based like Calendar.MONTH, so day 7 of month 2 shows as '07-03-' followed
     * by the year, and apiDate ends in '-03-07'. The time of day stays at now, but neither format
     * uses it.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        apiDate = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(calendar.getTime());
        edt_date.setText(outputFormat.format(calendar.getTime()));
        Log.d("API DATE", apiDate);
    }

    // Hands the answer to the permission request back to the helper, which calls the listener.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the form without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs after onCreate and again whenever the screen returns, for example from the camera or
     * gallery, each time asking for the same permissions with the denied-permission callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        permissionHelper.requestPermissions(requiredPermissions, new AddAnnouncementsDeniedPermissionCallback(this));
    }
}
