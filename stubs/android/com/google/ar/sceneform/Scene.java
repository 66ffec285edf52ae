/*
 * Stand-in for Sceneform's Scene (com.google.ar.sceneform), the real Sceneform's 3D scene graph;
 * Sceneform is not served here. It calls its update listeners once per frame of its ArSceneView and
 * shows the views of its nodes' renderables in that view (no 3D rendering).
 */
package com.google.ar.sceneform;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final LinearLayout nodeViews;
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();

    Scene(LinearLayout nodeViews) {
        this.nodeViews = nodeViews;
    }

    public void addOnUpdateListener(OnUpdateListener onUpdateListener) {
        onUpdateListeners.add(onUpdateListener);
    }

    @Override
    Scene findScene() {
        return this;
    }

    void dispatchUpdate() {
        FrameTime frameTime = new FrameTime();
        for (OnUpdateListener listener : new ArrayList<>(onUpdateListeners)) {
            listener.onUpdate(frameTime);
        }
    }

    /** Puts the renderable views of all nodes of this scene, in tree order, into the view. */
    void showRenderables() {
        for (int i = 0; i < nodeViews.getChildCount(); i++) {
            nodeViews.getChildAt(i).setOnClickListener(null);
        }
        nodeViews.removeAllViews();
        addRenderables(this);
    }

    private void addRenderables(NodeParent parent) {
        for (final Node node : parent.children) {
            if (node.getRenderable() != null) {
                View view = node.getRenderable().getView();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long now = android.os.SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                                v.getWidth() / 2f, v.getHeight() / 2f, 0);
                        node.dispatchTap(event);
                        event.recycle();
                    }
                });
                nodeViews.addView(view);
            }
            addRenderables(node);
        }
    }
}
