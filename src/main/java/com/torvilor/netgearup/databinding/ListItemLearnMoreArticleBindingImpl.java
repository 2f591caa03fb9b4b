/*
 * Concrete binding that fills one learn-more article card from an Article. The constructor gathers
 * 6 view slots with mapBindings, clears the tags of the bound views and calls invalidateAll so a
 * first pass runs. setArticle marks bit 0x1 and requests a rebind. executeBindings then reads
 * body, iconTtf, title and illustration from the article. It shows the title and icon only when
 * their strings are non-empty. It passes the title, body and illustration names to
 * DataBindingExtensions helpers, and sets the icon text directly.
 */
package com.torvilor.netgearup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvilor.netgearup.R;
import com.torvilor.nhora.onboarding.configure.model.Article;
import com.torvilor.nhora.ui.util.DataBindingExtensions;
import com.torvilor.nhora.ui.util.ViewExtensionsKt;

public class ListItemLearnMoreArticleBindingImpl extends ListItemLearnMoreArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only image_container is looked up by id; slots 0 to 4 are the tagged views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_container, 5);
  }

  /**
   * Bit 0x1 means article changed and 0x2 means full invalidation; -1 holds every bit until
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;

  public ListItemLearnMoreArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots, indices 0 to 5, the highest being image_container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemLearnMoreArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map out of parameter order: articleTitle is slot 3, learnMoreIv slot 1, learnMoreTv
    // slot 4 and sliderIcon slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.articleTitle.setTag(null);
    this.learnMoreIv.setTag(null);
    this.learnMoreTv.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.sliderIcon.setTag(null);
    setRootTag(root);
    // Ensures a first pass happens; with no article, all strings stay null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR; a pending 0x1 is dropped, but the 0x3 test in executeBindings still
        // fires.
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
    // Starts true and is cleared only when the id does not match.
    boolean variableSet = true;
    // BR.article is the id under which article is registered; any other id returns false.
    if (com.torvilor.netgearup.BR.article == variableId) {
      setArticle((Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable Article Article) {
    this.mArticle = Article;
    synchronized(this) {
      // The lock guards only the flags, which executeBindings reads and clears under the same
      // monitor.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.torvilor.netgearup.BR.article);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together, so a setArticle during this pass leaves new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Article article = mArticle;
    String learnMoreIvArticleIllustration = null;
    String learnMoreTvArticleBody = null;
    String sliderIconAndroidTextArticleIconTtf = null;
    String articleTitle1 = null;
    boolean articleTitleEmpty = false;
    boolean articleIconTtfEmpty = false;
    boolean articleTitleNotEmpty = false;
    boolean articleIconTtfNotEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null article, every string stays null and both emptiness flags stay false.
        if (article != null) {
            // read article.body
            learnMoreTvArticleBody = article.getBody();
            // read article.iconTtf
            sliderIconAndroidTextArticleIconTtf = article.getIconTtf();
            // read article.title
            articleTitle1 = article.getTitle();
            // read article.illustration
            learnMoreIvArticleIllustration = article.getIllustration();
        }

        // isEmpty is called only on non-null strings, so null counts as not empty. For example, a
        // null title gives articleTitleNotEmpty true, while "" gives false.
        if (sliderIconAndroidTextArticleIconTtf != null) {
            articleIconTtfEmpty = sliderIconAndroidTextArticleIconTtf.isEmpty();
        }
        if (articleTitle1 != null) {
            articleTitleEmpty = articleTitle1.isEmpty();
        }
        articleIconTtfNotEmpty = !articleIconTtfEmpty;
        articleTitleNotEmpty = !articleTitleEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewExtensionsKt.showView(this.articleTitle, articleTitleNotEmpty);
        // The title string is passed as a resource name to look up, even when null or empty.
        DataBindingExtensions.setStringResourceByName(this.articleTitle, articleTitle1);
        // The illustration name is applied to the ImageView through the get-named helper, not
        // through a TextView setter.
        DataBindingExtensions.getStringResourceByName(this.learnMoreIv, learnMoreIvArticleIllustration);
        DataBindingExtensions.setStringResourceByName(this.learnMoreTv, learnMoreTvArticleBody);
        ViewExtensionsKt.showView(this.sliderIcon, articleIconTtfNotEmpty);
        // The icon text is the raw iconTtf string, with no resource lookup, unlike title and body.
        TextViewBindingAdapter.setText(this.sliderIcon, sliderIconAndroidTextArticleIconTtf);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and this always returns false.
    return false;
  }

}
