// Stand-in for the segmented control library's OnSegmentSelectedListener: the library is not served
// by the registry; written from the app's callers (profile/CPracticeFragment, EPracticeActivity).
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentViewHolder;

public interface OnSegmentSelectedListener {
    /**
     * A segment was selected or deselected. isReselected is for a segment selected again while
     * selected, which SegmentedControl never reports: a tap deselects a selected segment and
     * setSelectedSegment leaves it as it is.
     */
    void onSegmentSelected(SegmentViewHolder holder, boolean isSelected, boolean isReselected);
}
