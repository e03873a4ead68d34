package com.anychart;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * an object of the chart's script, known by the script expression that names it. */
public class JsObject {
    private static int variableIndex;
    protected String jsBase;

    public JsObject(String jsBase) {
        this.jsBase = jsBase;
    }

    /** Declares a script variable "var prefixN = expression;" and names this object by it. */
    protected JsObject(String prefix, String expression) {
        this.jsBase = prefix + (++variableIndex);
        APIlib.getInstance().addJSLine("var " + jsBase + " = " + expression + ";");
    }

    /** Starts a new chart script: earlier lines are dropped and variables are numbered from 1 again. */
    protected static void startScript() {
        variableIndex = 0;
        APIlib.getInstance().takeScript();
    }

    public String getJsBase() {
        return jsBase;
    }

    public static String wrapQuotes(String value) {
        return value == null ? null : "\"" + value + "\"";
    }

    /** Adds the script line "jsBase.call;". */
    protected void line(String call) {
        APIlib.getInstance().addJSLine(jsBase + "." + call + ";");
    }

    protected static String num(Number n) {
        return String.valueOf(n);
    }
}
