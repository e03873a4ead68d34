package com.anychart.chart.common.dataentry;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a data row with an x and a value. */
public class ValueDataEntry extends DataEntry {
    public ValueDataEntry(String x, Number value) {
        setValue("x", x);
        setValue("value", value);
    }
}
