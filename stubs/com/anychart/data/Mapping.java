package com.anychart.data;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a view of a data set's fields as a series' x and value, held in a script variable. */
public class Mapping extends JsObject {
    public Mapping(String expression) {
        super("mapping", expression);
    }
}
