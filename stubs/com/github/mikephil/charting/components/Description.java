// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart description (this stand-in has no text to draw for it). */
public class Description extends ComponentBase {
}
