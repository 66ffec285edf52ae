package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Binding adapter for the day spinner's view model: a selection made in the spinner is reported to
 * the view model as a day click with the selected position.
 */
public final class SpinnerStateBindings {
    private SpinnerStateBindings() {
    }

    /**
     * A null view model removes the listener, so selections are then not reported.
     */
    public static void setViewModel(Spinner spinner, final EventListViewModel viewModel) {
        if (viewModel == null) {
            spinner.setOnItemSelectedListener(null);
            return;
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.onDayClicked(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // The previous day stays selected.
            }
        });
    }
}
