package unnamed

import androidx.viewpager.widget.ViewPager

import com.viewpagerindicator.CirclePageIndicator

/**
 * Attaches the given [viewPager] to the [CirclePageIndicator] and ensures that the pager has an adapter.
 */
fun CirclePageIndicator.attachViewPager(viewPager: ViewPager) {
    require(viewPager.adapter != null) { "Cannot apply pager without adapter" }
    // require has already thrown for a pager without adapter, so this check always passes.
    if (viewPager.adapter != null) {
        setViewPager(viewPager)
    }
}
