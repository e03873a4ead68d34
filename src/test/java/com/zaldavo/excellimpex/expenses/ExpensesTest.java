/*
 * Tests the expense screens, which live in the announcements activities and write to the server's
 * "allowances" list. The tests cover paging in the list and its reload from page one on resume,
 * the amounts on the details screen, a new expense with a picked date and gallery bills sent as
 * multipart, bills from content providers that give no file path, and a refused save. stored()
 * works out the expected newest-first order from the store. frame() advances the main looper so
 * layout and scroll listeners run between steps.
 */
package com.zaldavo.excellimpex.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.view.View;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AddAnnouncementsActivity;
import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.ViewAnnouncementsActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 22-24: the expenses list, an expense's details and a new expense, against the stub server. */
public class ExpensesTest extends AppTestBase {

    /** The stored expenses of a user, newest first, as the list should show them. */
    private List<JsonObject> stored(String userId) {
        // Keeps only the user's rows and sorts them by created_date, descending, as strings. That
        // works because the dates are zero-padded and year first, so text order equals time order.
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.store.list("allowances"))
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) mine.add(e.getAsJsonObject());
        mine.sort((a, b) -> b.get("created_date").getAsString().compareTo(a.get("created_date").getAsString()));
        return mine;
    }

    private static String s(JsonObject o, String key) {
        // JsonObject.get returns null for a missing key, so asking for an absent field fails here
        // with a NullPointerException.
        return o.get(key).getAsString();
    }

    private AnnouncementsActivity openList(ActivityController<AnnouncementsActivity> c, int rows) {
        AnnouncementsActivity list = c.setup().get();
        // Uses ">=" because a loading row may follow the expected rows.
        idleUntil(() -> list.adapter.items.size() >= rows && !list.progressDialog.isShowing());
        return list;
    }

    private static void scrollToEnd(AnnouncementsActivity list) {
        // Scrolls to the last adapter item. While more pages exist that item is the loading row,
        // whose appearance asks for the next page.
        list.recyclerview_allowance.scrollToPosition(list.adapter.getItemCount() - 1);
        frame();
    }

    /** Lets a frame pass, so views lay out and scroll callbacks run. */
    private static void frame() {
        // Moves the looper clock on by 100 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void listPagesThroughTheStubExpensesAndAResumeStartsAgainAtPageOne() {
        signIn("2");
        // Index 11 is user 2's oldest seeded expense, since 12 are seeded.
        JsonObject oldest = stored("2").get(11);
        // Ten copies with ids 100 to 109 bring user 2 to 22 expenses, which is pages of 10, 10 and
        // 2.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = oldest.deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            copy.addProperty("created_date", "2023-01-1" + i + " 10:00:00");
            server.store.list("allowances").add(copy);
        }
        List<JsonObject> all = stored("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's announcements card opens the list. The intent it starts is used to
        // build the list activity.
        main.findViewById(R.id.card_announcements).performClick();
        Intent fromHome = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementsActivity.class.getName(), fromHome.getComponent().getClassName());
        ActivityController<AnnouncementsActivity> controller = Robolectric.buildActivity(AnnouncementsActivity.class, fromHome);
        AnnouncementsActivity list = openList(controller, 10);
        // page 1: ten expenses and the loading row
        assertEquals(11, list.adapter.items.size());
        // View type 1 is the loading row; content rows are type 0.
        assertEquals(1, list.adapter.getItemViewType(10));
        assertEquals("Jamnagar", text(row(list.recyclerview_allowance, 0, R.id.txt_work_place)));
        assertTrue(text(row(list.recyclerview_allowance, 0, R.id.txt_date)).startsWith("Date : 17-05-2024"));
        // 576.0 is the sum of the five amounts the details screen shows: 260 + 30 + 12 + 25 + 249.
        assertEquals("Total ₹ : 576.0", text(row(list.recyclerview_allowance, 0, R.id.txt_total_allowance)));

        scrollToEnd(list);
        // After the first scroll there are 20 expenses and a loading row, and the loading flag is
        // still set.
        idleUntil(() -> list.announcements.size() == 21 && list.adapter.isLoading);
        scrollToEnd(list);
        // The last page adds two expenses and clears the loading state.
        idleUntil(() -> list.announcements.size() == 22 && !list.adapter.isLoading);
        // Every id follows the store's newest-first order across the three pages.
        for (int i = 0; i < 22; i++) assertEquals(s(all.get(i), "id"), list.announcements.get(i).getId());
        // the last page: no loading row, and scrolling asks for no page 4
        scrollToEnd(list);
        // The page stays at 3 after a further scroll, so no fourth page was asked for.
        assertEquals(3, list.getCurrentPage());
        assertEquals(22, list.adapter.getItemCount());

        // back from an expense: page 1 again, and the next scroll asks for page 2 once
        row(list.recyclerview_allowance, 21, R.id.card_details).performClick();
        assertEquals(ViewAnnouncementsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Cycling the controller back to resumed makes the list reload from page one.
        controller.pause().stop().restart().resume();
        // Eleven items means ten expenses plus the loading row.
        idleUntil(() -> list.adapter.items.size() == 11 && !list.progressDialog.isShowing());
        for (int i = 0; i < 10; i++) assertEquals(s(all.get(i), "id"), list.announcements.get(i).getId());
        scrollToEnd(list);
        idleUntil(() -> list.announcements.size() == 21);
        // An extra frame after page 2 arrives would let a duplicate request append rows. The size
        // of 21 and page 2 show there was only one.
        frame();
        assertEquals(21, list.announcements.size());
        assertEquals(2, list.getCurrentPage());
        for (int i = 10; i < 20; i++) assertEquals(s(all.get(i), "id"), list.announcements.get(i).getId());
    }

    @Test
    public void singlePageListHasNoLoadingRowAndStopsPaging() {
        signIn("1");
        // User 1 has two expenses, which fit on a single page.
        AnnouncementsActivity list = openList(Robolectric.buildActivity(AnnouncementsActivity.class), 2);
        assertEquals(2, list.adapter.getItemCount());
        // Position 1 is an expense row of type 0, not a loading row.
        assertEquals(0, list.adapter.getItemViewType(1));
        scrollToEnd(list);
        // Scrolling to the end of a single page leaves the page at 1.
        assertEquals(1, list.getCurrentPage());
    }

    @Test
    public void expenseOpensItsDetailsWithEachAmountAndTheTotal() {
        signIn("2");
        AnnouncementsActivity list = openList(Robolectric.buildActivity(AnnouncementsActivity.class), 10);
        row(list.recyclerview_allowance, 0, R.id.card_details).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewAnnouncementsActivity.class.getName(), intent.getComponent().getClassName());

        // The details activity is built straight from the intent the list started.
        ViewAnnouncementsActivity view = Robolectric.buildActivity(ViewAnnouncementsActivity.class, intent).setup().get();
        assertEquals("₹260", view.txt_fare.getText().toString());
        assertEquals("₹30", view.txt_post_courier.getText().toString());
        assertEquals("₹12", view.txt_xerox.getText().toString());
        assertEquals("₹25", view.txt_stationery.getText().toString());
        assertEquals("₹249", view.txt_phone_bill.getText().toString());
        assertEquals("Form : Jamnagar", view.txt_form.getText().toString());
        assertEquals("To : Ahmedabad", view.txt_to.getText().toString());
        // The total matches the list row: 260 + 30 + 12 + 25 + 249 = 576.
        assertEquals("Total ₹ : 576.0", view.txt_total_allowance.getText().toString());
    }

    @Test
    public void newExpenseWithPickedDateAndGalleryFareReachesStubAndTheList() throws Exception {
        Application app = (Application) context();
        // Camera permission is granted as well, so opening the camera-or-gallery sheet is not
        // stopped by a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn("1");
        ActivityController<AnnouncementsActivity> listController = Robolectric.buildActivity(AnnouncementsActivity.class);
        AnnouncementsActivity list = openList(listController, 2);
        list.btn_add_allowance.performClick();
        AddAnnouncementsActivity add = Robolectric.buildActivity(AddAnnouncementsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // Clicking the date field opens a DatePickerDialog.
        add.edt_date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month index is zero-based, so 5 is June. The field shows day-month-year, and the
        // saved record holds year-month-day.
        picker.updateDate(2024, 5, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frame();
        assertEquals("09-06-2024", add.edt_date.getText().toString());
        add.edt_travel_details_place_worked.setText("Anand");
        add.edt_fare.setText("180");
        add.edt_xerox.setText("20");

        // fare slot -> camera/gallery sheet -> gallery -> a picked PNG
        add.img_fare.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.linear_gallery).performClick();
        // Choosing the gallery closes the sheet and starts an ACTION_GET_CONTENT request.
        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(app.getCacheDir(), "fare-bill.png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Each picked image adds one multipart part.
        assertEquals(1, add.imageParts.size());

        add.btn_save.performClick();
        idleUntil(add::isFinishing);
        assertEquals("Allowance added successfully", ShadowToast.getTextOfLatestToast());
        JsonObject saved = stored("1").get(0);
        assertEquals("2024-06-09", s(saved, "date"));
        assertEquals("Anand", s(saved, "travel_details_place_worked"));
        assertEquals("180", s(saved, "fare"));
        // A slot with no picked image is saved as an empty string.
        assertEquals("", s(saved, "image_of_post"));
        String photo = s(saved, "image_of_fare");
        // The fare photo is served from the server's uploads path.
        assertTrue(photo, photo.startsWith(server.baseUrl() + "uploads/"));
        // Fetching the URL shows the uploaded bytes were actually stored.
        try (InputStream in = new URL(photo).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        // back on the list, the new expense comes first
        listController.pause().resume();
        idleUntil(() -> list.adapter.items.size() == 3 && !list.progressDialog.isShowing());
        assertEquals(s(saved, "id"), list.announcements.get(0).getId());
        // The new expense's total is 180 fare + 20 xerox = 200.0.
        assertEquals("Total ₹ : 200.0", text(row(list.recyclerview_allowance, 0, R.id.txt_total_allowance)));
    }

    /** A picker's provider that gives no file path: its rows have no _data column. */
    public static class PathlessImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row with only a display name, whatever the URI or projection asks for, so
         * code looking for a _data column finds none.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"bill.png"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps an image slot, chooses the gallery and hands back the picked URI, whose content is the PNG. */
    private static void pick(AddAnnouncementsActivity add, View slot, Uri picked, File png) {
        // Makes the resolver serve the PNG's bytes for the picked URI, opening a fresh stream on
        // each call.
        shadowOf(add.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(png);
            } catch (FileNotFoundException e) {
                // The supplier cannot throw checked exceptions, so a missing file becomes a test
                // failure.
                throw new AssertionError(e);
            }
        });
        slot.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_gallery).performClick();
        // Answers the gallery request the sheet started with the picked content URI.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
    }

    @Test
    public void billsPickedFromProvidersWithoutAFilePathAreUploaded() throws Exception {
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File png = new File(app.getCacheDir(), "served.png");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", png);
        // a photos app, and the Downloads documents provider of a recent system ("msf:" ids)
        Robolectric.buildContentProvider(PathlessImages.class).create("photos.example");
        // Registering the provider with a DocumentsContract.PROVIDER_INTERFACE filter makes URIs
        // under this authority count as document URIs.
        String downloads = "com.android.providers.downloads.documents";
        ProviderInfo info = new ProviderInfo();
        info.authority = downloads;
        info.packageName = app.getPackageName();
        info.name = PathlessImages.class.getName();
        info.exported = true;
        shadowOf(app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new ComponentName(info.packageName, info.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        Robolectric.buildContentProvider(PathlessImages.class).create(info);

        signIn("1");
        AddAnnouncementsActivity add = Robolectric.buildActivity(AddAnnouncementsActivity.class).setup().get();
        pick(add, add.img_fare, Uri.parse("content://photos.example/images/7"), png);
        assertEquals(1, add.imageParts.size());
        // A document id with the "msf:" prefix, as used by that documents provider.
        pick(add, add.img_post_courier, DocumentsContract.buildDocumentUri(downloads, "msf:42"), png);
        // Both path-less picks produce a part.
        assertEquals(2, add.imageParts.size());

        add.btn_save.performClick();
        idleUntil(add::isFinishing);
        JsonObject saved = stored("1").get(0);
        // Both bills were uploaded and saved with URLs under uploads/.
        for (String key : new String[]{"image_of_fare", "image_of_post"})
            assertTrue(key, s(saved, key).startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void refusedExpenseKeepsTheFormOpenAndStoresNothing() {
        // no user signed in: the stub refuses the expense
        AddAnnouncementsActivity add = Robolectric.buildActivity(AddAnnouncementsActivity.class).setup().get();
        // Records the count so the check afterwards can prove nothing was added.
        int before = server.store.list("allowances").size();
        add.edt_fare.setText("50");
        add.btn_save.performClick();
        // Waits for any toast, because a refused save produces no other signal.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(add.getString(R.string.technical_error), ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal so the user can try again.
        assertFalse(add.isFinishing());
        assertEquals(before, server.store.list("allowances").size());
    }
}
