package com.torvilor.netgearup.core.view.circlemodule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.model.vo.circle.CustomFilterState;
import com.torvilor.netgearup.core.utils.ActivityUtils;
import com.torvilor.netgearup.core.utils.NtgrLogger;
import com.torvilor.netgearup.core.view.circlemodule.activity.CircleProfileActivity;
import com.torvilor.netgearup.core.view.circlemodule.fragments.CircleSwipeBaseFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * This class will take care of all calls related Url manager and setting. It renders UI views for Url manager
 * Decides what happens when user clicks or swipe Url manager fields
 *
 */
@SuppressWarnings("PMD.LawOfDemeter")
public class CircleUrlManagerRecyclerAdapter extends RecyclerView.Adapter<CircleUrlManagerRecyclerAdapter.UrlViewHolder>
		implements SwipeableItemAdapter<CircleUrlManagerRecyclerAdapter.UrlViewHolder> {
	/**
	 * Tag passed to NtgrLogger for every log line from this adapter and its inner classes.
	 */
	public static final String CLASS_NAME = "CircleUrlManagerRecyclerAdapter";
	protected final Activity circleProfileActivity;
	protected final CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener;
	@Nullable
	protected List<CustomFilterState> customFilterStates;
	public LayoutInflater layoutInflater;
	@NonNull
	protected CircleSwipeBaseFragment.CircleProfileFragmentType circleProfileFragmentType;
	public float swipeWidth;
	public int previousRow = -1;

	/**
	 * Constructor for the adapter to initiate variable required to make UI
	 * @param circleProfileActivity         activity instance
	 * @param limitFilterStateArrayList      datamodel to show in list
	 * @param swipedIteMClickListener       interface instance for event callback
	 */
	@SuppressWarnings({"PMD.NullAssignment", "squid:S2637"})
	public CircleUrlManagerRecyclerAdapter(@NonNull CircleProfileActivity circleProfileActivity,
                                           @Nullable List<CustomFilterState> limitFilterStateArrayList,
                                           @NonNull CircleSwipeBaseFragment.SwipedIteMClickListener swipedIteMClickListener,
                                           @NonNull CircleSwipeBaseFragment.CircleProfileFragmentType CIRCLE_PROFILE_FRAGMENT_TYPE) {

		// The list is kept by reference, not copied, so swipe states set here are written into the
		// caller's CustomFilterState objects.
		customFilterStates = limitFilterStateArrayList;
		// Clears any swipe state left on the items so every row starts closed; a null list is
		// allowed and skipped.
		unpinUrlList();
		this.circleProfileActivity = circleProfileActivity;
		circleProfileFragmentType = CIRCLE_PROFILE_FRAGMENT_TYPE;
		this.swipedIteMClickListener = swipedIteMClickListener;
		// Stable ids are required by the swipe library; getItemId returns the position, so an id
		// only stays valid until the list changes.
		setHasStableIds(true);
		final float deleteButtonScreenRatio = ActivityUtils.getDeleteButtonScreenRatio(circleProfileActivity);
		// A non-zero ratio from ActivityUtils wins; otherwise the tablet flag picks the width,
		// e.g. 0.3 of the row on phones.
		if (deleteButtonScreenRatio != 0) {
			// Negated because a left swipe moves the row by a negative fraction of its width, e.g.
			// 0.25 becomes -0.25.
			swipeWidth = -deleteButtonScreenRatio;
		} else {
			swipeWidth = circleProfileActivity.getResources().getBoolean(R.bool.isTablet) ? -0.2f : -0.3f;
		}
	}

	/**
	 * Method to unpin previously swiped items
	 */
	public final void unpinUrlList() {
		if (customFilterStates != null) {
			for (CustomFilterState customFilterState : customFilterStates) {
				customFilterState.setCurrentSwipeState(CircleSwipeBaseFragment.SwipeState.NONE);
			}
		}
	}

	/**
	 * Closes one row; positions outside 0..size-1 or a null list are ignored rather than throwing.
	 */
	public void unpinUrlListAtPosition(int postion) {

		if (customFilterStates != null && postion >= 0 && postion < customFilterStates.size()) {
			customFilterStates.get(postion).setCurrentSwipeState(CircleSwipeBaseFragment.SwipeState.NONE);
		}

	}

	/**
	 * Method to create views and inflate layouts for URL manager limited
	 *
	 * @param viewGroup parent view group
	 * @param viewType  viewtype of urlMgr to be displayed
	 * @return return inflated view to be shown
	 */
	@SuppressWarnings("PMD.NullAssignment")
	@NonNull
	@Override
	public UrlViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		// The inflater is created once from the first parent's context and reused for every later
		// row.
		if (layoutInflater == null) {
			layoutInflater = LayoutInflater.from(viewGroup.getContext());
		}
		View v = layoutInflater.inflate(R.layout.circle_sites_manager_item, viewGroup, false);
		return new UrlViewHolder(v);
	}

	/**
	 * Method which render data on views
	 *
	 * @param holder        parent view holder
	 * @param urlPosition are index for each item in the list to be bound
	 */
	@Override
	public void onBindViewHolder(@NonNull final UrlViewHolder holder, int urlPosition) {
		// Guards against a stale position after the list was replaced or shrunk; the row is left
		// unbound.
		if (customFilterStates == null || urlPosition < 0 || urlPosition >= customFilterStates.size()) {
			return;
		}
		final CustomFilterState customFilterState = customFilterStates.get(urlPosition);
		holder.tvSite.setText(customFilterState.getSite());
		// The swipe state is logged while a swipe is active or the item is closed; the delete click
		// is wired on every bind.
		if (holder.getSwipeState().isActive() ||
				(customFilterState.getCurrentSwipeState() != null && CircleSwipeBaseFragment.SwipeState.NONE == customFilterState.getCurrentSwipeState())) {
			NtgrLogger.ntgrLog(CLASS_NAME, "Url manager swipe " + holder.getSwipeState().isActive() + " site " + customFilterState.getSite() + "  state " + customFilterState.getCurrentSwipeState());
		}
		holder.llDelete.setOnClickListener(view -> {
			// The item may no longer be in the list when the click arrives
			if (circleProfileActivity instanceof CircleProfileActivity) {
				// The holder's current position is read at click time and checked against the
				// current list first.
				int currentPosition = holder.getAdapterPosition();
				if(ifItemExist(currentPosition)){
					((CircleProfileActivity) circleProfileActivity).sendSpcApseeEvents("urlmgr_delete", "SpcProfileCTA");
					NtgrLogger.ntgrLog(CLASS_NAME," CircleUrlManageURL CTA TApped");
					swipedIteMClickListener.urlFilterDeleted(customFilterStates.get(currentPosition), this, currentPosition, 0, circleProfileFragmentType);
				}

			}
		});

		// Restores the pinned offset on rebind: LEFT rows show at swipeWidth, all other states at
		// 0.
		holder.setSwipeItemHorizontalSlideAmount(customFilterState.getCurrentSwipeState() == CircleSwipeBaseFragment.SwipeState.LEFT ? swipeWidth : 0);
	}

	/**
	 * @return size of the list
	 */
	@Override
	public int getItemCount() {
		return customFilterStates != null ? customFilterStates.size() : 0;
	}

	@Override
	public void onSwipeItemStarted(@NonNull UrlViewHolder holder, int position) {
		// Only one row may stay open: starting a swipe on a different row closes the previously
		// swiped row.
		if(previousRow >= 0 && position != previousRow) {
			unpinUrlListAtPosition(previousRow);
			previousRow = position;
		} else {
			previousRow = position;
		}
		// A full refresh is used so the closed row is redrawn wherever it is.
		notifyDataSetChanged();
	}

	/**
	 * @param holder   parent view holder
	 * @param position position in the list
	 * @param type     direction of the swipe
	 */
	@Override
	public void onSetSwipeBackground(@NonNull UrlViewHolder holder, int position, int type) {
		// Type 0 means no swipe direction; the delete view behind the row is also hidden while the
		// item is closed.
		if (type == 0 || isSwipeStateNone(position)) {
			holder.behindRightView.setVisibility(View.GONE);
		} else {
			holder.behindRightView.setVisibility(View.VISIBLE);
		}
		NtgrLogger.ntgrLog(CLASS_NAME," CircleUrlManageURL swiped left "+type +" "+position);
	}

	/**
	 * @param holder   holder view holder
	 * @param position position int he list
	 * @param result   swipe result
	 * @return SwipeResultAction for the swiped URL manager list element
	 */
	@Nullable
	@Override
	public SwipeResultAction onSwipeItem(@NonNull UrlViewHolder holder, final int position, int result) {
		switch (result) {
			// swiped left
			case 2:
				return new SwipeChildLeftResultAction(this, position, holder);
			default:
				// Any other result closes the row; NO_POSITION gives no action because there is no
				// item to update.
				return position != RecyclerView.NO_POSITION ? new UnpinChildResultAction(this, position) : null;
		}
	}

	/**
	 * @return swipe reaction type of the item
	 */
	@Override
	public int onGetSwipeReactionType(@NonNull UrlViewHolder holder, int position, int max, int min) {
		// Returns 2 for every row, so all rows accept the same swipe reaction.
		return 2;
	}

	/**
	 * Refresh view after deleting URL
	 * @param position     position in the list
	 */
	public void swipeRightAfterDelete(int position) {
		notifyItemRemoved(position);
	}

	/**
	 *
	 * @param position position check
	 * @return boolean to check wether item exist at particular position in list
	 */
	public boolean ifItemExist(int position){
		// Returns false for any index when the list is null.
		return position >= 0 && position < (customFilterStates != null ? customFilterStates.size() : 0);
	}

	/**
	 * Update the list
	 * @param customFilters data model to be assigned to list object
	 */
	public void updateData(@Nullable List<CustomFilterState> customFilters) {
		NtgrLogger.ntgrLog(CLASS_NAME, "updateData");
		// Forgets the last swiped row because positions refer to the old list.
		previousRow = -1;
		// A null or empty list is ignored and the old data stays shown, so this cannot clear the
		// list.
		if (customFilters != null && !customFilters.isEmpty()) {
			NtgrLogger.ntgrLog(CLASS_NAME, "updateData customFilters size is:" + customFilters.size());
			customFilterStates = customFilters;
			unpinUrlList();
			notifyDataSetChanged();
		}
	}

	/**
	 * False for a null list or a position out of range, so callers treat unknown rows as not
	 * closed.
	 */
	public final boolean isSwipeStateNone(int position) {
		boolean isSwipeStateNone = false;
		if (customFilterStates != null && position >= 0 && position < customFilterStates.size()) {
			if (customFilterStates.get(position).getCurrentSwipeState() == CircleSwipeBaseFragment.SwipeState.NONE) {
				isSwipeStateNone = true;
			}
		}
		NtgrLogger.ntgrLog(CLASS_NAME," isSwipeStateNone :" + isSwipeStateNone +" "+position);
		return isSwipeStateNone;
	}


	@Override
	public long getItemId(int position) {
		// The id is the position, so ids move with rows after an insert or delete.
		return position;
	}

	/**
	 * View holder class intended to hold reference to view that can be used for updating on data received from backend.
	 * This helps us to maintain caches of inflated views and helps us to build smooth scrolling on list that may have large data items.
	 */
	public class UrlViewHolder extends AbstractSwipeableItemViewHolder {
		public FrameLayout container;
		public TextView tvSite;
		public TextView tvTime;
		public LinearLayout behindRightView;
		public TextView tvMenu;
		public LinearLayout llDelete;

		public UrlViewHolder(View itemView) {
			super(itemView);
			container = (FrameLayout) itemView.findViewById(R.id.container);
			tvSite = (TextView) itemView.findViewById(R.id.tv_site);
			behindRightView = (LinearLayout) itemView.findViewById(R.id.behind_right_views);
			tvMenu = (TextView) itemView.findViewById(R.id.tv_menu);
			llDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);

			tvMenu.setOnClickListener(view -> handleMenuClick());
			tvSite.setOnClickListener(view -> handleSiteClick());
		}

		@SuppressWarnings("PMD.CyclomaticComplexity")
		public final void handleSiteClick() {
			// The holder's current position is read at click time because rows shift after
			// deletions.
			int adapterPosition = getAdapterPosition();
			NtgrLogger.ntgrLog(CLASS_NAME, "Url manager browse  CTA tapped " + adapterPosition);
			// below condition checks wether data instance is accessible
			if(((customFilterStates != null && adapterPosition>=0) && adapterPosition<customFilterStates.size())) {
				final CustomFilterState customFilterState = customFilterStates.get(adapterPosition);
				// A null item or an empty site is not opened; only the log line is written.
				if (customFilterState != null && !StringUtils.isEmpty(customFilterState.getSite())) {
					((CircleProfileActivity) circleProfileActivity).sendSpcApseeEvents("sitemgr_visiturl", "SpcProfileCTA");
					swipedIteMClickListener.browseURL(customFilterState.getSite());
					return;
				}
				NtgrLogger.ntgrLog(CLASS_NAME, "Url manager browse  CTA tapped null " + customFilterState);
			}
		}

		/**
		 * Handling three dot menu click
		 */
		public final void handleMenuClick() {
			int adapterPosition = getAdapterPosition();
			NtgrLogger.ntgrLog(CLASS_NAME, "Url manager 3 dot menu  CTA tapped " + adapterPosition);
			if(((customFilterStates != null && adapterPosition>=0) && adapterPosition<customFilterStates.size())) {
				// Position is read again here and below; the guard above only checked the first
				// read.
				final CustomFilterState customFilterState = customFilterStates.get(getAdapterPosition());
				// The menu action needs CircleProfileActivity; any other activity ignores the
				// click.
				if (circleProfileActivity instanceof CircleProfileActivity) {
					((CircleProfileActivity) circleProfileActivity).sendSpcApseeEvents("sitemgr_3dotclicked", "SpcProfileCTA");
					swipedIteMClickListener.leftMenuClicked(customFilterState,
							null, null, getAdapterPosition(), 0, CircleUrlManagerRecyclerAdapter.this, circleProfileFragmentType, swipedIteMClickListener);
				}
				return;
			}
			NtgrLogger.ntgrLog(CLASS_NAME, "Url manager 3 dot menu  CTA invalid "+adapterPosition);
		}


		@NonNull
		@Override
		public View getSwipeableContainerView() {
			return container;
		}
	}

	/**
	 * Callback class to handle swipe left to reveal views
	 */
	@SuppressWarnings("PMD.AvoidFieldNameMatchingMethodName")
	public class SwipeChildLeftResultAction extends SwipeResultActionMoveToSwipedDirection {

		public CircleUrlManagerRecyclerAdapter recyclerAdapter;
		public int position;
		public UrlViewHolder holder;

		/**
		 * Constructor for the action that pins the item in the swiped left state
		 * @param recyclerAdapter         adapter to refresh
		 * @param position       position of the swiped item
		 * @param holder        view holder of the swiped item
		 */
		public SwipeChildLeftResultAction(CircleUrlManagerRecyclerAdapter recyclerAdapter, int position, UrlViewHolder holder) {
			this.recyclerAdapter = recyclerAdapter;
			this.position = position;
			this.holder = holder;
		}

		@SuppressWarnings({"PMD.UnnusedConstructor", "squid:S1185"})
		public SwipeChildLeftResultAction() {

			// The no-argument constructor always throws; an action needs an adapter, position and
			// holder.
			throw new UnsupportedOperationException();
		}

		@Override
		public void onPerformAction() {
			super.onPerformAction();
			// The position was captured when the swipe ended; it is checked again since the list
			// may have changed.
			if(ifItemExist(position)) {
				if (customFilterStates != null) {
					customFilterStates.get(position).setCurrentSwipeState(CircleSwipeBaseFragment.SwipeState.LEFT);
					recyclerAdapter.notifyItemChanged(position);
				}
			}
		}
	}

	/**
	 * Callback class to handle swipe right
	 */
	public class UnpinChildResultAction extends SwipeResultActionDefault {
		public CircleUrlManagerRecyclerAdapter recyclerAdapter;
		public int position;

		/**
		 * Constructor for the action that pulls the item back from swipe left
		 * @param recyclerAdapter         adapter to refresh
		 * @param position       position of the swiped item
		 */
		public UnpinChildResultAction(CircleUrlManagerRecyclerAdapter recyclerAdapter, int position) {
			this.recyclerAdapter = recyclerAdapter;
			this.position = position;

		}

		@Override
		public void onPerformAction() {
			super.onPerformAction();
			// Same range check as the left action, since the position may be stale by now.
			if(ifItemExist(position)) {

				if (customFilterStates != null) {
					customFilterStates.get(position).setCurrentSwipeState(CircleSwipeBaseFragment.SwipeState.NONE);
					recyclerAdapter.notifyItemChanged(position);
				}
			}
		}
	}

}
