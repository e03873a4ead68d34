package com.anychart.enums;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the Anchor values the app uses, each with its script name. */
public enum Anchor {
    LEFT_BOTTOM("left-bottom");

    private final String value;

    Anchor(String value) {
        this.value = value;
    }

    public String getJsBase() {
        return value;
    }
}
