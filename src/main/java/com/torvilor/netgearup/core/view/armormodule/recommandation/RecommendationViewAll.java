/*
 * Shows the current router's security recommendations in a swipeable list. Each row's button
 * starts that recommendation's flow, and swiping a row left pins it open to show a delete area
 * behind it. Every resume reloads the list from the database, passes it with the router serial to
 * a delete check, and builds a fresh adapter and swipe manager. It then refreshes the empty-state
 * text and the background colour. The adapter is abstract: the activity's anonymous subclass
 * supplies click and delete handling, and both work on the same list instance, whose pinned flags
 * record which rows are held open.
 */
package com.torvilor.netgearup.core.view.armormodule.recommandation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.torvilor.logging.NtgrLog;
import com.torvilor.netgearup.R;
import com.torvilor.netgearup.core.database.DatabaseManager;
import com.torvilor.netgearup.core.model.SecurityScoreModel;
import com.torvilor.netgearup.core.utils.ArmorUtils;
import com.torvilor.netgearup.core.utils.LiveDataExtensionsKt;
import com.torvilor.netgearup.core.utils.ProductTypeUtils;
import com.torvilor.netgearup.core.utils.armormodule.DataOfSecurityScore;
import com.torvilor.netgearup.core.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecommendationViewAll extends BaseActivity implements View.OnClickListener {
    public static final String CLASS_NAME = "RecommendationViewAll";

    public RecyclerView recommendationListView;
    @Nullable
    protected DatabaseManager databaseManager;
    public TextView txtNoRecommendation;
    public RelativeLayout recommViewAllParent;
    /**
     * onResume replaces this reference rather than refilling it. The adapter keeps whatever
     * instance it was given, so initListView must run after the reload for the list to show new
     * data.
     */
    @NonNull protected List<SecurityScoreModel> securityScoreModelList = new ArrayList<>();
    @NonNull
    public String from = "";
    @Nullable
    private RecyclerViewSwipeManager swipeManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView so the layout inflates with the Orbi or
        // Nighthawk style.
        if (ProductTypeUtils.isOrbi()) {
            setTheme(R.style.OrbiAppTheme_NoTitle);
        } else {
            setTheme(R.style.NighthawkAppTheme_NoTitle);
        }

        setContentView(R.layout.activity_recommandation);
        databaseManager = DatabaseManager.getInstance(this);

        recommendationListView = findViewById(R.id.recc_list);
        txtNoRecommendation = findViewById(R.id.txt_no_recommendation);
        TextView layoutBackButton = findViewById(R.id.nighthawk_back);
        recommViewAllParent = findViewById(R.id.recomm_view_All_parent);


        layoutBackButton.setOnClickListener(v -> finish());

        // Objects.requireNonNull throws NullPointerException here if the launching intent has no
        // "From" extra, so the activity cannot start without one.
        from = Objects.requireNonNull(getIntent().getStringExtra("From"));
    }

    /**
     * Orbi keeps the layout's own background; every other product type gets the Nighthawk
     * background colour.
     */
    public final void setUPUi(){
        if(!ProductTypeUtils.isOrbi()) {
            recommViewAllParent.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
        }
    }

    /**
     * Builds a new adapter over the current securityScoreModelList and wraps it for swiping. It
     * runs on every resume, after the list has been reloaded.
     */
    private void initListView() {

        if (databaseManager != null) {
            // Skipped when there is no DatabaseManager; the list then goes to the adapter without
            // this check.
            ArmorUtils.checkDataForDeleteRecommendation(securityScoreModelList, databaseManager, routerStatusModel.getSerialNumber());
        }

        recommendationListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The anonymous subclass captures the activity, so both handlers read the activity's list
        // field, the from value and the shared preferences.
        final RecommendationAdapter myItemAdapter = new RecommendationAdapter(securityScoreModelList) {
            @Override
            public void onClickView(@NonNull final View v) {
                // The tag is the recommendation type that onBindViewHolder stored on the button.
                String isClickon = (String)v.getTag();
                final RecommendationViewAll recommandationViewAll = RecommendationViewAll.this;

                // observeOnce takes a single value of the armor portal toggle and passes it to the
                // navigation call. The navigation therefore happens once per tap, not each time
                // the toggle changes.
                LiveDataExtensionsKt.observeOnce(RecommendationViewAll.this.armorPortalPreferences.getArmorPortalToggle(), (Observer<Boolean>) isupdateRequired ->
                        ArmorUtils.armorRecommendationNav(isClickon,recommandationViewAll,from,isupdateRequired));



            }

            @Override
            public void onClickDeleteRecomm(int x) {

                // x is the position captured when the row was bound; rows are rebound through
                // notifyDataSetChanged after each delete, so it matches the current list.
                final SecurityScoreModel securityScoreModel = securityScoreModelList.get(x);

                if (databaseManager != null) {

                    ArmorUtils.deleteRecommendation(securityScoreModelList,securityScoreModel,databaseManager,routerStatusModel.getSerialNumber());
                }

                // Runs even without a DatabaseManager, so the list is redrawn and the empty-state
                // text is updated either way.
                updateList();
            }
        };

        // The previous manager is released before a new one wraps the new adapter, so repeated
        // resumes do not stack swipe managers on the same RecyclerView.
        if (swipeManager != null) {
            swipeManager.release();
        }
        swipeManager = new RecyclerViewSwipeManager();
        // The RecyclerView gets the wrapped adapter, not myItemAdapter, so updateList's notify and
        // count calls go through the wrapper.
        RecyclerView.Adapter wrappedAdapter = swipeManager.createWrappedAdapter(myItemAdapter);
        recommendationListView.setAdapter(wrappedAdapter);
        swipeManager.attachRecyclerView(recommendationListView);

    }

    @Override
    public void onClick(@NonNull final View view) {
        if (view.getId() == R.id.nighthawk_back) {
            finish();
        } else {
            // Any other clicked view id is only logged.
            NtgrLog.log(CLASS_NAME, "onClick: default case called, no action available.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applicationLifecycleHandler.registerWizardController(upController);

        // Clearing empties the instance the previous adapter still holds. If databaseManager is
        // null, the list stays empty and updateList shows the no-recommendation text.
        securityScoreModelList.clear();

        if (databaseManager != null) {

            securityScoreModelList = ArmorUtils.getRecommendationList(routerStatusModel,databaseManager);
        }

        initListView();
        updateList();
        setUPUi();
    }

    public void updateList() {
        NtgrLog.log(CLASS_NAME, "updateList");
        // Does nothing until a list view with an adapter exists, so a call before initListView is
        // harmless.
        if (recommendationListView != null && recommendationListView.getAdapter() != null) {
            recommendationListView.getAdapter().notifyDataSetChanged();

            NtgrLog.log(CLASS_NAME, "updateList -> recommendation size is: " + recommendationListView.getAdapter().getItemCount());
            // Example: after the last recommendation is deleted, the count is 0, so the empty text
            // becomes visible; with 3 items it is GONE.
            if (recommendationListView.getAdapter().getItemCount() == 0) {
                txtNoRecommendation.setVisibility(View.VISIBLE);
            } else {
                txtNoRecommendation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter whose rows can only be swiped left, to a fixed amount. A row's isPinned flag decides
     * whether it is drawn open on bind, and starting any swipe closes all rows first.
     */
    public abstract class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.RecommandationViewHolder>
            implements SwipeableItemAdapter<RecommendationAdapter.RecommandationViewHolder> {

        public List<SecurityScoreModel> securityScoreModelsHolder;
        public final DataOfSecurityScore dataOfSecurityScore;
        public final float swipeWidth;

        public RecommendationAdapter(@NonNull final List<SecurityScoreModel> securityScoreModelList) {

            securityScoreModelsHolder = securityScoreModelList;
            dataOfSecurityScore = new DataOfSecurityScore();
            // With stable ids on and getItemId returning the position, an id names a slot in the
            // list, not a particular recommendation.
            setHasStableIds(true);
            // The swipe amounts are negative fractions of the item width, meaning a left slide: a
            // row opens 20% on phones and 10% on tablets (R.bool.isTablet).
            swipeWidth = getResources().getBoolean(R.bool.isTablet) ? -0.1f : -0.2f;

        }

        @NonNull
        @Override
        public RecommandationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(RecommendationViewAll.this).inflate(R.layout.recommandation_view_all, parent, false);
            RecommandationViewHolder recommandationViewHolder = new RecommandationViewHolder(view);

            if (ProductTypeUtils.isNighthawk()) {
                recommandationViewHolder.llContainer.setBackgroundColor(getResources().getColor(R.color.nighthawk_bg_color));
            }

            return recommandationViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecommandationViewHolder holder, final int position) {

            // Title, description, button label and risk icon all come from the recommendation type
            // via DataOfSecurityScore.
            DataOfSecurityScore.RecommendationData dataTypes = dataOfSecurityScore.getRecommendationData(securityScoreModelsHolder.get(position).getType(), RecommendationViewAll.this);
            holder.title.setText(dataTypes.getTitle());
            holder.desc.setText(dataTypes.getDescription());

            if(!ProductTypeUtils.isOrbi()) {
                holder.reccButton.setTextColor(getResources().getColor(R.color.white));
                holder.reccButton.setBackgroundResource(R.drawable.purple_button_bg);
            }

            holder.reccButton.setText(dataTypes.getButtonName());
            // The tag carries the type to onClickView, which reads it back as a String.
            holder.reccButton.setTag(securityScoreModelsHolder.get(position).getType());
            holder.riskImage.setImageResource(dataTypes.getRiskIconId());

            holder.reccButton.setOnClickListener(this::onClickView);

            // The delete area behind the row passes this bind-time position to
            // onClickDeleteRecomm.
            holder.rlBehindView.setOnClickListener((v) -> {
                onClickDeleteRecomm(position);
            });

            holder.setMaxLeftSwipeAmount(swipeWidth);
            // A pinned row is drawn already slid by swipeWidth, so it stays open after a rebind
            // such as notifyDataSetChanged; an unpinned row is drawn closed at 0.
            holder.setSwipeItemHorizontalSlideAmount(securityScoreModelsHolder.get(position).isPinned() ? swipeWidth : 0);

            // Sent on every bind, so a row that is rebound, for example after a refresh, sends the
            // shown event again.
            ArmorUtils.sendArmorRecommendationShownEvent(securityScoreModelsHolder.get(position).getType(), RecommendationViewAll.this);

        }

        @Override
        public int getItemCount() {
            return securityScoreModelsHolder.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public abstract void onClickView(View view);

        public abstract void onClickDeleteRecomm(final int position);

        @Override
        public void onSwipeItemStarted(@NonNull RecommandationViewHolder holder, int position) {
            // Unpins every row and redraws the whole list, closing any open row when a new swipe
            // begins; only the swiped row can then be pinned again by SwipeLeftResultAction.
            setAllDeviceListPinnedFalse();
            notifyDataSetChanged();
        }

        private void setAllDeviceListPinnedFalse() {
            for (int count = 0; count < securityScoreModelsHolder.size(); count++) {
                securityScoreModelsHolder.get(count).setPinned(false);
            }
        }

        @Override
        public int onGetSwipeReactionType(@NonNull RecommandationViewHolder holder, int position, int x, int y) {
            // Every row reacts the same way: left swipes only.
            return SwipeableItemConstants.REACTION_CAN_SWIPE_LEFT;
        }

        @Override
        public void onSetSwipeBackground(@NonNull RecommandationViewHolder holder, int position, int type) {
            // The delete area is hidden while a row rests in its neutral state and shown as soon
            // as a swipe background is requested.
            if (type == SwipeableItemConstants.DRAWABLE_SWIPE_NEUTRAL_BACKGROUND) {
                holder.rlBehindView.setVisibility(View.GONE);
            } else {
                holder.rlBehindView.setVisibility(View.VISIBLE);
            }
        }

        @Nullable
        @Override
        public SwipeResultAction onSwipeItem(@NonNull RecommandationViewHolder holder, int position, int result) {
            switch (result) {
                case SwipeableItemConstants.RESULT_SWIPED_LEFT: {
                    return new SwipeLeftResultAction(this, position);
                }
                default: {
                    if (position != -1L) {
                        return new UnpinResultAction(this, position);
                    } else {
                        return null;
                    }
                }
            }
        }

        /**
         * Leaves the row slid in the swiped direction and marks its model pinned. It notifies a
         * change only if the row was not already pinned.
         */
        public class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {

            public final int position;
            public final RecommendationAdapter recommendationAdapter;

            public SwipeLeftResultAction(RecommendationAdapter recommendationAdapter, int position) {
                this.position = position;
                this.recommendationAdapter = recommendationAdapter;
            }

            @Override
            public void onPerformAction() {
                super.onPerformAction();

                // Reads the shared list by the position taken when the swipe finished.
                SecurityScoreModel securityScoreModel = securityScoreModelsHolder.get(position);
                if (!securityScoreModel.isPinned()) {
                    securityScoreModel.setPinned(true);
                    recommendationAdapter.notifyItemChanged(position);
                }
            }
        }

        /**
         * Lets the row return to its default place and clears its pinned flag. It notifies only
         * when the flag actually changed.
         */
        public class UnpinResultAction extends SwipeResultActionDefault {

            public final int position;
            public final RecommendationAdapter recommendationAdapter;

            public UnpinResultAction(@NonNull RecommendationAdapter recommendationAdapter, int position) {
                this.position = position;
                this.recommendationAdapter = recommendationAdapter;
            }

            @Override
            public void onPerformAction() {
                super.onPerformAction();

                SecurityScoreModel securityScoreModel = securityScoreModelsHolder.get(position);
                if (securityScoreModel.isPinned()) {
                    securityScoreModel.setPinned(false);
                    recommendationAdapter.notifyItemChanged(position);
                }
            }
        }

        /**
         * Holds one row's views; llContainer is the part that slides during a swipe, uncovering
         * rlBehindView beneath it.
         */
        public class RecommandationViewHolder extends AbstractSwipeableItemViewHolder {

            protected final TextView title;
            protected final TextView desc;
            protected final TextView reccButton;
            protected final ImageView riskImage;
            protected final View view;

            protected final RelativeLayout rlBehindView;
            protected final ConstraintLayout llContainer;



            public RecommandationViewHolder(@NonNull View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.recc_title);
                desc = itemView.findViewById(R.id.recc_desc);
                reccButton = itemView.findViewById(R.id.recc_button);
                view = itemView.findViewById(R.id.separator);
                riskImage = itemView.findViewById(R.id.risk_image);
                // On non-Orbi products the separator is painted white when the holder is created,
                // not on each bind.
                if(!ProductTypeUtils.isOrbi()) {
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }

                rlBehindView = itemView.findViewById(R.id.behind_views);
                llContainer = itemView.findViewById(R.id.recommendation_item_layout);
            }

            @NonNull
            @Override
            public View getSwipeableContainerView() {
                //noinspection ConstantConditions
                return llContainer;
            }
        }
    }
}
