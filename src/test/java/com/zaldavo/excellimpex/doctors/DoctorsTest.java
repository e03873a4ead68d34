/*
 * Tests the doctor screens as user 2, with storage permissions granted: adding and editing a
 * doctor, the product picker that the form starts for a result, and the presentation list and
 * slideshow of a doctor's products. Activities are built from the intents the app starts. The
 * picker's result reaches the form only when the test passes it back with receiveResult. Checks
 * read the views and the server's "doctors" list.
 */
package com.zaldavo.excellimpex.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.activity.FullImageViewActivity;
import com.zaldavo.excellimpex.activity.PresentationActivity;
import com.zaldavo.excellimpex.activity.PresentationActivity2;
import com.zaldavo.excellimpex.activity.SearchProductActivity;
import com.zaldavo.excellimpex.model.ProductImageModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

public class DoctorsTest extends AppTestBase {

    @Before
    public void signInAndGrant() {
        signIn("2");
        // Read and write storage are granted up front, so flows that check them go ahead without a
        // permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The server's live list, read again after each save.
     */
    private JsonArray doctors() {
        return server.store.list("doctors");
    }

    /** The row of a laid-out list whose text view textId shows text. */
    private static View row(RecyclerView list, int textId, String text) {
        // Lays the list out first so its children exist. Only visible rows that are bound to an
        // adapter position are searched. A matching row that has scrolled off, or text that no row
        // shows, ends in an AssertionError.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildAdapterPosition(child) != RecyclerView.NO_POSITION && text.equals(((TextView) child.findViewById(textId)).getText().toString())) return child;
        }
        throw new AssertionError("no row " + text);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass points the intent at the class being built, so an intent the app started can be
        // reused.
        return Robolectric.buildActivity(cls, intent.setClass(context(), cls)).setup().get();
    }

