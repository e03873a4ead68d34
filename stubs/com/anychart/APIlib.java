package com.anychart;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * collects the chart's script lines in order; AnyChartView takes them when a chart is set. */
public final class APIlib {
    private static final APIlib INSTANCE = new APIlib();
    private final StringBuilder script = new StringBuilder();

    private APIlib() {
    }

    public static APIlib getInstance() {
        return INSTANCE;
    }

    public synchronized void addJSLine(String line) {
        script.append(line).append('\n');
    }

    /** The lines added since the last take, then forgets them (a new chart starts a new script). */
    synchronized String takeScript() {
        String s = script.toString();
        script.setLength(0);
        return s;
    }
}
