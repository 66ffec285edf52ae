package unnamed

import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem
import io.reactivex.Single

/**
 * A read-only source; use cases wrap each getter's Single result into Observable.
 */
interface AppInfoRepository {
    fun getAboutContent(): Single<String>
    fun getPrivacyContent(): Single<String>
    fun getFaq(): Single<List<FaqItem>>
    fun getImprintContent(): Single<String>
}
