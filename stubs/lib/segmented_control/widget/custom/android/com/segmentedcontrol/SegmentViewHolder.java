// Stand-in for the segmented control library's segment holder: the library is not served by the
// registry; written from the app's callers (the OnSegmentSelectedListener lambdas).
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.view.View;

/** One segment: its text from app:segments and its view. */
public class SegmentViewHolder {
    private final String segmentData;
    private final View sectionView;

    SegmentViewHolder(String segmentData, View sectionView) {
        this.segmentData = segmentData;
        this.sectionView = sectionView;
    }

    public String getSegmentData() {
        return segmentData;
    }

    public View getSectionView() {
        return sectionView;
    }
}
