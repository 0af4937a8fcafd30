/*
 * LinearLayoutManager, vertical by default, whose smooth scrolls use a custom scroller. That
 * scroller moves at a fixed speed scaled by screen density and stops with the target item aligned
 * to the top of the list. Each smoothScrollToPosition call builds a new scroller.
 */
package com.mimefen.consultation;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

	/**
	 * Milliseconds to scroll one inch. At 480 dpi this gives 5/480 ≈ 0.0104 ms per pixel, so 1000
	 * px takes about 10 ms.
	 */
	private static final float MILLISECONDS_PER_INCH = 5f;

	public LinearLayoutManagerWithSmoothScroller(Context context) {
		super(context, VERTICAL, false);
	}

	public LinearLayoutManagerWithSmoothScroller(Context context, int direction, boolean reverseLayout) {
		super(context, direction, reverseLayout);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		TopSnappedSmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
		// The target must be set before startSmoothScroll, which stops any smooth scroll already
		// running.
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	private class TopSnappedSmoothScroller extends LinearSmoothScroller {
		public TopSnappedSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			return super.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
		}

		@Override
		protected int getVerticalSnapPreference() {
			// SNAP_TO_START lines up the target child's top with the list's top, instead of
			// scrolling only far enough to bring it into view.
			return SNAP_TO_START;
		}
	}
}
