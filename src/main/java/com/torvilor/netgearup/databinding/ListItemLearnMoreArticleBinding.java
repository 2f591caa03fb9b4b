/*
 * Typed view holder for list_item_learn_more_article. It holds references to the title,
 * illustration, body and icon views and a bindable Article. The static overloads inflate or bind
 * that one layout id, falling back to DataBindingUtil's default component. setArticle is abstract:
 * the subclass records mArticle and turns its strings into view content. getArticle just returns
 * what was stored.
 */
package com.torvilor.netgearup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.configure.model.Article;

public abstract class ListItemLearnMoreArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView learnMoreIv;

  @NonNull
  public final TextView learnMoreTv;

  @NonNull
  public final TextView sliderIcon;

  /**
   * Null until setArticle runs; written by the subclass setter and read back by getArticle and the
   * binding pass.
   */
  @Bindable
  protected Article mArticle;

  /**
   * Each view reference is final and set once; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ListItemLearnMoreArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleTitle, ConstraintLayout imageContainer,
      ImageView learnMoreIv, TextView learnMoreTv, TextView sliderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.imageContainer = imageContainer;
    this.learnMoreIv = learnMoreIv;
    this.learnMoreTv = learnMoreTv;
    this.sliderIcon = sliderIcon;
  }

  /**
   * Implementations must store the argument in mArticle so getArticle and the next binding pass
   * see it.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  /**
   * root supplies layout params; with attachToRoot false, the caller adds the returned root view.
   */
  @NonNull
  public static ListItemLearnMoreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListItemLearnMoreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_learn_more_article and types the result as this binding.
    return ViewDataBinding.<ListItemLearnMoreArticleBinding>inflateInternal(inflater, R.layout.list_item_learn_more_article, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLearnMoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is forwarded to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListItemLearnMoreArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLearnMoreArticleBinding>inflateInternal(inflater, R.layout.list_item_learn_more_article, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ListItemLearnMoreArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemLearnMoreArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding by layout id; the cast narrows it to this type.
    return (ListItemLearnMoreArticleBinding)bind(component, view, R.layout.list_item_learn_more_article);
  }
}
