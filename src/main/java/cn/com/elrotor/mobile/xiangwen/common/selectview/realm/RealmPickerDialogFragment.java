/*
 * Bottom, full-width dialog showing sections for one category id. newInstance stores the id and
 * list mode in arguments, and onAttach reads them back. onActivityCreated observes the shared
 * RealmDataUtil LiveData with the activity as owner, then requests a load for the category.
 * onDestroy removes the observers. In list mode an extra entry with id "0" heads the list. Confirm
 * passes the selection to optionsListener; both buttons dismiss.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.realm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

import com.zyyoona7.dialog.impl.EasyDialog;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import java.util.ArrayList;

public class RealmPickerDialogFragment extends EasyDialog {
    public OptionsPickerView<RealmEntity> pickerView;
    public OnOptionsSelectedListener<RealmEntity> optionsListener;
    /**
     * When true, setRealms puts the "全部" entry first.
     */
    public boolean isListMode;
    /**
     * Stays empty when no arguments were supplied.
     */
    public String categoryId = "";

    public static RealmPickerDialogFragment newInstance(String cid,boolean isList) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putBoolean("isList", isList);
        RealmPickerDialogFragment fragment = new RealmPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RealmPickerDialogFragment() {
        setLayoutRes(R.layout.dialog_realm_picker)
                .setGravity(Gravity.BOTTOM)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    public RealmPickerDialogFragment setOptionsListener(OnOptionsSelectedListener<RealmEntity> optionsListener) {
        this.optionsListener = optionsListener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The value already held belongs to an earlier load and is not shown.
            final Object cached = RealmDataUtil.realmLiveData.getValue();
            // The observer is tied to the activity, not to this dialog, so it stays registered
            // until onDestroy removes it.
            RealmDataUtil.realmLiveData.observe(getActivity(), realms -> {
                // LiveData hands an observer the value it already holds; comparing by identity
                // skips that earlier list, so only a list from the new load is shown.
                if (realms != cached) setRealms(realms);
            });
        }
        // A load is requested on every opening, even when a list for the same category is already
        // held.
        RealmDataUtil.loadRealmsFor(categoryId);
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onActivityCreated, so categoryId is set before the load is
        // requested.
        super.onAttach(context);
        if(getArguments()!=null){
            // Falls back to an empty category id and non-list mode when a key is missing.
            categoryId = getArguments().getString("cid","");
            isListMode = getArguments().getBoolean("isList",false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null){
            // Removes every observer of realmLiveData owned by the activity, including any
            // registered outside this dialog.
            RealmDataUtil.realmLiveData.removeObservers(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pickerView = view.findViewById(R.id.opv_city);
        pickerView.setTextSize(15f, true);
        pickerView.setVisibleItems(7);
        pickerView.setResetSelectedPosition(true);
        pickerView.setShowDivider(true);
        pickerView.setDividerColor(Color.parseColor("#E8E8E8"));
        pickerView.setSelectedRectColor(Color.parseColor("#D3D3D3"));
        pickerView.setNormalItemTextColor(Color.parseColor("#808080"));
        pickerView.setLineSpacing(18f, true);
        pickerView.setSoundEffect(true);
        // The wheel reuses the typeface of the dialog's title text view.
        pickerView.setTypeface(((TextView) view.findViewById(R.id.realm_dialog_title)).getTypeface());

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnOk = view.findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnOk.setOnClickListener(this::onConfirmClick);

        // Selections during scrolling are ignored; the result is read only on confirm.
        pickerView.setOnOptionsSelectedListener((opt1Position, opt1Data, opt2Position, opt2Data, opt3Position, opt3Data) -> {
        });

        // Scroll-state changes enable or disable confirm.
        pickerView.setOnPickerScrollStateChangedListener(state -> updateButtonState(btnOk,state));
    }

    // confirm is only enabled while the picker is idle
    public static void updateButtonState(Button btnOk, int state) {
        btnOk.setEnabled(state == 0);
    }

    private void onConfirmClick(View v) {
        if (optionsListener != null) {
            optionsListener.onOptionsSelected(pickerView.getOpt1SelectedPosition(),
                    pickerView.getOpt1SelectedData(),
                    pickerView.getOpt2SelectedPosition(),
                    pickerView.getOpt2SelectedData(),
                    pickerView.getOpt3SelectedPosition(),
                    pickerView.getOpt3SelectedData());
        }

        // Dismissing while allowing state loss lets the dialog close even after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    public final void setRealms(ArrayList<RealmEntity> realms) {
        // Builds a new list so the one held by the shared LiveData is not changed. For example,
        // realms [A, B] become [全部, A, B] in list mode and [A, B] otherwise.
        ArrayList<RealmEntity> newRealms = new ArrayList<>();
        if(isListMode)newRealms.add(0,createAllEntity());
        newRealms.addAll(realms);
        pickerView.setData(newRealms);
    }

    /**
     * The entry has id "0" and name "全部"; the listener receives it like any other entry when it is
     * chosen.
     */
    public final RealmEntity createAllEntity() {
        RealmEntity returnEntity = new RealmEntity();
        returnEntity.setId("0");
        returnEntity.setName("全部");
        return returnEntity;
    }
}
