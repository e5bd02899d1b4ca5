/*
 * Stand-in for MPAndroidChart 2.2.x (com.github.PhilJay:MPAndroidChart), which only JitPack serves and
 * the build cannot fetch. It holds exactly the members the app calls and does the work plainly:
 * it keeps the data it is given and draws it simply on a Canvas.
 */
package com.github.mikephil.charting.highlight;

/** Which entry (x index, data set, stack slot) is highlighted. */
public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;
    private final int stackIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this(xIndex, dataSetIndex, -1);
    }

    public Highlight(int xIndex, int dataSetIndex, int stackIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

}
