package unnamed

import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem
import io.reactivex.Single as bke

/**
 * A read-only source; use cases wrap each getter's bke result into bjv.
 */
interface AppInfoRepository {
    fun getAboutContent(): bke<String>
    fun getPrivacyContent(): bke<String>
    fun getFaq(): bke<List<FaqItem>>
    fun getImprintContent(): bke<String>
}
