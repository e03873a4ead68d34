package com.anychart.core.ui;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a chart's tooltip; its settings are script lines written by the caller. */
public class Tooltip extends JsObject {
    public Tooltip(String jsBase) {
        super(jsBase);
    }
}
