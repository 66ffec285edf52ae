/*
 * Stand-in for ARCore's ArCoreApk (com.google.ar.core), which asks the device whether Google Play
 * Services for AR is supported and installed, which this machine cannot answer. It answers
 * "supported" and "installed".
 */
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

public class ArCoreApk {

    public enum Availability {
        SUPPORTED_INSTALLED;

        public boolean isTransient() {
            return false;
        }

        public boolean isSupported() {
            return true;
        }
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    private ArCoreApk() {
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return Availability.SUPPORTED_INSTALLED;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) {
        return InstallStatus.INSTALLED;
    }
}
