/*
 * Declares the abstract binding type for the wz_list_item_base_for_search layout, exposing eleven
 * views of a list item and its current ZWItemViewModel. The constructor stores each view once in a
 * final field, and the subclass decides which of them receive data. Static inflate overloads
 * create the item from that layout id, and bind overloads attach to an existing view. Both use
 * DataBindingUtil's default component unless a component is passed.
 */
package cn.com.elrotor.mobile.xhnsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel;

public abstract class WzListItemBaseForSearchBinding extends ViewDataBinding {
  /**
   * No binding pass writes to this view; its content is set outside executeBindings.
   */
  @NonNull
  public final VocTextView itemDateAndType;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final CardView listItemCardView;

  @NonNull
  public final CardView listItemCardView1;

  @NonNull
  public final CardView listItemCardView2;

  @NonNull
  public final VocTextView contentText;

  @NonNull
  public final VocTextView statusText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView thumbImage1;

  @NonNull
  public final ImageView thumbImage2;

  @NonNull
  public final VocTextView titleText;

  @Bindable
  public ZWItemViewModel mViewModel;

  /**
   * The argument order must match the subclass's super call, which casts each slot to the type
   * declared here; a swapped pair of same-typed views would bind silently to the wrong fields.
   */
  public WzListItemBaseForSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VocTextView itemDateAndType, LinearLayout imagesLayout,
      CardView listItemCardView, CardView listItemCardView1, CardView listItemCardView2,
      VocTextView contentText, VocTextView statusText, ImageView thumbImage, ImageView thumbImage1,
      ImageView thumbImage2, VocTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDateAndType = itemDateAndType;
    this.imagesLayout = imagesLayout;
    this.listItemCardView = listItemCardView;
    this.listItemCardView1 = listItemCardView1;
    this.listItemCardView2 = listItemCardView2;
    this.contentText = contentText;
    this.statusText = statusText;
    this.thumbImage = thumbImage;
    this.thumbImage1 = thumbImage1;
    this.thumbImage2 = thumbImage2;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the value, sets dirty flag 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ZWItemViewModel viewModel);

  @Nullable
  public ZWItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WzListItemBaseForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzListItemBaseForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WzListItemBaseForSearchBinding>inflateInternal(inflater, R.layout.wz_list_item_base_for_search, root, attachToRoot, component);
  }

  @NonNull
  public static WzListItemBaseForSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzListItemBaseForSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the item root unattached.
    return ViewDataBinding.<WzListItemBaseForSearchBinding>inflateInternal(inflater, R.layout.wz_list_item_base_for_search, null, false, component);
  }

  public static WzListItemBaseForSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WzListItemBaseForSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of this layout and casts it to this type.
    return (WzListItemBaseForSearchBinding)bind(component, view, R.layout.wz_list_item_base_for_search);
  }
}
