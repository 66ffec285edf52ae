/*
 * Stand-in for ARCore's session Config (com.google.ar.core), which the real ARCore passes to the
 * device's tracking, which this machine lacks. It only keeps the values the app sets.
 */
package com.google.ar.core;

public class Config {

    public enum UpdateMode { LATEST_CAMERA_IMAGE }

    public enum PlaneFindingMode { DISABLED }

    private AugmentedImageDatabase augmentedImageDatabase;
    private UpdateMode updateMode = UpdateMode.LATEST_CAMERA_IMAGE;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.DISABLED;

    public Config(Session session) {
    }

    public AugmentedImageDatabase getAugmentedImageDatabase() {
        return augmentedImageDatabase;
    }

    public void setAugmentedImageDatabase(AugmentedImageDatabase database) {
        this.augmentedImageDatabase = database;
    }

    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(UpdateMode updateMode) {
        this.updateMode = updateMode;
    }

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }

    public void setPlaneFindingMode(PlaneFindingMode planeFindingMode) {
        this.planeFindingMode = planeFindingMode;
    }
}
