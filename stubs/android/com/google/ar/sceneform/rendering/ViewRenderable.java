/*
 * Stand-in for Sceneform's ViewRenderable (com.google.ar.sceneform.rendering), which the real
 * Sceneform draws as a texture in the 3D scene; Sceneform is not served here. The stand-in holds the
 * inflated view, which the ArSceneView stand-in shows as a plain child view. build() inflates at once
 * and returns an already completed future.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable {

    public static class Builder {

        private Context context;
        private int layoutResId;

        Builder() {
        }

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> future = new CompletableFuture<>();
            try {
                // A throwaway parent gives the root its layout_width/height from the XML.
                View view = LayoutInflater.from(context)
                        .inflate(layoutResId, new FrameLayout(context), false);
                future.complete(new ViewRenderable(view));
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }

    private final View view;
    private ViewSizer sizer;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public ViewSizer getSizer() {
        return sizer;
    }

    public void setSizer(ViewSizer sizer) {
        this.sizer = sizer;
    }
}
