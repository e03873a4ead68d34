package com.anychart.data;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the chart's data set, held in a script variable; its rows are written by a data(...) line. */
public class Set extends JsObject {
    public Set(String expression) {
        super("set", expression);
    }

    public Mapping mapAs(String mapping) {
        return new Mapping(jsBase + ".mapAs(" + mapping + ")");
    }
}
