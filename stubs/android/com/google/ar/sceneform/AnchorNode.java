/*
 * Stand-in for Sceneform's AnchorNode (com.google.ar.sceneform), a node that the real Sceneform keeps
 * at an ARCore anchor's place in the world; Sceneform is not served here. It only keeps the anchor.
 */
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {

    private Anchor anchor;

    public AnchorNode() {
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }
}
