package unnamed

import androidx.viewpager.widget.ViewPager

import com.viewpagerindicator.CirclePageIndicator

/**
 * Attaches the given [viewPager] to the [CirclePageIndicator] and ensures that the pager has an adapter.
 */
fun CirclePageIndicator.attachViewPager(viewPager: ViewPager) {
    zb.a(viewPager.adapter == null, "Cannot apply pager without adapter")
    // setViewPager is skipped when the pager has no adapter, so the indicator stays unattached.
    if (viewPager.adapter != null) {
        setViewPager(viewPager)
    }
}
