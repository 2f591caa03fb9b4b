/*
 * Shows a router's device info screen: a toolbar with the device name, tabs bound to a view pager,
 * and swipe-to-refresh. bind() connects the layout to a screen-scoped view model and an
 * activity-scoped one, then registers observers. The uiState flow drives the refresh indicator,
 * error toasts and title, while LiveData reports error messages and opens the router actions
 * bottom sheet. Tabs are built from string resource ids, and each tab selection sets overflow menu
 * visibility.
 */
package com.torvilor.nhora.dashboard.deviceInfo

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvilor.logging.NtgrLog
import com.torvilor.netgearup.R
import com.torvilor.netgearup.core.model.LocalStorageModel
import com.torvilor.netgearup.core.model.RouterStatusModel
import com.torvilor.netgearup.core.utils.observeOnce
import com.torvilor.netgearup.databinding.FragmentDeviceInfoBinding
import com.torvilor.nhora.dashboard.deviceInfo.routerActions.RouterActionsBottomSheetDialogFragment
import com.torvilor.nhora.ui.util.setupRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeviceInfoFragment :
    Hilt_DeviceInfoFragment<DeviceInfoViewModel, FragmentDeviceInfoBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val newViewModel: DeviceInfoViewModel by viewModels()
    /**
     * Scoped to the activity, so its saveErrorMessage can be shared with other fragments of the
     * same activity.
     */
    private val shareViewModel: DeviceInfoShareViewModel by activityViewModels()

    @Inject
    lateinit var localStorageModel: LocalStorageModel

    @Inject
    lateinit var routerStatusModel: RouterStatusModel

    /**
     * Kept as a field so the same instance can be removed before re-registering and when the view
     * is destroyed.
     */
    private val saveErrorObserver = Observer<Int> { result ->
        showErrorMessage(result)
    }

    override fun bind() {
        super.bind()
        binding.viewModel = viewModel
        binding.activityViewModel = shareViewModel
        // Removing first keeps repeated bind() calls from stacking duplicate save error observers.
        removeObserver()
        setObserver()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_device_info

    override fun start() {
        super.start()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Remove help button in toolbar for initial dynamically show three dot overflow menu
        binding.toolbar.toolbarHelp.run {
            // The empty text and right-side drawable turn the help button into a three-dot icon;
            // the zeros mean no drawable on the other sides.
            text = ""
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.three_dot_white, 0)
        }

        setupRefreshLayout(binding.refreshLayout)
        binding.refreshLayout.setOnRefreshListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Reloads data each time the screen returns to the foreground.
        viewModel.refresh()
    }

    private fun removeObserver() {
        shareViewModel.saveErrorMessage.removeObserver(saveErrorObserver)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        removeObserver()
    }

    private fun setObserver() {
        // If another owner is already actively observing, this screen adds no observer.
        if (!shareViewModel.saveErrorMessage.hasActiveObservers()) {
            shareViewModel.saveErrorMessage.observe(viewLifecycleOwner, saveErrorObserver)
        }

        viewModel.showError.observe(viewLifecycleOwner) { result ->
            NtgrLog.log(TAG, "showError: $result")
            showErrorMessage(result)
        }

        // Only a true value opens the sheet, shown on the activity's fragment manager and tagged
        // with the class's simple name; nothing happens when the fragment has no activity.
        viewModel.showBottomSheetDialog.observe(viewLifecycleOwner) { result ->
            if (result) activity?.run {
                val modalBottomSheet = RouterActionsBottomSheetDialogFragment()
                modalBottomSheet.show(
                    supportFragmentManager,
                    RouterActionsBottomSheetDialogFragment::class.java.simpleName
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it is
            // started again.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                //display the initial refreshing status
                binding.refreshLayout.isRefreshing = uiState.isRefreshing

                // When an error is present the title keeps its previous text.
                if (uiState.errorMessage != null) {
                    Toast.makeText(activity, uiState.errorMessage!!, Toast.LENGTH_LONG).show()
                } else {
                    //display device name
                    binding.toolbar.toolbarTitle.text = uiState.deviceName
                }
            }
        }

        // Hook up the view pager and tabs
        viewModel.viewPagerTitles.observeOnce { viewPagerTitles ->
            setUpTabWithViewPager(viewPagerTitles!!)
        }
    }

    private fun setUpTabWithViewPager(list: List<Int>) {
        binding.pager.adapter =
            DeviceInfoPagerAdapter(
                this,
                list,
                arguments,
                routerStatusModel,
                localStorageModel,
            )
        // Opens on the page from the "view_pager_pos" argument, or page 0 when there are no
        // arguments.
        binding.pager.currentItem = arguments?.getInt("view_pager_pos", 0) ?: 0
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(list[if (position >= list.size) 0 else position])
        }.attach()


        //bind overflow menu in toolbar with viewPager position
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The view model maps the tab index to a View visibility value for the overflow
                // button.
                binding.toolbar.toolbarHelp.visibility = viewModel.showOverflowMenu(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun showErrorMessage(result: Int?) {
        result?.let {
            // The non-null value is treated as a string resource id.
            Toast.makeText(activity, getString(it), Toast.LENGTH_LONG).show()
        }
    }

    override fun onRefresh() {
        // The indicator is cleared right after refresh() returns; afterwards the uiState collector
        // sets isRefreshing whenever the view model emits.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
        binding.refreshLayout.isRefreshing = false

    }

    companion object {
        private const val TAG = "DeviceInfoFragment"
    }

}
