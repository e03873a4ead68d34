/*
 * Shows a 3D area chart of monthly turnover fetched from the server. onCreate prepares the
 * progress dialog and an empty model list, then calls loadChartData when a network is available;
 * that request hands its reply to ChartCallback. The static accessors let code outside the class
 * read the dialog, the chart view and the models, swap in a new model list, and rebuild the chart
 * through refreshChart. buildChart turns chartModels into data entries and queues AnyChart
 * JavaScript for axes, series, tooltip and hover before setting the chart on chartView.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import app.helper.HeaderUtils;
import common.util.AppUtils;
import com.anychart.core.ui.Tooltip;
import com.anychart.JsObject;
import app.listeners.ChartCallback;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

import com.anychart.AnyChartView;
import com.anychart.APIlib;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Cartesian3d;
import com.anychart.core.axes.Linear;
import com.anychart.core.cartesian.series.Area3d;
import com.anychart.core.ui.Title;
import com.anychart.core.utils.Interactivity;
import com.anychart.data.Mapping;
import com.anychart.data.Set;
import com.anychart.enums.Anchor;
import com.anychart.enums.HoverMode;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipPositionMode;
import com.anychart.graphics.vector.hatchfill.HatchFillType;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.chart.ChartModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChartActivity extends AppCompatActivity {

    public ProgressBar progress_bar;

    public AnyChartView chartView;
    /**
     * Replaced through setChartModels. buildChart reads this list, so it must hold the fetched
     * rows before refreshChart runs.
     */
    public ArrayList<ChartModel> chartModels;
    public ProgressDialog progressDialog;

    /**
     * One chart point: month becomes the x value and yearTurnover the main value, while
     * grandTurnover is stored as text under value2, which the month mapping in buildChart reads.
     */
    private class TurnoverEntry extends ValueDataEntry {
        public TurnoverEntry(String month, int yearTurnover, int grandTurnover) {
            super(month, yearTurnover);
            setValue("value2", String.valueOf(grandTurnover));
        }
    }

    public static ProgressDialog getProgressDialog(ChartActivity chartActivity) {
        return chartActivity.progressDialog;
    }

    public static ArrayList setChartModels(ChartActivity chartActivity, ArrayList arrayList) {
        chartActivity.chartModels = arrayList;
        return arrayList;
    }

    public static ArrayList getChartModels(ChartActivity chartActivity) {
        return chartActivity.chartModels;
    }

    public static void refreshChart(ChartActivity chartActivity) {
        chartActivity.buildChart();
    }

    public static AnyChartView getChartView(ChartActivity chartActivity) {
        return chartActivity.chartView;
    }

    /**
     * Shows the dialog first, then sends the resource-defined authorization header and a body
     * holding only the stored user id; ChartCallback receives the reply.
     */
    public void loadChartData() {
        try {
            progressDialog.show();

            Map<String, String> mainHashMap = new HashMap<>();
            mainHashMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));

            ApiService mainApi = RetrofitFactory.createRetrofit().create(ApiService.class);
            mainApi.getMonthlyTurnover(mainHashMap, hashMap).enqueue(new ChartCallback(this));
        } catch (Exception ex) {
            AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.error));
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        ButterKnife.bind(this);
        // Set before any request goes out, so buildChart finds a list even when it runs with no
        // rows.
        chartModels = new ArrayList();
        // Must exist before loadChartData, which calls show on it.
        progressDialog = ProgressDialog.create(this);
        getSupportActionBar().setTitle("Sales target");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        chartView = findViewById(R.id.any_chart_view);
        progress_bar.setVisibility(View.GONE);
        // Without a network no request is made and the chart view stays empty.
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadChartData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void buildChart() {

        // The chart is configured in two ways: typed wrapper calls, and raw JavaScript lines
        // collected by APIlib. Each raw line is built by HeaderUtils.concat from a wrapper's JS
        // base and a suffix, and String.format fills the %s slots in that suffix.
        Cartesian3d chart = new Cartesian3d("anychart.area3d()");

        chart.xAxis(0).labels().format("{%Value}");

        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), chart.getJsBase(), ".animation(%s);"), true));

        // A Linear wrapper on yAxis(0) of this chart, used only to set the axis title.
        new Linear(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), chart.getJsBase(), ".yAxis(%s)"), 0)).title("Total Turnover");

        chart.xAxis(0).title("Month");
        chart.xAxis(0).labels().padding(5d, 5d, 0d, 5d);
        Title title = new Title(HeaderUtils.concat(new StringBuilder(), chart.getJsBase(), ".title()"));
        // Puts 20 units of padding under the title; the four values fill the slots in top, right,
        // bottom, left order.
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), title.getJsBase(), ".padding(%s, %s, %s, %s);"), 0d, 0d, 20d, 0d));

        List<DataEntry> data = new ArrayList<>();

        for (int i = 0; i < chartModels.size(); i++) {
            // Rows with an empty month or an empty grand total are skipped rather than plotted as
            // zero.
            if (!TextUtils.isEmpty(chartModels.get(i).getMonth()) && !TextUtils.isEmpty(chartModels.get(i).getGrandTotalAmount())) {
                // For month "07", a stored total_turnover of "150000.6" and a grand total of
                // "12345.4", the entry is x "7", value 150001 and value2 "12345". Every entry gets
                // the same total_turnover value, so that series is flat. A month or amount that is
                // not a number throws NumberFormatException.
                data.add(new ChartActivity.TurnoverEntry(String.valueOf(Integer.valueOf(chartModels.get(i).getMonth())), (int) Math.round(Double.valueOf(AppUtils.getPreference(getApplicationContext(), "total_turnover"))), Math.round((int) Math.round(Double.valueOf(chartModels.get(i).getGrandTotalAmount())))));
            }
        }

        Log.d("GARPHSIZE", "+" + data.size());
        Set set = new Set("new anychart.data.set()");
        // Serialize the entries into a JS array literal for the data set
        StringBuilder entries = new StringBuilder("[");
        for (DataEntry entry : data) {
            entries.append(entry.generateJs());
            entries.append(", ");
        }
        // The cut takes the last entry's trailing space, and never the opening bracket of an empty list.
        entries.setLength(Math.max(1, entries.length() - 1));
        // With two entries A and B the argument reads "[A, B,]"; with none it reads "[]".
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), set.getJsBase(), ".data(%s);"), entries.append("]").toString()));
        // Two mappings over one data set: totalMapping plots value (total turnover) and monthMapping plots value2
        // (month turnover).
        Mapping totalMapping = set.mapAs("{ x: 'x', value: 'value' }");
        Mapping monthMapping = set.mapAs("{ x: 'x', value: 'value2' }");

        Area3d series1 = chart.area(totalMapping);
        series1.name("Total Turnover");
        series1.hovered().markers(false);

        series1.hatchFill("diagonal", "#000", 0.6, 10D);

        Area3d series2 = chart.area(monthMapping);
        series2.name("Month Turnover");
        series2.hovered().markers(false);

        series2.hatchFill(HatchFillType.DIAGONAL_BRICK, "#000", 0.6D, 10D);

        Tooltip tooltip = new Tooltip(HeaderUtils.concat(new StringBuilder(), chart.getJsBase(), ".tooltip()"));
        Position tooltipPosition = Position.CENTER_TOP;
        // The enum values are constants, so each ternary here takes the quoted branch and the
        // JavaScript receives a quoted name.
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), tooltip.getJsBase(), ".position(%s);"), tooltipPosition != null ? String.format(Locale.US, "\"%s\"", tooltipPosition.getJsBase()) : null));
        TooltipPositionMode positionMode = TooltipPositionMode.POINT;
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), tooltip.getJsBase(), ".positionMode(%s);"), positionMode != null ? String.format(Locale.US, "\"%s\"", positionMode.getJsBase()) : null));
        Anchor anchor = Anchor.LEFT_BOTTOM;
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), tooltip.getJsBase(), ".anchor(%s);"), anchor != null ? String.format(Locale.US, "\"%s\"", anchor.getJsBase()) : null));
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), tooltip.getJsBase(), ".offsetX(%s);"), 5d));
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), tooltip.getJsBase(), ".offsetY(%s);"), 5d));

        Interactivity interactivity = new Interactivity(HeaderUtils.concat(new StringBuilder(), chart.getJsBase(), ".interactivity()"));
        HoverMode hoverMode = HoverMode.BY_X;
        // Hovering by x highlights both series at the same month together.
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), interactivity.getJsBase(), ".hoverMode(%s);"), hoverMode != null ? String.format(Locale.US, "\"%s\"", hoverMode.getJsBase()) : null));

        // wrapQuotes passes 100% as a quoted JavaScript string, because a bare percent value would
        // not be valid JavaScript.
        APIlib.getInstance().addJSLine(String.format(Locale.US, HeaderUtils.concat(new StringBuilder(), chart.getJsBase(), ".zAspect(%s);"), JsObject.wrapQuotes("100%")));

        chartView.setChart(chart);

    }
}
