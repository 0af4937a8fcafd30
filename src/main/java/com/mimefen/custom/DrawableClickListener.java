/*
 * Callback for taps on a compound drawable, given which side was tapped.
 */
package com.mimefen.custom;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawablePosition target);
}
