package com.anychart.core.ui;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a chart's title; its settings are script lines written by the caller. */
public class Title extends JsObject {
    public Title(String jsBase) {
        super(jsBase);
    }
}
