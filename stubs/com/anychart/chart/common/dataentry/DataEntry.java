package com.anychart.chart.common.dataentry;

import java.util.LinkedHashMap;
import java.util.Map;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * one row of chart data, as named values. */
public class DataEntry {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public void setValue(String key, Number value) {
        values.put(key, value);
    }

    /** The row as a script object literal, e.g. {x: '3', value: 1200, value2: '450'}. */
    public String generateJs() {
        StringBuilder js = new StringBuilder("{");
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (js.length() > 1) js.append(", ");
            Object v = e.getValue();
            js.append(e.getKey()).append(": ").append(v instanceof String ? "'" + v + "'" : String.valueOf(v));
        }
        return js.append("}").toString();
    }
}
