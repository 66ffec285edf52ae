/*
 * Each of the four getters goes through appInfo(), which reads and parses the whole JSON asset
 * again, then maps out one field. Nothing is cached between calls, so a changed asset shows up on
 * the next subscription.
 */
package unnamed

import android.content.Context
import co.quavazo.bundesapp.data.appinfo.entity.AppInfoJson
import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem
import com.squareup.moshi.JsonAdapter
import io.reactivex.Single

/**
 * Serves the info screens' content from the bundled asset app_info.json, read on each request.
 */
class AppInfoAssetRepository(private val context: Context,
                             private val appInfoAdapter: JsonAdapter<AppInfoJson>) : AppInfoRepository {

    override fun getAboutContent(): Single<String> = appInfo().map { it.aboutContent }

    override fun getPrivacyContent(): Single<String> = appInfo().map { it.dataPrivacyContent }

    override fun getFaq(): Single<List<FaqItem>> = appInfo().map { it.faqs }

    override fun getImprintContent(): Single<String> = appInfo().map { it.imprint }

    /**
     * fromCallable defers the read and parse until subscription, so an I/O or JSON error reaches
     * the subscriber through onError. If the parse yields null, RxJava signals an error instead of
     * emitting it.
     */
    private fun appInfo(): Single<AppInfoJson> = Single.fromCallable {
        appInfoAdapter.fromJson(AssetReader.readAsset(context, APP_INFO_NAME))
    }

    companion object {
        private const val APP_INFO_NAME = "app_info.json"
    }
}
