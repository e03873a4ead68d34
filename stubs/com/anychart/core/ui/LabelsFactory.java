package com.anychart.core.ui;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the labels of an axis. */
public class LabelsFactory extends JsObject {
    public LabelsFactory(String jsBase) {
        super(jsBase);
    }

    public LabelsFactory format(String token) {
        line("format(" + wrapQuotes(token) + ")");
        return this;
    }

    public LabelsFactory padding(Number top, Number right, Number bottom, Number left) {
        line("padding(" + num(top) + ", " + num(right) + ", " + num(bottom) + ", " + num(left) + ")");
        return this;
    }
}
