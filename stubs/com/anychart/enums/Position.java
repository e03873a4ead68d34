package com.anychart.enums;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the Position values the app uses, each with its script name. */
public enum Position {
    CENTER_TOP("center-top");

    private final String value;

    Position(String value) {
        this.value = value;
    }

    public String getJsBase() {
        return value;
    }
}
