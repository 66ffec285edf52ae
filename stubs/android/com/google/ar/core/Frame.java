/*
 * Stand-in for ARCore's Frame (com.google.ar.core), the result of one camera update on a device
 * with ARCore, which this machine lacks. It holds the trackables the Session stand-in reports.
 */
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Frame {

    private final List<Object> trackables;

    Frame(List<Object> trackables) {
        this.trackables = trackables;
    }

    public <T> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        List<T> result = new ArrayList<>();
        for (Object trackable : trackables) {
            if (filterType.isInstance(trackable)) {
                result.add(filterType.cast(trackable));
            }
        }
        return result;
    }
}
