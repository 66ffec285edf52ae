/*
 * Turns a view click into a call on ItemClickHandler carrying the position fixed at construction
 * and the clicked view.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickHandler handler;

    /**
     * Stays the value given at construction even if the item later moves.
     */
    final int position;

    public PositionClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }

    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }
}
