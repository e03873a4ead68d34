package com.anychart.core;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the base of the charts AnyChartView takes. */
public abstract class Chart extends JsObject {
    protected Chart(String jsBase) {
        super(jsBase);
    }
}
