/*
 * Backs the all-resources screen. It loads an article list from saved state once, then publishes
 * it with the toolbar and plan details as a single UI state, and filters that list on search.
 * Search text is kept in its own flow and is applied only when onSearch runs, either when called
 * directly or when the query is cleared. One-shot navigation requests go out through a shared
 * event flow, and searches and item views are also logged through the CTA logging use case. Each
 * state update copies the previous value, so fields set at init carry through later searches.
 */
package com.torvilor.nhora.armor.ui.support_tab.articles

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torvilor.logging.NtgrLog
import com.torvilor.nhora.armor.architecture.CoreViewModel
import com.torvilor.nhora.armor.data.models.ArticleModel
import com.torvilor.nhora.armor.domain.ArmorContractUseCase
import com.torvilor.nhora.armor.domain.ArmorSupportCTALogEventUseCase
import com.torvilor.nhora.armor.domain.ArmorTitleUseCase
import com.torvilor.nhora.armor.domain.ResourceListFilterUseCase
import com.torvilor.nhora.armor.domain.SupportCTAEventType
import com.torvilor.nhora.armor.ui.armor_dashboard.ArmorDashboardToolbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AllResourcesViewModel @Inject constructor(
    armorTitleUseCase: ArmorTitleUseCase,
    armorContractUseCase: ArmorContractUseCase,
    private val resourceListFilterUseCase: ResourceListFilterUseCase,
    private val armorSupportCTALogEventUseCase: ArmorSupportCTALogEventUseCase,
    savedStateHandle: SavedStateHandle,
) : CoreViewModel(savedStateHandle) {
    //region State Flow
    private val _allResourcesUiState = MutableStateFlow(AllResourcesUiState.defaultState)
    val allResourcesUiState: StateFlow<AllResourcesUiState>
        get() = _allResourcesUiState
    //endregion

    //region Event Flow
    private val _eventFlow = MutableSharedFlow<AllResourcesUiEvent>()
    /**
     * This shared flow has no replay or buffer, so an event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    val eventFlow = _eventFlow.asSharedFlow()
    //endregion

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    /**
     * Unfiltered source for every search; it is set once at init and never replaced.
     */
    private val allArticles: List<ArticleModel>

    init {
        val armorContract = armorContractUseCase()
        // If there is no "articleList" entry, the list is empty, so the screen starts with no
        // articles instead of failing.
        allArticles = savedStateHandle.get<List<ArticleModel>>("articleList") ?: emptyList()

        _allResourcesUiState.value = _allResourcesUiState.value.copy(
            toolbarState = ArmorDashboardToolbarState(
                armorTitleUseCase(),
                true,
                { onBackClicked() },
                false
            ),
            listOfArticles = allArticles,
            planType = armorContract.planType,
            isArmorPlus = armorContract.isArmorPlus,
        )
    }


    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
        // Reset search when the query is empty
        if (query.isEmpty()) {
            onSearch()
        }
    }

    fun onSearch() {
        viewModelScope.launch {
            armorSupportCTALogEventUseCase(SupportCTAEventType.RESOURCE_SEARCH)
            val searchResult =
                resourceListFilterUseCase(_searchQuery.value.trim(), allArticles)
            _allResourcesUiState.value = _allResourcesUiState.value.copy(
                subTitle = searchResult.first,
                listOfArticles = searchResult.second,
            )
        }
    }

    fun onResourceItemClicked(articleModel: ArticleModel) {
        NtgrLog.log(TAG, "onResourceItemClicked()")
        viewModelScope.launch {
            armorSupportCTALogEventUseCase(SupportCTAEventType.RESOURCE_VIEW)
            // A null answerId is sent as an empty string, so the event is still emitted rather
            // than skipped.
            _eventFlow.emit(AllResourcesUiEvent.ShowResourceDetailScreen(articleModel.answerId ?: ""))
        }
    }

    fun onBackIconClicked() {
        NtgrLog.log(TAG, "onBackIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(AllResourcesUiEvent.OnBackPressedEvent)
        }
    }

    fun onInfoIconClicked() {
        NtgrLog.log(TAG, "onInfoIconClicked()")
        viewModelScope.launch {
            _eventFlow.emit(AllResourcesUiEvent.ShowArmorPlusWelcomeScreen)
        }
    }

    //region Companion
    companion object {
        private const val TAG = "AllResourcesViewModel"
    }
    //endregion
}
