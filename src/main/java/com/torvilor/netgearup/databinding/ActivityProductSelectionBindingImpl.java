/*
 * Binds the product selection screen: a root ConstraintLayout holds a toolbar include and a
 * LinearLayout with six product_item_list_layout includes, plus a scroll view, a title text and a
 * divider found by id. The binding owns the seven included bindings. It passes invalidation, the
 * lifecycle owner, pending-work checks and binding passes on to each of them. A long bit mask,
 * mDirtyFlags, is guarded by synchronizing on this. It records which include changed (bits 0x1 to
 * 0x40) and whether a full refresh is due (0x80). executeBindings reads and clears the mask, and
 * only a full refresh fills each product row with its fixed drawable and string.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.netgearup.R;

public class ActivityProductSelectionBindingImpl extends ActivityProductSelectionBinding
{

	@Nullable
	public static final IncludedLayouts sIncludes;
	@NonNull
	public final ConstraintLayout mboundView0;
	@NonNull
	public final LinearLayout mboundView1;
	/**
	 * Bit mask of pending work. It starts with every bit set, but the constructor's invalidateAll
	 * replaces it with 0x80 before any pass runs.
	 */
	public long mDirtyFlags = -1L;

	static
	{
		// Twelve slots cover every tagged view and include. Slot 0, the root, includes the toolbar
		// in slot 2. Slot 1, the LinearLayout, includes six copies of the product row layout in
		// slots 3 to 8, in the order given.
		sIncludes = new IncludedLayouts(12);
		sIncludes.setIncludes(0, new String[] {"common_toolbar_reskin"}, new int[] {2}, new int[] {R.layout.common_toolbar_reskin});
		sIncludes.setIncludes(1, new String[] {"product_item_list_layout", "product_item_list_layout", "product_item_list_layout", "product_item_list_layout", "product_item_list_layout", "product_item_list_layout"}, new int[] {3, 4, 5, 6, 7, 8}, new int[] {R.layout.product_item_list_layout, R.layout.product_item_list_layout, R.layout.product_item_list_layout, R.layout.product_item_list_layout, R.layout.product_item_list_layout, R.layout.product_item_list_layout});
	}

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		// Views reached only by id take the remaining slots 9 to 11, so the 12 slots end at index
		// 11.
		sViewsWithIds.put(R.id.scroll_view, 9);
		sViewsWithIds.put(R.id.product_menu_title, 10);
		sViewsWithIds.put(R.id.ll_product_mobile_hotspot_divider, 11);
	}


	public ActivityProductSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// mapBindings walks the inflated tree once and fills a 12-slot array using sIncludes and
		// sViewsWithIds. The second constructor then reads the views back out of that array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	public ActivityProductSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Seven is the number of local fields, one per included binding, numbered 0 to 6 as
		// onFieldChange expects. The casts pick slots by index, so each argument's position must
		// match the superclass constructor's parameter order, or a view lands in the wrong field
		// or a cast fails.
		super(bindingComponent, root, 7, (ProductItemListLayoutBinding) bindings[3], (ProductItemListLayoutBinding) bindings[4], (ProductItemListLayoutBinding) bindings[7], (ProductItemListLayoutBinding) bindings[6], (ProductItemListLayoutBinding) bindings[8], (View) bindings[11], (ProductItemListLayoutBinding) bindings[5], (TextView) bindings[10], (CommonToolbarReskinBinding) bindings[2], (ScrollView) bindings[9]);
		// Registering each include as contained ties it to this binding, so rebind requests from
		// it go through this binding.
		setContainedBinding(this.llProduct);
		setContainedBinding(this.llProductCable);
		setContainedBinding(this.llProductLte);
		setContainedBinding(this.llProductMesh);
		setContainedBinding(this.llProductMobileHotspot);
		setContainedBinding(this.llProductRouter);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// The tag only served mapBindings in finding this view, so it is cleared once the view is
		// held.
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		setContainedBinding(this.rlHeader);
		// Stores this binding on the root view so DataBindingUtil can find it later. invalidateAll
		// then schedules the first pass, which sets every row's image and label.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Assigns rather than ORs, so any pending per-include bits are dropped. This is fine
			// because 0x80 alone triggers the full refresh and every include is invalidated below
			// anyway.
			mDirtyFlags = 0x80L;
		}
		rlHeader.invalidateAll();
		llProduct.invalidateAll();
		llProductCable.invalidateAll();
		llProductRouter.invalidateAll();
		llProductMesh.invalidateAll();
		llProductLte.invalidateAll();
		llProductMobileHotspot.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			// Own flags are checked under the lock. The includes are then asked in turn outside
			// it, and the first one with pending work ends the search.
			if(mDirtyFlags != 0)
			{
				return true;
			}
		}
		if(rlHeader.hasPendingBindings())
		{
			return true;
		}
		if(llProduct.hasPendingBindings())
		{
			return true;
		}
		if(llProductCable.hasPendingBindings())
		{
			return true;
		}
		if(llProductRouter.hasPendingBindings())
		{
			return true;
		}
		if(llProductMesh.hasPendingBindings())
		{
			return true;
		}
		if(llProductLte.hasPendingBindings())
		{
			return true;
		}
		if(llProductMobileHotspot.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		// Hands the same owner to every include so they observe the same lifecycle as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		rlHeader.setLifecycleOwner(lifecycleOwner);
		llProduct.setLifecycleOwner(lifecycleOwner);
		llProductCable.setLifecycleOwner(lifecycleOwner);
		llProductRouter.setLifecycleOwner(lifecycleOwner);
		llProductMesh.setLifecycleOwner(lifecycleOwner);
		llProductLte.setLifecycleOwner(lifecycleOwner);
		llProductMobileHotspot.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Each id from 0 to 6 maps to one include. Any other id returns false without touching the
		// flags.
		switch(localFieldId)
		{
			case 0:
				return onChangeLlProductMobileHotspot((ProductItemListLayoutBinding) object, fieldId);
			case 1:
				return onChangeRlHeader((CommonToolbarReskinBinding) object, fieldId);
			case 2:
				return onChangeLlProductMesh((ProductItemListLayoutBinding) object, fieldId);
			case 3:
				return onChangeLlProduct((ProductItemListLayoutBinding) object, fieldId);
			case 4:
				return onChangeLlProductCable((ProductItemListLayoutBinding) object, fieldId);
			case 5:
				return onChangeLlProductRouter((ProductItemListLayoutBinding) object, fieldId);
			case 6:
				return onChangeLlProductLte((ProductItemListLayoutBinding) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeLlProductMobileHotspot(ProductItemListLayoutBinding llProductMobileHotspot, int fieldId)
	{
		// Only field id 0 counts as a change. For it, bit 0x1 is set and true is returned so a
		// rebind is requested. The handlers below follow the same pattern with bits 0x2 through
		// 0x40.
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRlHeader(CommonToolbarReskinBinding rlHeader, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLlProductMesh(ProductItemListLayoutBinding llProductMesh, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLlProduct(ProductItemListLayoutBinding llProduct, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLlProductCable(ProductItemListLayoutBinding llProductCable, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLlProductRouter(ProductItemListLayoutBinding llProductRouter, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLlProductLte(ProductItemListLayoutBinding llProductLte, int fieldId)
	{
		if(fieldId == 0)
		{
			synchronized(this)
			{
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings()
	{
		// The flags are copied and reset under the lock. A change that arrives while views are
		// being set then marks a new bit for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only the full-refresh bit sets the rows' content. Example: after onChangeLlProductMesh
		// alone, dirtyFlags is 0x4 and 0x4 & 0x80 is 0, so no drawable or string is reloaded and
		// only the include passes below run.
		if((dirtyFlags & 0x80L) != 0)
		{
			this.llProduct.setItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_wifi_router));
			this.llProduct.setItemLabel(getRoot().getResources().getString(R.string.text_prod_sel_wifi_router));
			this.llProductCable.setItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_device_cable_modem_router));
			this.llProductCable.setItemLabel(getRoot().getResources().getString(R.string.text_prod_sel_cable_router));
			this.llProductLte.setItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_device_router));
			this.llProductLte.setItemLabel(getRoot().getResources().getString(R.string.text_prod_sel_lte));
			this.llProductMesh.setItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_device_mesh_system));
			this.llProductMesh.setItemLabel(getRoot().getResources().getString(R.string.text_prod_sel_mesh));
			this.llProductMobileHotspot.setItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_device_mobile_hotspot));
			this.llProductMobileHotspot.setItemLabel(getRoot().getResources().getString(R.string.text_mobile_hotspot));
			this.llProductRouter.setItemImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_device_range_extender));
			this.llProductRouter.setItemLabel(getRoot().getResources().getString(R.string.text_prod_sel_range_extender));
		}
		// Each include runs its own pending bindings whether or not any bit was set here.
		executeBindingsOn(rlHeader);
		executeBindingsOn(llProduct);
		executeBindingsOn(llProductCable);
		executeBindingsOn(llProductRouter);
		executeBindingsOn(llProductMesh);
		executeBindingsOn(llProductLte);
		executeBindingsOn(llProductMobileHotspot);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{

		// No variable is declared, so nothing is stored, yet true is returned for every id and
		// value.
		return true;
	}

}
