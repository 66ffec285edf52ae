/*
 * Stand-in for ARCore's AugmentedImageDatabase: it keeps the images added to it by name and
 * physical size (the width given, the height from the bitmap's aspect ratio), so that the Session
 * stand-in can report them as tracked.
 */
package com.google.ar.core;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class AugmentedImageDatabase {

    private final List<String> names = new ArrayList<>();
    private final List<Float> widths = new ArrayList<>();
    private final List<Float> heights = new ArrayList<>();

    public AugmentedImageDatabase(Session session) {
    }

    public int addImage(String name, Bitmap bitmap, float widthInMeters) {
        float width = widthInMeters > 0 ? widthInMeters : 0.1f;
        float aspect = bitmap != null && bitmap.getWidth() > 0
                ? (float) bitmap.getHeight() / bitmap.getWidth() : 1f;
        names.add(name);
        widths.add(width);
        heights.add(width * aspect);
        return names.size() - 1;
    }

    public int getNumImages() {
        return names.size();
    }

    String getName(int index) {
        return names.get(index);
    }

    float getWidth(int index) {
        return widths.get(index);
    }

    float getHeight(int index) {
        return heights.get(index);
    }
}
