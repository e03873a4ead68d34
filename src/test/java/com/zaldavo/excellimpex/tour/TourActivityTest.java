/*
 * Robolectric tests drive TourActivity against the stub server's store. Each test signs a user in,
 * builds the activity and waits for its loading dialog to close before reading the list. The rows
 * helper reads the date and area text from the RecyclerView's child views, so it sees only rows
 * that have been bound. The save helper fills the add or edit dialog, picking a date only when
 * asked, then submits and waits for the reload. The tests check paging on scroll, that adding and
 * editing write to the store, and that search narrows the list while pull-to-refresh clears the
 * search and lists every tour.
 */
package com.zaldavo.excellimpex.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.MainActivity;
import com.zaldavo.excellimpex.activity.TourActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

public class TourActivityTest extends AppTestBase {

    private TourActivity open(String userId) {
        signIn(userId);
        return loaded(Robolectric.buildActivity(TourActivity.class).setup().get());
    }

    private static TourActivity loaded(TourActivity a) {
        // The activity shows loadingDialog while it fetches, so reading rows before the dialog
        // hides would give an empty or stale list.
        idleUntil(() -> !a.loadingDialog.isShowing());
        return a;
    }

    /** "date area" of each tour row on screen, top to bottom. */
    private static List<String> rows(TourActivity a) {
        RecyclerView rv = a.recyclerview_tour;
        // Rows are read from child views, so the list must be laid out first.
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView date = rv.getChildAt(i).findViewById(R.id.txt_date);
            // Children without txt_date are skipped; the extra item counted at the end of a partly
            // loaded list is one such child.
            if (date != null) {
                out.add(date.getText() + " " + ((TextView) rv.getChildAt(i).findViewById(R.id.txt_area)).getText());
            }
        }
        return out;
    }

    private void save(TourActivity a, Dialog dialog, int year, int month, int day, String area) {
        // A year of 0 skips the date picker, as the edit test does, so the dialog's date stays as
        // it is.
        if (year > 0) {
            dialog.findViewById(R.id.edt_date).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is zero-based as in DatePicker: 2024, 7, 31 is saved as "2024-08-31".
            picker.updateDate(year, month, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();          // the button's click is posted
        }
        ((TextView) dialog.findViewById(R.id.edt_area)).setText(area);
        dialog.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> !a.loadingDialog.isShowing());
    }

    private Dialog addDialog(TourActivity a) {
        a.btn_add_tour.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Scrolls the tour list to its last row and waits until it holds the given number of tours. */
    private static void scrollToEnd(TourActivity a, int tours) {
        a.recyclerview_tour.scrollToPosition(a.recyclerview_tour.getAdapter().getItemCount() - 1);
        // Advancing the main looper by 100 ms lets the work posted by the scroll run and request
        // the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idleUntil(() -> TourActivity.getTourList(a).size() == tours && !a.loadingDialog.isShowing());
    }

    @Test
    public void toursPageInByDateAndAnAddedTourIsStoredAndStartsPagingOver() {
        // The 13 tours are stored newest first; the list must still show 1 September first, so the
        // order on screen comes from sorting by date, not from store order.
        for (int day = 13; day >= 1; day--) {
            JsonObject tour = new JsonObject();
            tour.addProperty("id", server.store.nextId("tour", server.store.list("tours")));
            tour.addProperty("user_id", "1");
            tour.addProperty("date", String.format("2024-09-%02d", day));
            tour.addProperty("area", day == 12 ? "" : "Area " + day);     // a tour with no area yet
            server.store.list("tours").add(tour);
        }
        signIn("1");    // from the Home card, as the user starts it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.card_tool).performClick();
        TourActivity a = loaded(Robolectric.buildActivity(TourActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
        assertEquals(10, rows(a).size());
        // Ten tours are bound plus one extra item, which rows skips. Once all 13 are loaded the
        // count is 13, with no extra item.
        assertEquals(11, a.recyclerview_tour.getAdapter().getItemCount());
        scrollToEnd(a, 13);
        List<String> expected = new ArrayList<>();
        for (int day = 1; day <= 13; day++) expected.add(String.format("%02d-09-2024 Area %d", day, day));
        expected.set(11, "12-09-2024 ");     // its row, rebound from another tour's, shows no area
        assertEquals(expected, rows(a));
        assertEquals(13, a.recyclerview_tour.getAdapter().getItemCount());

        Dialog dialog = addDialog(a);
        assertEquals("Add Tour Schedule", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // A date earlier than every stored tour puts the new tour at row 0. The list restarts at
        // its first page, with a count of 11 again, so reaching 14 tours needs another scroll.
        save(a, dialog, 2024, 7, 31, "Satellite");
        JsonObject saved = Store.find(server.store.list("tours"), "area", "Satellite");
        assertEquals("2024-08-31", saved.get("date").getAsString());
        assertEquals("1", saved.get("user_id").getAsString());
        assertEquals("31-08-2024 Satellite", rows(a).get(0));
        assertEquals(11, a.recyclerview_tour.getAdapter().getItemCount());
        scrollToEnd(a, 14);
        assertEquals("13-09-2024 Area 13", rows(a).get(13));
    }

    @Test
    public void editingATourChangesItsAreaOnly() {
        // User 2's three tours come from the stub store's seed data, not from this test; id 1 is
        // the first row.
        TourActivity a = open("2");
        assertEquals("01-07-2024 Athwa, Surat", rows(a).get(0));
        a.recyclerview_tour.getChildAt(0).findViewById(R.id.img_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Edit Tour Schedule", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("01-07-2024", ((TextView) dialog.findViewById(R.id.edt_date)).getText().toString());
        save(a, dialog, 0, 0, 0, "Adajan, Surat");
        JsonObject tour = Store.find(server.store.list("tours"), "id", "1");
        assertEquals("Adajan, Surat", tour.get("area").getAsString());
        assertEquals("2024-07-01", tour.get("date").getAsString());
        // An edit replaces the stored tour in place, so there are still 3 tours.
        assertEquals(3, server.store.list("tours").size());
        assertEquals("01-07-2024 Adajan, Surat", rows(a).get(0));
    }

    @Test
    public void searchListsTheMatchingTourAndRefreshListsAll() throws Exception {
        TourActivity a = open("2");
        assertEquals(3, rows(a).size());
        // Upper-case "SURAT" still matches "Athwa, Surat", so the search ignores case; user 2's
        // third tour does not match.
        a.edt_search.setText("SURAT");
        a.edt_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !a.loadingDialog.isShowing());
        assertEquals(Arrays.asList("01-07-2024 Athwa, Surat", "02-07-2024 Varachha, Surat"), rows(a));

        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener and calls onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.swap_refreash)).onRefresh();
        idleUntil(() -> !a.loadingDialog.isShowing());
        // A refresh clears the search text as well as reloading every tour.
        assertTrue(a.edt_search.getText().toString().isEmpty());
        assertEquals(3, rows(a).size());
    }
}
