package com.zaldavo.excellimpex.doctors;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaldavo.excellimpex.AppTestBase;
import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.activity.SearchProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DebugTmpTest extends AppTestBase {
    @Test
    public void debug() {
        signIn("2");
        SearchProductActivity picker = Robolectric.buildActivity(SearchProductActivity.class, new Intent(context(), SearchProductActivity.class).putExtra("product_id", "2,7")).setup().get();
        idleUntil(() -> picker.adapter != null);
        Object a1 = picker.adapter;
        picker.search_view.setQuery("CREAM", true);
        idleUntil(() -> picker.products.size() == 1);
        System.out.println("DBG same adapter " + (a1 == picker.adapter) + " rvAdapter " + (picker.recyclerview.getAdapter() == picker.adapter) + " children " + picker.recyclerview.getChildCount() + " lr " + picker.recyclerview.isLayoutRequested());
        picker.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        picker.recyclerview.layout(0, 0, 1080, 4000);
        System.out.println("DBG children after " + picker.recyclerview.getChildCount());

        DoctorAddActivity form = Robolectric.buildActivity(DoctorAddActivity.class, new Intent(context(), DoctorAddActivity.class)
                .putExtra("IsEdit", true).putExtra("Doctor_id", "1").putExtra("dob", "1972-06-15")).setup().get();
        idleUntil(() -> form.edt_name.length() > 0 && form.specialityModels.size() == 5);
        System.out.println("DBG dob=" + form.edt_dob.getText() + " clinic=" + form.edt_clinic_name.getText() + " spec=" + form.edt_speciality.getText() + " prod=" + form.edt_product.getText() + " toast=" + ShadowToast.shownToastCount());
    }
}
