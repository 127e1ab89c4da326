// Stand-in for MPAndroidChart 3.1.0 (not served): index-to-label formatter; built without labels it
// gives empty labels, so the project's subclasses override getFormattedValue(float).
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    public IndexAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}
