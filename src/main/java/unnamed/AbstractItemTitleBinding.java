/*
 * Base binding for an expandable question and answer item. It exposes five views passed by a
 * subclass and holds the FAQ item and the presenter that handles clicks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemTitleBinding extends ViewDataBinding {

    public final TextView answerText;

    public final TextView questionText;

    public final ImageView imageView;

    /**
     * The subclass slides this container open or closed according to the item's expanded state.
     */
    public final RelativeLayout container;

    public final TextView expandedQuestionText;

    /**
     * Read at click time, so replacing it needs no rebind.
     */
    protected ItemViewModelBinder presenter;

    protected FaqItemViewModel faqItem;

    protected AbstractItemTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView answerText, TextView questionText, ImageView imageView, RelativeLayout container, TextView expandedQuestionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.questionText = questionText;
        this.imageView = imageView;
        this.container = container;
        this.expandedQuestionText = expandedQuestionText;
    }
}
