// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart legend (this stand-in draws no legend). */
public class Legend extends ComponentBase {
}
