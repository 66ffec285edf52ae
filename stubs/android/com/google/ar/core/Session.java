/*
 * Stand-in for ARCore's Session (com.google.ar.core), whose real implementation drives the device's
 * camera and tracking, which this machine lacks. Once configured with a Config holding an
 * AugmentedImageDatabase, each update() returns a Frame reporting every image of that database as
 * TRACKING. The same AugmentedImage objects are reported on every frame, as the app keys its nodes
 * by them.
 */
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Session {

    private final List<AugmentedImage> images = new ArrayList<>();

    public Session(Context context) {
    }

    public void configure(Config config) {
        images.clear();
        AugmentedImageDatabase database = config.getAugmentedImageDatabase();
        if (database != null) {
            for (int i = 0; i < database.getNumImages(); i++) {
                images.add(new AugmentedImage(database.getName(i),
                        database.getWidth(i), database.getHeight(i)));
            }
        }
    }

    public Frame update() {
        return new Frame(new ArrayList<Object>(images));
    }

    public void close() {
        images.clear();
    }
}
