package com.anychart.enums;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the HoverMode values the app uses, each with its script name. */
public enum HoverMode {
    BY_X("by-x");

    private final String value;

    HoverMode(String value) {
        this.value = value;
    }

    public String getJsBase() {
        return value;
    }
}
