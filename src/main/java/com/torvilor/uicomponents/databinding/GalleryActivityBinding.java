/*
 * Binding base for the gallery_activity layout. It holds the auto-complete field, the expandable
 * components menu, two TextInputLayouts and a search EditText, plus a GalleryViewModel slot.
 * setViewModel is left abstract for a subclass, while getViewModel only returns the stored field.
 * The static inflate and bind overloads mirror each other, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.torvilor.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvilor.uicomponents.R;
import com.torvilor.uicomponents.gallery.GalleryViewModel;

public abstract class GalleryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ExpandableListView componentsMenu;

  @NonNull
  public final TextInputLayout editInputLayout;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextInputLayout textInputLayout;

  @Bindable
  protected GalleryViewModel mViewModel;

  protected GalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextView, ExpandableListView componentsMenu,
      TextInputLayout editInputLayout, EditText search, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.componentsMenu = componentsMenu;
    this.editInputLayout = editInputLayout;
    this.search = search;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Abstract, so a subclass decides how the model reaches mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    // Returns mViewModel, which is null unless a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so this overload and the four-argument form
    // inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryActivityBinding>inflateInternal(inflater, R.layout.gallery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent. The layout is inflated with a null root and attachToRoot
    // false, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryActivityBinding>inflateInternal(inflater, R.layout.gallery_activity, null, false, component);
  }

  public static GalleryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from gallery_activity.
    return (GalleryActivityBinding)bind(component, view, R.layout.gallery_activity);
  }
}
