/*
 * Routes several LiveData streams of the campaign screen into one Observer class, where the
 * integer kind given at construction decides how each emitted value is cast and applied. Kinds 1,
 * 2 and 4 reach into the fragment's pager adapter, kinds 0 and 4 update view models, kind 3 stops
 * the pull-to-refresh indicator and any other kind resets the activity's selected tab.
 */
package app.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse
import app.ui.BannerPagerAdapter as CampaignTabAdapter

@Suppress("UNCHECKED_CAST")
class ObserverAction(
    private val fragment: CampaignFragment,
    private val kind: Int,
) : Observer<Any> {

    /**
     * The cast matches the kind, so a value of the wrong type throws ClassCastException; for kind
     * 0, a value of 3 calls updateBadgeVisibility(true) and 0 calls it with false.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val badgeCount = value as Int
                fragment.sharedViewModel.updateBadgeVisibility(badgeCount > 0)
            }
            1 -> {
                val titles = value as ArrayList<BannerItemResponse>
                val adapter = fragment.binding.pagerView.adapter as CampaignTabAdapter
                adapter.setBanners(null, titles)
            }
            2 -> {
                val imageUrl = value as String
                val adapter = fragment.binding.pagerView.adapter as CampaignTabAdapter
                adapter.setBanners(imageUrl, null)
            }
            3 -> {
                fragment.binding.contentView.setRefreshing(false)
            }
            4 -> {
                // The page casts hold only while getFragment returns a CampaignPageFragment for
                // indexes 0 to 2.
                val adapter = fragment.binding.pagerView.adapter as CampaignTabAdapter
                (adapter.getFragment(0) as CampaignPageFragment).showLoading()
                (adapter.getFragment(1) as CampaignPageFragment).showLoading()
                (adapter.getFragment(2) as CampaignPageFragment).showLoading()
                // The flag is cleared only after all three pages were told to show loading.
                fragment.campaignViewModel.setCampaignLoading(false)
            }
            else -> {
                // A detached fragment has no activity, so nothing happens; the activity-scoped
                // provider gives the SharedViewModel instance the activity's other fragments
                // share.
                fragment.activity?.let { activity ->
                    ViewModelProvider(activity, AppSetup())
                        .get(SharedViewModel::class.java)
                        .selectedTabIndex = 0
                }
            }
        }
    }
}
