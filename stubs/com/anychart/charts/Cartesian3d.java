package com.anychart.charts;

import com.anychart.APIlib;
import com.anychart.core.Chart;
import com.anychart.core.axes.Linear;
import com.anychart.core.cartesian.series.Area3d;
import com.anychart.data.Mapping;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a 3-D cartesian chart; creating one starts a new chart script, held in the variable "chart". */
public class Cartesian3d extends Chart {

    public Cartesian3d(String name) {
        super("chart");
        startScript();
        APIlib.getInstance().addJSLine("var chart = " + name + ";");
    }

    public Linear xAxis(Number index) {
        return new Linear(jsBase + ".xAxis(" + index + ")");
    }

    public Area3d area(Mapping mapping) {
        return new Area3d(jsBase + ".area(" + mapping.getJsBase() + ")");
    }
}
