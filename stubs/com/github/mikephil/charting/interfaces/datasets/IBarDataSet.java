// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn by BarChart. */
public interface IBarDataSet extends IDataSet {
}
