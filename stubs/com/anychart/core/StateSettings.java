package com.anychart.core;

import com.anychart.JsObject;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * a series' settings for one state (such as hovered). */
public class StateSettings extends JsObject {
    public StateSettings(String jsBase) {
        super(jsBase);
    }

    public StateSettings markers(Boolean enabled) {
        line("markers(" + enabled + ")");
        return this;
    }
}
