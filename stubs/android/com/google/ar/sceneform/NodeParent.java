/*
 * Stand-in for Sceneform's NodeParent (com.google.ar.sceneform), the common base of Scene and Node
 * that holds child nodes; Sceneform is not served here.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {

    final List<Node> children = new ArrayList<>();

    NodeParent() {
    }

    public void addChild(Node child) {
        child.setParent(this);
    }

    public void removeChild(Node child) {
        if (child.parent == this) {
            child.setParent(null);
        }
    }

    /** The Scene this belongs to, or null. */
    abstract Scene findScene();
}
