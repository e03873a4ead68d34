package com.anychart.core.utils;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a chart's interactivity settings; they are script lines written by the caller. */
public class Interactivity extends JsObject {
    public Interactivity(String jsBase) {
        super(jsBase);
    }
}
