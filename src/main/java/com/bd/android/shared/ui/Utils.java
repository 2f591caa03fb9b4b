package com.bd.android.shared.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;

/**
 * Static helpers for app icons, drawable tinting and on-screen visibility checks.
 */
public class Utils {

	/**
	 * Returns the icon resource id declared by the named package, or 0 when that package is not
	 * installed.
	 */
	public static int getResourceId(Context context, String packageName){

		PackageInfo packageInfo = null;

		try {
			// Flags 0 asks for the basic package info only, which is enough to read the
			// application icon.
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}

		return packageInfo.applicationInfo.icon;
	}

	/**
	 * Looks up the icon id first, so a missing package leads to a resource id of 0 in the built
	 * URI.
	 */
	public static void setAppIconToImageView(Context context, String packageName, ImageView imageView)
	{
		int resourceId = getResourceId(context, packageName);

		setAppIconToImageView(context, packageName, resourceId, imageView);
	}

	public static void setAppIconToImageView(Context context, String packageName, int resourceId,
			ImageView imageView)
	{
		Uri imageUri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).
				authority(packageName).path(String.valueOf(resourceId)).build();

		// The default system app icon shows while loading, and it also stays when the URI cannot
		// be resolved.
		Glide.with(context).load(imageUri).placeholder(android.R.drawable.sym_def_app_icon).into(imageView);

	}

	/**
	 * Returns null only when the drawable resource cannot be loaded; otherwise returns a wrapped
	 * copy tinted with the colour state list.
	 */
	@Nullable
	public static Drawable getTintedDrawable(@DrawableRes int drawableRes, @ColorRes int colorResId, Context context) {
		Drawable baseDrawable = ContextCompat.getDrawable(context, drawableRes);

		if (baseDrawable == null)
			return null;

		// Wrapping lets the tint work through DrawableCompat on every API level; callers must use
		// the returned drawable, not the original.
		Drawable wrappedDrawable = DrawableCompat.wrap(baseDrawable);
		DrawableCompat.setTintList(wrappedDrawable, ContextCompat.getColorStateList(context, colorResId));

		return wrappedDrawable;
	}

	@NonNull
	public static Drawable tintDrawable(Drawable drawable, ColorStateList color) {
		Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTintList(wrappedDrawable, color);

		return wrappedDrawable;
	}

	/**
	 * Returns true, if a desired percentage of a View has been shown on the screen
	 *
	 * @param view The view which will be decided if it shown or not
	 * @param parentView the parent view of the view. Might be also the same view, when a root View is needed.
	 * @param minPercent the desired percentage
	 *
	 * @return True if minPercent or more of the view is shown on the screen; false otherwise
	 */
	public static boolean isViewOnScreen(@Nullable View view, @Nullable View parentView, int minPercent) {
		// A null view is not guarded and throws here, even though it is marked nullable; only
		// parentView is null-checked.
		if (parentView == null || parentView.getVisibility() != View.VISIBLE || view.getParent() == null) {
			return false;
		}
		Rect rect = new Rect();
		// getGlobalVisibleRect returns false when no part of the parent view is visible, so the
		// area math below would be meaningless.
		if (!parentView.getGlobalVisibleRect(rect)) {
			return false;
		}
		// The cast to long keeps the area from overflowing int on large views before it is
		// multiplied by 100.
		long visibleViewArea = (long) rect.height() * rect.width();
		long parentViewArea = (long) parentView.getHeight() * parentView.getWidth();
		// A parent that has not been laid out yet has zero size; treating it as not shown also
		// avoids a division-free comparison against zero.
		if (parentViewArea <= 0) {
			return false;
		}
		// Integer cross-multiplication stands in for a percentage. Example: visible 50x100=5000 of
		// 100x100=10000 gives 500000 >= 50*10000, so minPercent 50 passes.
		return visibleViewArea * 100 >= minPercent * parentViewArea;
	}
}
