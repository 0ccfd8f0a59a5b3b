/*
 * Shows a bottom-sheet dialog that hosts a CommentFragment for one news item, with an optional
 * title and expandable description above it. The constructors fill the public fields.
 * onSaveInstanceState and onCreate carry those fields across recreation under fixed bundle keys,
 * and onViewCreated passes them to the fragment as arguments. createContentView builds the header
 * and getPopupHeight sizes the sheet. Both dismiss and onCancel forward closing to the optional
 * CommentShowCallBack, which is not written to the bundle and so is null after recreation.
 */
package cn.com.elrotor.mobile.common.commonview.comment.pop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.widget.VocTextView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.commonview.comment.list.CommentFragment;
import cn.com.elrotor.mobile.common.services.comment.CommentShowCallBack;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.common.views.ExpandableTextViewV2;

public class CommentListPopupDialog extends BaseBottomDialog {
    public String newsId;
    public String classId;
    public String title;
    public String desc;
    public int zt;
    public CommentShowCallBack callback;
    /**
     * Zero means unset; getPopupHeight then falls back to the comment_pop_height dimension.
     */
    public int popupHeight = 0;
    public boolean addDefaultPadding = false;
    /**
     * -1 marks that no tips padding was chosen; the value is passed to the fragment unchanged.
     */
    public int tipsPaddingValue = -1;

    public CommentListPopupDialog(String newsId, String classId, String title, String desc, int zt, CommentShowCallBack commentShowCallBack) {
        this.newsId = newsId;
        this.classId = classId;
        this.title = title;
        this.desc = desc;
        this.zt = zt;
        // 弹窗高度为屏幕高度的 60%
        this.popupHeight = Tools.getScreenHeight(ComposeBaseApplication.getInstance()) * 6 / 10;
        this.callback = commentShowCallBack;
        // Only this constructor turns on default padding and sets a tips padding; the other two
        // leave them false and -1.
        this.addDefaultPadding = true;
        this.tipsPaddingValue = ComposeBaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.x50);
    }

    /**
     * Leaves every field at its default, so getPopupHeight uses the dimension and the fragment
     * receives null ids unless the public fields are set or restored first.
     */
    public CommentListPopupDialog() {
    }

    public CommentListPopupDialog(String newsId, String classId, int zt) {
        this.newsId = newsId;
        this.classId = classId;
        this.zt = zt;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate returns viewGroup itself, so the lookups below search
        // the whole container.
        View view = layoutInflater.inflate(R.layout.dialog_comment_list_layout,viewGroup,true);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A non-empty title shows the title bar and divider and hides the standalone close button;
        // with no title the close button keeps its layout visibility.
        if (!TextUtils.isEmpty(title)) {
            view.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.title_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.btn_close).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.title_layout).setVisibility(View.GONE);
            view.findViewById(R.id.title_line).setVisibility(View.GONE);
        }
        VocTextView tv_title = view.findViewById(R.id.tv_title);
        if (tv_title != null) {
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
        ExpandableTextViewV2 desc_tv = view.findViewById(R.id.expand_desc);
        if (desc_tv != null) {
            if (!TextUtils.isEmpty(desc)) {
                desc_tv.setVisibility(View.VISIBLE);
                desc_tv.setOriginalText(desc);
            } else {
                desc_tv.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public int getPopupHeight() {
        // Example: the first constructor on a 2000 px tall screen stores 1200 here, while a no-arg
        // dialog with 0 uses the dimension resource.
        if (popupHeight > 0) {
            return popupHeight;
        } else {
            return getResources().getDimensionPixelOffset(R.dimen.comment_pop_height);
        }
    }

    @Override
    public void dismiss() {
        // Notifies the caller whenever code closes the dialog, such as from the close button;
        // onCancel covers closing by back press or an outside tap.
        super.dismiss();
        if (callback != null) {
            callback.dismiss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-null bundle overwrites the fields; missing keys give null strings, 0 and
        // false, while tipsPaddingValue keeps its -1 default.
        if (savedInstanceState != null) {
            newsId = savedInstanceState.getString("news_id");
            classId = savedInstanceState.getString("class_id");
            title = savedInstanceState.getString("title");
            desc = savedInstanceState.getString("desc");
            zt = savedInstanceState.getInt("zt");
            popupHeight = savedInstanceState.getInt("popupHeight");
            addDefaultPadding = savedInstanceState.getBoolean("isAddDefaultPadding");
            tipsPaddingValue = savedInstanceState.getInt("tipsPaddingValue", -1);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("news_id", newsId);
        outState.putString("class_id", classId);
        outState.putString("title", title);
        outState.putString("desc", desc);
        outState.putInt("zt", zt);
        outState.putInt("popupHeight", popupHeight);
        outState.putBoolean("isAddDefaultPadding", addDefaultPadding);
        outState.putInt("tipsPaddingValue", tipsPaddingValue);
    }

    @MainThread
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fragment is built on every call but added only when the child manager has none under
        // this tag; after recreation the manager restores the earlier one, so the check prevents a
        // second list.
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putInt("zt", zt);
        args.putString("news_id", newsId);
        args.putString("class_id", classId);
        args.putBoolean("isShowTop", false);
        args.putBoolean("isShowBottomRight", false);
        args.putBoolean("isAddDefaultPadding", addDefaultPadding);
        args.putInt("tipsPaddingValue", tipsPaddingValue);
        fragment.setArguments(args);

        // A dim amount of 0 leaves the screen behind the sheet undimmed.
        getDialog().getWindow().setDimAmount(0);

        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag("CommentFragment-" + newsId) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.fl_comment_dialog, fragment, "CommentFragment-" + newsId);
        // Allows the commit even after state was saved, at the cost that this add may not be
        // restored later.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
