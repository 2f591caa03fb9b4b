/*
 * Fragment showing the connection troubleshooting layout, with a fragment-scoped view model
 * supplied through Hilt and set on the data binding.
 */
package com.torvilor.nhora.onboarding.wifi.connectionTroubleshoot.issueList

import androidx.fragment.app.viewModels

import com.torvilor.netgearup.R
import com.torvilor.netgearup.databinding.FragmentConnTroubleshootBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectionIssuesListFragment :
    Hilt_ConnectionIssuesListFragment() {
    override val newViewModel: ConnectionIssuesListViewModel by viewModels()

    override fun bind() {
        // super.bind() runs before the assignment, so the base class setup happens first.
        super.bind()
        binding.viewModel = viewModel
    }

    override fun getLayoutId() = R.layout.fragment_conn_troubleshoot

}
