/*
 * Animates a view open or closed by changing its layout height each frame, then settles it at
 * WRAP_CONTENT or GONE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class ViewAnimations {
    public static void slideToggle(View view, boolean show) {
        // Showing an already VISIBLE view or hiding an already GONE one does nothing. In every
        // other case the direction follows the current visibility: a GONE view expands and any
        // other view collapses.
        if ((!show || view.getVisibility() != android.view.View.VISIBLE)
                && (show || view.getVisibility() != android.view.View.GONE)) {
            final boolean wasGone = view.getVisibility() == android.view.View.GONE;
            // ease-in/ease-out
            final Interpolator interpolator = PathInterpolatorCompat.create(0.77f, 0.0f, 0.175f, 1.0f);
            // Measured at the parent's exact width with unbounded height to get the full natural
            // height; the parent is cast to View, so it must be one.
            view.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            final int measuredHeight = view.getMeasuredHeight();
            // About one millisecond per dp of height: 300 px at density 2.0 gives 150 ms.
            int animDuration = (int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density);
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (wasGone) {
                        view.getLayoutParams().height = 1;
                        view.setVisibility(android.view.View.VISIBLE);
                        // At the end the height becomes WRAP_CONTENT, so later content changes can
                        // resize the view; midway, 300 px at 0.5 gives 150 px.
                        if (interpolatedTime == 1) {
                            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            view.getLayoutParams().height = (int) (measuredHeight * interpolatedTime);
                        }
                        view.requestLayout();
                    } else {
                        if (interpolatedTime == 1) {
                            // The shrunk height is left in the layout params; the expand branch
                            // overwrites it next time.
                            view.setVisibility(android.view.View.GONE);
                        } else {
                            view.getLayoutParams().height = measuredHeight - (int) (measuredHeight * interpolatedTime);
                            view.requestLayout();
                        }
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            animation.setInterpolator(interpolator);
            animation.setDuration(animDuration);
            view.startAnimation(animation);
        }
    }
}