    /** Runs the picker the doctor form started, ticks the named products and hands its result back. */
    private void pick(DoctorAddActivity form, String... names) {
        // The picker is opened by focusing the product field, not by clicking it.
        form.edt_product.requestFocus();
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        SearchProductActivity picker = start(SearchProductActivity.class, request);
        idleUntil(() -> picker.adapter != null);
        for (String name : names) row(picker.recyclerview, R.id.txt_subcategory_name, name).findViewById(R.id.checkbox).performClick();
        picker.btn_done.performClick();
        // Done must finish the picker before its result code and intent are read.
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the form as if the system had delivered it.
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void addDoctorStoresNameSpecialitiesDobAndProducts_emptyNameSendsNothing() {
        DoctorAddActivity form = start(DoctorAddActivity.class, new Intent());
        idleUntil(() -> form.specialityModels.size() == 5 && !form.progressDialog.isShowing());
        form.btn_save.performClick();
        // The snackbar is posted, so the looper is idled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Name", form.layout_name.getError().toString());
        assertEquals("Enter Name", snackbar(form));
        assertFalse(form.progressDialog.isShowing());
        // Only the seeded doctor remains, so the empty name sent nothing.
        assertEquals(1, doctors().size());

        form.edt_name.setText("Dr. Kavita Rao");
        // Focusing the speciality field opens the multi-select dialog.
        form.edt_speciality.requestFocus();
        Dialog specialities = ShadowDialog.getLatestDialog();
        RecyclerView list = specialities.findViewById(R.id.recyclerview);
        // Submitting with nothing ticked toasts and keeps the dialog open.
        specialities.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please Select ", ShadowToast.getTextOfLatestToast());
        assertTrue(specialities.isShowing());
        row(list, R.id.txt_skill_name, "Paediatrician").findViewById(R.id.chk_box).performClick();
        row(list, R.id.txt_skill_name, "Dermatologist").findViewById(R.id.chk_box).performClick();
        specialities.findViewById(R.id.btn_submit).performClick();
        assertFalse(specialities.isShowing());
        // Paediatrician was ticked first, yet Dermatologist is listed first, so the text does not
        // follow tick order.
        assertEquals("Dermatologist, Paediatrician", form.edt_speciality.getText().toString());

        form.edt_dob.requestFocus();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month index is zero-based, so 4 is May. The field shows day-month-year, and the
        // saved record is year-month-day.
        dob.updateDate(1981, 4, 9);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("09-05-1981", form.edt_dob.getText().toString());

        pick(form, "Metformin 500", "Amlodipine 5");
        // The picker returns names with a trailing comma; the form shows them without it and with
        // no spaces.
        assertEquals("Metformin 500,Amlodipine 5", form.edt_product.getText().toString());
        form.btn_save.performClick();
        idleUntil(form::isFinishing);
        assertEquals("Doctor added successfully", toastText());
        JsonObject saved = doctors().get(1).getAsJsonObject();
        assertEquals("Dr. Kavita Rao", saved.get("name").getAsString());
        // Specialities are saved as their ids, not their names.
        assertEquals("2,4", saved.get("speciality").getAsString());
        assertEquals("1981-05-09", saved.get("dob").getAsString());
        assertEquals("5,6", saved.get("p_select").getAsString());
        // The distributor is the signed-in user.
        assertEquals("2", saved.get("distributor_id").getAsString());
        // With no photo chosen, the image is stored as an empty string.
        assertEquals("", saved.get("image").getAsString());
    }

    @Test
    public void editLoadsTheDoctorAndSavesChangesWithAGalleryPhotoAsMultipart() throws Exception {
        DoctorAddActivity form = start(DoctorAddActivity.class, new Intent()
                .putExtra("IsEdit", true).putExtra("Doctor_id", "1").putExtra("dob", "1972-06-15"));
        // The wait ends once the loaded name is filled in and the five specialities are present.
        idleUntil(() -> form.edt_name.length() > 0 && form.specialityModels.size() == 5);
        assertEquals("Dr. Anil Mehta", form.edt_name.getText().toString());
        // The date of birth from the extra is shown as day-month-year.
        assertEquals("15-06-1972", form.edt_dob.getText().toString());
        assertEquals("Cardiologist,General Physician", form.edt_speciality.getText().toString());
        assertEquals("Paracetamol 500,Azithromycin 250,Calcium D3", form.edt_product.getText().toString());
        assertEquals("Mehta Heart Clinic", form.edt_clinic_name.getText().toString());

        form.edt_area.setText("Navrangpura");
        // Tapping the profile image starts an ACTION_GET_CONTENT gallery request.
        form.img_profile.performClick();
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The photo is a real JPEG, so the form can decode and send it as a multipart part.
        File photo = File.createTempFile("doctor", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        form.btn_save.performClick();
        idleUntil(form::isFinishing);

        // The edit updates doctor 1 in place, so the count stays 1.
        assertEquals(1, doctors().size());
        JsonObject saved = Store.find(doctors(), "id", "1");
        assertEquals("Navrangpura", saved.get("area").getAsString());
        assertEquals("Dr. Anil Mehta", saved.get("name").getAsString());
        // Fields that were not touched are resent unchanged as ids.
        assertEquals("1,3", saved.get("speciality").getAsString());
        assertEquals("1,2,3", saved.get("p_select").getAsString());
        assertEquals("1972-06-15", saved.get("dob").getAsString());
        // The stored image path sits under "docter-img/". The path is passed as the failure
        // message so a mismatch shows its value.
        assertTrue(saved.get("image").getAsString(), saved.get("image").getAsString().contains("docter-img/"));
        assertTrue(saved.get("image").getAsString().endsWith(photo.getName()));
    }

    @Test
    public void pickerStartsWithTheDoctorsProductsTickedAndReturnsTheTickedOnesAcrossASearch() {
        // The ids in product_id, 2 and 7, start out ticked.
        SearchProductActivity picker = start(SearchProductActivity.class, new Intent().putExtra("product_id", "2,7"));
        idleUntil(() -> picker.adapter != null);
        assertEquals(11, picker.products.size());
        View azithro = row(picker.recyclerview, R.id.txt_subcategory_name, "Azithromycin 250");
        assertTrue(((android.widget.CheckBox) azithro.findViewById(R.id.checkbox)).isChecked());
        assertEquals("Azithromycin", ((TextView) azithro.findViewById(R.id.txt_category_name)).getText().toString());
        // Unticks Azithromycin, product 2.
        azithro.findViewById(R.id.checkbox).performClick();

        picker.search_view.setQuery("CREAM", true);
        // The search narrows the list to one product, while the earlier ticks are kept.
        idleUntil(() -> picker.products.size() == 1);
        row(picker.recyclerview, R.id.txt_subcategory_name, "Clotrimazole Cream").findViewById(R.id.checkbox).performClick();
        picker.btn_done.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Ids and names both end with a comma. Product 7, ticked before the search, comes before
        // 11, and product 2 is dropped.
        assertEquals("7,11,", result.getStringExtra("category_id"));
        assertEquals("Pantoprazole 40,Clotrimazole Cream,", result.getStringExtra("name"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void presentationListOpensTheFullScreenViewerOnAProductsImages() {
        // Doctor 1 has three products in the presentation list.
        PresentationActivity list = start(PresentationActivity.class, new Intent().putExtra("Doctor_id", "1"));
        idleUntil(() -> list.adapter != null);
        assertEquals(3, list.adapter.getItemCount());
        row(list.recyclerview_product, R.id.txt_product_name, "Azithromycin 250").findViewById(R.id.btn_presentation).performClick();

        // The presentation button opens the full-screen viewer with that product's images as a
        // serializable extra.
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<ProductImageModel> images = (ArrayList<ProductImageModel>) viewer.getSerializableExtra("productImageModels");
        assertEquals(2, images.size());
        assertEquals("http://images.excellimpex.example/products/2-2.jpg", images.get(1).getImage_path());
        FullImageViewActivity full = Robolectric.buildActivity(FullImageViewActivity.class, viewer).setup().get();
        assertEquals(2, full.view_pager.getAdapter().getCount());
        // The viewer opens on the second of its two pages.
        assertEquals(1, full.view_pager.getCurrentItem());
    }

    @Test
    public void slideshowMovesBetweenProductsAndStopsAtBothEnds() {
        PresentationActivity2 show = start(PresentationActivity2.class, new Intent().putExtra("Doctor_id", "1"));
        // Waits until all three of doctor 1's products have loaded.
        idleUntil(() -> show.doctorProducts.size() == 3);
        assertEquals("http://images.excellimpex.example/products/1-1.jpg", show.productImages.get(0).getImage_path());
        assertEquals(2, show.photos_viewpager.getAdapter().getCount());
        // At the first product, previous only toasts.
        show.findViewById(R.id.btn_previous).performClick();
        assertEquals("1'st Product", toastText());

        show.findViewById(R.id.btn_next).performClick();
        show.findViewById(R.id.btn_next).performClick();
        // Two steps forward reach index 2, the last of three products, whose images replace the
        // first product's.
        assertEquals(2, show.position);
        assertEquals("http://images.excellimpex.example/products/3-2.jpg", show.productImages.get(1).getImage_path());
        show.findViewById(R.id.btn_next).performClick();
        assertEquals("Last Product", toastText());
        // Next at the last product toasts and keeps the position at 2.
        assertEquals(2, show.position);
        show.findViewById(R.id.btn_back).performClick();
        // The back button finishes the slideshow.
        assertTrue(show.isFinishing());
    }
}
