/*
 * Concrete binding for the info card gallery layout. Only the header and titles are in the id
 * table; mapBindings finds the root and the three cards by their binding tags, and the constructor
 * then clears those tags. setActivity, or setVariable with BR.activity, stores the activity, sets
 * flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it wraps the activity in two reusable
 * listeners, one calling selectedCard and one calling selectedInfo, and gives both to every card.
 */
package com.torvilor.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvilor.uicomponents.BR;
import com.torvilor.uicomponents.R;

public class GalleryNdsInfoCardLayoutBindingImpl extends GalleryNdsInfoCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and titles take slots 4 to 7, the cards slots 1 to 3 and the root slot 0,
        // which gives the 8 slots requested from mapBindings.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.title3, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created the first time executeBindings needs it and reused on later passes; only the
     * activity inside it is replaced.
     */
    private ListenerImpl mActivitySelectedCardComNetgearUicomponentsCardsNDSInfoCardListener;
    private ListenerImpl1 mActivitySelectedInfoComNetgearUicomponentsCardsNDSInfoCardListener;

    public GalleryNdsInfoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalleryNdsInfoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvilor.uicomponents.cards.NDSInfoCard) bindings[1]
            , (com.torvilor.uicomponents.cards.NDSInfoCard) bindings[2]
            , (com.torvilor.uicomponents.text.NDSHeadline) bindings[4]
            , (com.torvilor.uicomponents.cards.NDSInfoCard) bindings[3]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[5]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[6]
            , (com.torvilor.uicomponents.text.NDSMicroHeadline) bindings[7]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.cardA.setTag(null);
        this.cardB.setTag(null);
        this.longStringCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.activity == variableId) {
            setActivity((com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, flags are 0x2 right after
            // construction, and setActivity makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding about BR.activity, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity activity = mActivity;
        ListenerImpl androidXDatabindingViewDataBindingSafeUnboxActivitySelectedCardCom = null;
        ListenerImpl1 androidXDatabindingViewDataBindingSafeUnboxActivitySelectedInfoCom = null;

        // Mask 0x3 covers both a new activity (0x1) and a full invalidate (0x2). With flags at 0x3
        // as in the example above, both listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity both locals stay null, so the cards below receive null
                // listeners.
                if (activity != null) {
                    // read activity::selectedCard
                    androidXDatabindingViewDataBindingSafeUnboxActivitySelectedCardCom = ((mActivitySelectedCardComNetgearUicomponentsCardsNDSInfoCardListener == null) ? (mActivitySelectedCardComNetgearUicomponentsCardsNDSInfoCardListener = new ListenerImpl()) : mActivitySelectedCardComNetgearUicomponentsCardsNDSInfoCardListener).setValue(activity);
                    // read activity::selectedInfo
                    androidXDatabindingViewDataBindingSafeUnboxActivitySelectedInfoCom = ((mActivitySelectedInfoComNetgearUicomponentsCardsNDSInfoCardListener == null) ? (mActivitySelectedInfoComNetgearUicomponentsCardsNDSInfoCardListener = new ListenerImpl1()) : mActivitySelectedInfoComNetgearUicomponentsCardsNDSInfoCardListener).setValue(activity);
                }
        }
        // Applied to all three cards on every matching pass, and the same two listener objects are
        // shared among them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardA.setSelectedListener(androidXDatabindingViewDataBindingSafeUnboxActivitySelectedCardCom);
            this.cardA.setInfoListener(androidXDatabindingViewDataBindingSafeUnboxActivitySelectedInfoCom);
            this.cardB.setSelectedListener(androidXDatabindingViewDataBindingSafeUnboxActivitySelectedCardCom);
            this.cardB.setInfoListener(androidXDatabindingViewDataBindingSafeUnboxActivitySelectedInfoCom);
            this.longStringCard.setSelectedListener(androidXDatabindingViewDataBindingSafeUnboxActivitySelectedCardCom);
            this.longStringCard.setInfoListener(androidXDatabindingViewDataBindingSafeUnboxActivitySelectedInfoCom);
        }
    }
    public static class ListenerImpl implements com.torvilor.uicomponents.cards.NDSInfoCard.Listener{
        private com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity value;
        /**
         * Returns null for a null activity, so a card gets no listener rather than one with
         * nothing to call.
         */
        public ListenerImpl setValue(com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(){
            // Forwards a card's selection click to the activity stored by the most recent
            // setValue.
            this.value.selectedCard();
        }
    }
    public static class ListenerImpl1 implements com.torvilor.uicomponents.cards.NDSInfoCard.Listener{
        private com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity value;
        public ListenerImpl1 setValue(com.torvilor.uicomponents.cards.NDSInfoCardGalleryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(){
            // Forwards a card's info click to selectedInfo on the stored activity.
            this.value.selectedInfo();
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2; only
     * bits 0 and 1 are used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
