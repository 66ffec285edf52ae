/*
 * Declares one inject overload per fragment type, so the overload is chosen at compile time from
 * the argument's static type; the interface has no other members.
 */
package unnamed

import co.quavazo.bundesapp.mvp.dashboard.DashboardFragment

interface ComponentInjector {

    fun inject(dashboardFragment: DashboardFragment)

    fun inject(faqFragment: FaqFragment)

    fun inject(fragment: GeneralInfoFragment)

    fun inject(fragment: ImprintFragment)

    fun inject(fragment: PrivacyPolicyFragment)

    fun inject(fragment: EventItemDetailsFragment)

    fun inject(fragment: EventFilterFragment)

    fun inject(fragment: PoiFilterFragment)

    fun inject(fragment: EventItemMapFragment)

    fun inject(fragment: ZoomableImageFragment)

}
