package com.zaldavo.excellimpex.activity;

import a.a.a.n;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import app.helper.HeaderUtils;
import common.util.AppUtils;
import c.b.c.c.c_2;
import c.b.h_2;
import app.listeners.ChartCallback;
import app.cart.ui.NetworkUtils;
import app.cart.ui.ProgressDialog;
import app.network.api.ApiService;
import app.network.api.RetrofitFactory;

import com.anychart.AnyChartView;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.chart.ChartModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChartActivity extends n {

    public ProgressBar progress_bar;

    public AnyChartView chartView;
    public ArrayList<ChartModel> chartModels;
    public ProgressDialog progressDialog;

    /**
     * Data point with the month as x, the overall turnover as value, and the month's own turnover
     * under value2, which the second series maps as its value.
     */
    private class TurnoverEntry extends c.b.a.a.a.b_2 {
        public TurnoverEntry(String month, int yearTurnover, int grandTurnover) {
            super(month, yearTurnover);
            Integer monthTurnover = grandTurnover;
            a.put("value2", monthTurnover != null ? monthTurnover.toString() : null);
        }
    }

    public static ProgressDialog getProgressDialog(ChartActivity chartActivity) {
        return chartActivity.progressDialog;
    }

    /**
     * Returns the list it stores, so a caller can assign and use it in one expression.
     */
    public static ArrayList setChartModels(ChartActivity chartActivity, ArrayList arrayList) {
        chartActivity.chartModels = arrayList;
        return arrayList;
    }

    public static ArrayList getChartModels(ChartActivity chartActivity) {
        return chartActivity.chartModels;
    }

    /**
     * Rebuilds the whole chart from the current chartModels; call it after the list is replaced.
     */
    public static void refreshChart(ChartActivity chartActivity) {
        chartActivity.buildChart();
    }

    public static AnyChartView getChartView(ChartActivity chartActivity) {
        return chartActivity.chartView;
    }

    /**
     * Requests monthly turnover for the stored user, with the authorization header in the first
     * map and user_id in the second. The dialog is shown here but not dismissed in this method;
     * the response goes to ChartCallback.
     */
    public void loadChartData() {
        try {
            progressDialog.show();

            Map<String, String> mainHashMap = new HashMap<>();
            mainHashMap.put(getResources().getString(R.string.autorization), getResources().getString(R.string.api_header));

            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("user_id", AppUtils.getPreference(getApplicationContext(), "USER_ID"));

            ApiService mainApi = RetrofitFactory.createRetrofit().a(ApiService.class);
            mainApi.getMonthlyTurnover(mainHashMap, hashMap).a(new ChartCallback(this));
        } catch (Exception ex) {
            AppUtils.showToast(getApplicationContext(), getResources().getString(R.string.error));
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        ButterKnife.a(this);
        // Created before any request is made, so buildChart never iterates a null list.
        chartModels = new ArrayList();
        progressDialog = ProgressDialog.create(this);
        j().a("Sales target");
        j().c(true);
        j().d(true);
        chartView = findViewById(R.id.any_chart_view);
        // Data is requested only when online; otherwise the chart area stays empty.
        progress_bar.setVisibility(View.GONE);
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

    /**
     * Builds a 3D area chart with two series over the same months and sets it on chartView. Script
     * strings are formatted with Locale.US so decimals always print with a dot.
     */
    public final void buildChart() {

        c.b.b.a_2 arer = new c.b.b.a_2("anychart.area3d()");

        arer.a(0).a().b("{%Value}");

        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), arer.b, ".animation(%s);"), true));

        new c.b.c.a.a_2(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), arer.b, ".yAxis(%s)"), 0)).b("Total Turnover");

        arer.a(0).b("Month");
        arer.a(0).a().a(5d, 5d, 0d, 5d);
        c.b.c.c.b_2 title = new c.b.c.c.b_2(HeaderUtils.concatScript(new StringBuilder(), arer.b, ".title()"));
        // Padding goes top, right, bottom, left, leaving 20 below the title.
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), title.b, ".padding(%s, %s, %s, %s);"), (double) 0, (double) 0, (double) 20, (double) 0));

        List<c.b.a.a.a.a_2> data = new ArrayList<>();

        // Rows missing a month or a grand total are skipped rather than plotted as zero.
        for (int i = 0; i < chartModels.size(); i++) {
            if (!TextUtils.isEmpty(chartModels.get(i).getMonth()) && !TextUtils.isEmpty(chartModels.get(i).getGrandTotalAmount())) {
                // Month "03" becomes "3", and amount "1234.6" rounds to 1235. Every point gets the
                // same stored total_turnover as its first value. A non-numeric month, amount or
                // stored total throws NumberFormatException, which is not caught here.
                data.add(new ChartActivity.TurnoverEntry(String.valueOf(Integer.valueOf(chartModels.get(i).getMonth())), (int) Math.round(Double.valueOf(AppUtils.getPreference(getApplicationContext(), "total_turnover"))), Math.round((int) Math.round(Double.valueOf(chartModels.get(i).getGrandTotalAmount())))));
            }
        }

        Log.d("GARPHSIZE", new StringBuilder().append("+").append(data.size()).toString());
        c.b.d.b_2 set = new c.b.d.b_2("new anychart.data.set()");
        // Serialize the entries into a JS array literal for the data set
        StringBuilder entries = new StringBuilder("[");
        for (c.b.a.a.a.a_2 entry : data) {
            entries.append(entry.a());
            entries.append(", ");
        }
        entries.setLength(entries.length() - 1);
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), set.b, ".data(%s);"), entries.append("]").toString()));
        // Two mappings over one data set: d plots value (total turnover) and d2 plots value2
        // (month turnover).
        c.b.d.a_2 d = set.b("{ x: 'x', value: 'value' }");
        c.b.d.a_2 d2 = set.b("{ x: 'x', value: 'value2' }");

        c.b.c.b.a.a_2 series1 = arer.a(d);
        series1.b("Total Turnover");
        series1.a().a(false);

        series1.a("diagonal", "#000", 0.6, 10D);

        c.b.c.b.a.a_2 series2 = arer.a(d2);
        series2.b("Month Turnover");
        series2.a().a(false);

        series2.a(c.b.f.a.a.a_2.DIAGONAL_BRICK, "#000", 0.6D, 10D);

        c_2 tooltip = new c_2(HeaderUtils.concatScript(new StringBuilder(), arer.b, ".tooltip()"));
        c.b.e.c_2 cper = c.b.e.c_2.CENTER_TOP;
        // Enum settings are wrapped in double quotes so the script receives them as string
        // literals.
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), tooltip.b, ".position(%s);"), cper != null ? String.format(Locale.US, "\"%s\"", cper.l) : null));
        c.b.e.d_2 cmode = c.b.e.d_2.POINT;
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), tooltip.b, ".positionMode(%s);"), cmode != null ? String.format(Locale.US, "\"%s\"", cmode.e) : null));
        c.b.e.a_2 canchor = c.b.e.a_2.LEFT_BOTTOM;
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), tooltip.b, ".anchor(%s);"), canchor != null ? String.format(Locale.US, "\"%s\"", canchor.l) : null));
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), tooltip.b, ".offsetX(%s);"), 5d));
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), tooltip.b, ".offsetY(%s);"), 5d));

        c.b.c.d.a_2 content = new c.b.c.d.a_2(HeaderUtils.concatScript(new StringBuilder(), arer.b, ".interactivity()"));
        c.b.e.b_2 hoverMode = c.b.e.b_2.BY_X;
        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), content.b, ".hoverMode(%s);"), hoverMode != null ? String.format(Locale.US, "\"%s\"", hoverMode.e) : null));

        c.b.a_2.a().a(String.format(Locale.US, HeaderUtils.concatScript(new StringBuilder(), arer.b, ".zAspect(%s);"), h_2.a("100%")));

        chartView.setChart(arer);

    }
}
