/*
 * Stand-in for Sceneform's Node (com.google.ar.sceneform), an object of the real Sceneform's 3D
 * scene; Sceneform is not served here. While the node is in a Scene, its ViewRenderable's view is
 * shown in the ArSceneView, and a tap on that view goes to the tap listener of this node or of its
 * nearest ancestor that has one.
 */
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class Node extends NodeParent {

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    NodeParent parent;
    private ViewRenderable renderable;
    private Vector3 localPosition = new Vector3();
    private Quaternion localRotation = Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 0f);
    private OnTapListener onTapListener;

    public Node() {
    }

    public void setParent(NodeParent newParent) {
        Scene oldScene = findScene();
        if (parent != null) {
            parent.children.remove(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.children.add(this);
        }
        Scene newScene = findScene();
        if (oldScene != null && oldScene != newScene) {
            oldScene.showRenderables();
        }
        if (newScene != null) {
            newScene.showRenderables();
        }
    }

    public ViewRenderable getRenderable() {
        return renderable;
    }

    public void setRenderable(ViewRenderable renderable) {
        this.renderable = renderable;
        Scene scene = findScene();
        if (scene != null) {
            scene.showRenderables();
        }
    }

    public Vector3 getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(Vector3 localPosition) {
        this.localPosition = localPosition;
    }

    public Quaternion getLocalRotation() {
        return localRotation;
    }

    public void setLocalRotation(Quaternion localRotation) {
        this.localRotation = localRotation;
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    @Override
    Scene findScene() {
        return parent == null ? null : parent.findScene();
    }

    /** Hands a tap on this node's view to the nearest tap listener up the tree. */
    void dispatchTap(MotionEvent event) {
        NodeParent target = this;
        while (target instanceof Node) {
            Node node = (Node) target;
            if (node.onTapListener != null) {
                node.onTapListener.onTap(new HitTestResult(), event);
                return;
            }
            target = node.parent;
        }
    }
}
