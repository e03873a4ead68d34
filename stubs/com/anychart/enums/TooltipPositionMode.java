package com.anychart.enums;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the TooltipPositionMode values the app uses, each with its script name. */
public enum TooltipPositionMode {
    POINT("point");

    private final String value;

    TooltipPositionMode(String value) {
        this.value = value;
    }

    public String getJsBase() {
        return value;
    }
}
