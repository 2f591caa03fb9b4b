/*
 * Concrete binding for the profile education screen: the root RelativeLayout includes a header
 * layout in slot 1, and five views found by id fill slots 2 to 6. Only the header include is
 * observed, as local field 0. A change there sets bit 0x1 of mDirtyFlags, and a full invalidation
 * sets 0x2. executeBindings clears both and runs the header's own pass, since nothing else is
 * bound here.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvilor.netgearup.R;

public class ActivityProfileEducationScreenBindingImpl extends ActivityProfileEducationScreenBinding
{

	@Nullable
	public static final IncludedLayouts sIncludes;
	@NonNull
	public final RelativeLayout mboundView0;
	public long mDirtyFlags = -1L;

	static
	{
		sIncludes = new IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] {"common_app_header"}, new int[] {1}, new int[] {R.layout.common_app_header});
	}

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.tab_image, 2);
		sViewsWithIds.put(R.id.rl_center, 3);
		sViewsWithIds.put(R.id.ed_header, 4);
		sViewsWithIds.put(R.id.ed_desc, 5);
		sViewsWithIds.put(R.id.primary_cta, 6);
	}


	public ActivityProfileEducationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public ActivityProfileEducationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// One local field, the header. Slots feed the superclass in its parameter order: 1 header,
		// 5 edDesc, 4 edHeader, 6 primaryCta, 3 rlCenter, 2 tabImage. This matches the ids listed
		// in sViewsWithIds.
		super(bindingComponent, root, 1, (CommonAppHeaderBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (RelativeLayout) bindings[3], (ImageView) bindings[2]);
		setContainedBinding(this.circleHeader);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// 0x2 marks a full refresh. executeBindings has nothing of its own to apply, but the
			// bit makes hasPendingBindings report true until the next pass.
			mDirtyFlags = 0x2L;
		}
		circleHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(mDirtyFlags != 0)
			{
				return true;
			}
		}
		if(circleHeader.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// The header include gets the same owner so it observes the same lifecycle.
		circleHeader.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch(localFieldId)
		{
			case 0:
				return onChangeCircleHeader((CommonAppHeaderBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeCircleHeader(CommonAppHeaderBinding circleHeader, int fieldId)
	{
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

	@Override
	public void executeBindings()
	{
		synchronized(this)
		{
			// Flags are simply reset, because whichever bit was set, the only work left is the
			// header's pass.
			mDirtyFlags = 0;
		}
		executeBindingsOn(circleHeader);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{

		// No variables exist here, and true is returned for any id.
		return true;
	}

}
