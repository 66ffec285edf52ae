/*
 * Stand-in for Sceneform's ArSceneView (com.google.ar.sceneform), whose real view shows the camera
 * image with a 3D scene over it, using ARCore on a device with a camera, which this machine lacks.
 * The stand-in is a plain FrameLayout owning a Scene, filled dark grey where the camera image would
 * show. While resumed with a session, it calls session.update() every 100 ms, keeps the Frame as
 * arFrame and calls the scene's update listeners. The views of the scene's renderables are stacked
 * vertically inside it.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

public class ArSceneView extends FrameLayout {

    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Scene scene;
    private Session session;
    private Frame arFrame;
    private boolean resumed;

    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (resumed && session != null) {
                arFrame = session.update();
                scene.dispatchUpdate();
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF303030);
        LinearLayout nodeViews = new LinearLayout(context);
        nodeViews.setOrientation(LinearLayout.VERTICAL);
        addView(nodeViews, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        scene = new Scene(nodeViews);
    }

    public void setupSession(Session session) {
        this.session = session;
        restartFrames();
    }

    public void resume() {
        resumed = true;
        restartFrames();
    }

    public void pause() {
        resumed = false;
        handler.removeCallbacks(frameLoop);
    }

    public void destroy() {
        pause();
        session = null;
        arFrame = null;
    }

    public Scene getScene() {
        return scene;
    }

    public Frame getArFrame() {
        return arFrame;
    }

    private void restartFrames() {
        handler.removeCallbacks(frameLoop);
        if (resumed && session != null) {
            handler.postDelayed(frameLoop, FRAME_INTERVAL_MS);
        }
    }
}
