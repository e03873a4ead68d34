package com.anychart.core.axes;

import com.anychart.JsObject;
import com.anychart.core.ui.LabelsFactory;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a chart axis. */
public class Linear extends JsObject {
    public Linear(String jsBase) {
        super(jsBase);
    }

    public LabelsFactory labels() {
        return new LabelsFactory(jsBase + ".labels()");
    }

    public Linear title(String text) {
        line("title(" + wrapQuotes(text) + ")");
        return this;
    }
}
