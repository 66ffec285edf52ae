/*
 * Wraps one FaqItem for binding: item must be set before question or answerText is read, and
 * expanded starts false.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem

class FaqItemViewModel : ViewModel() {

    lateinit var item: FaqItem
    val expanded = MutableLiveData<Boolean>().apply {
        value = false
    }

    val question get() = item.question
    val answerText get() = fromHtml(item.answer)
}
