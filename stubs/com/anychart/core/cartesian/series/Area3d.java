package com.anychart.core.cartesian.series;

import com.anychart.JsObject;
import com.anychart.core.StateSettings;
import com.anychart.graphics.vector.hatchfill.HatchFillType;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * one 3-D area series of a chart, held in a script variable. */
public class Area3d extends JsObject {
    public Area3d(String expression) {
        super("series", expression);
    }

    public Area3d name(String name) {
        line("name(" + wrapQuotes(name) + ")");
        return this;
    }

    public StateSettings hovered() {
        return new StateSettings(jsBase + ".hovered()");
    }

    public Area3d hatchFill(String type, String color, Number thickness, Number size) {
        line("hatchFill(" + wrapQuotes(type) + ", " + wrapQuotes(color) + ", " + num(thickness) + ", " + num(size) + ")");
        return this;
    }

    public Area3d hatchFill(HatchFillType type, String color, Number thickness, Number size) {
        return hatchFill(type.getJsBase(), color, thickness, size);
    }
}
