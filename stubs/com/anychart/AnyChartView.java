package com.anychart;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.anychart.core.Chart;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * instead of drawing the chart in a web view, it shows the chart's script, data included, as plain text. */
public class AnyChartView extends TextView {
    private View progressBar;

    public AnyChartView(Context context) {
        super(context);
        setMovementMethod(new ScrollingMovementMethod());
    }

    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(new ScrollingMovementMethod());
    }

    public void setChart(Chart chart) {
        String base = chart.getJsBase();
        setText(APIlib.getInstance().takeScript() + base + ".container(\"container\");\n" + base + ".draw();");
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** The bar shown while a chart loads; the text is shown at once, so it is hidden when a chart is set. */
    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null && getText().length() > 0) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
