/*
 * Bottom, full-width dialog showing a wheel of cities from CityDataUtil. onViewCreated finds and
 * styles the picker and wires the buttons. The fragment lifecycle then calls onActivityCreated,
 * which observes the shared city LiveData and fills the picker from the cache. An empty cache
 * starts a load instead. Confirm hands the selected positions and data to optionsListener and
 * dismisses; cancel only dismisses. Confirm is disabled while the wheel is scrolling.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.city;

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
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel;

import com.zyyoona7.dialog.impl.EasyDialog;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import java.util.List;

public class CityPickerDialogFragment extends EasyDialog {
    public OptionsPickerView<CityTypeViewModel> pickerView;
    public OnOptionsSelectedListener<CityTypeViewModel> optionsListener;

    /**
     * Arguments are an empty bundle; the dialog reads nothing from them.
     */
    public static CityPickerDialogFragment newInstance() {
        Bundle args = new Bundle();
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout, bottom gravity and full-screen width are set through the dialog's chained setters
     * before the fragment is shown.
     */
    public CityPickerDialogFragment() {
        setLayoutRes(R.layout.dialog_city_picker)
                .setGravity(Gravity.BOTTOM)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns this so the listener can be chained after newInstance.
     */
    public CityPickerDialogFragment setOptionsListener(OnOptionsSelectedListener<CityTypeViewModel> optionsListener) {
        this.optionsListener = optionsListener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The observer is tied to the dialog's view lifecycle, so it is removed when the
            // dialog's view is destroyed.
            CityDataUtil.cityLiveData.observe(getViewLifecycleOwner(), cityTypeViewModels -> setCities(cityTypeViewModels));
        }
        // Shows an already loaded list at once. When the cache is empty, the first getCities call
        // starts a load and returns an empty list, so setCities is skipped and the observer fills
        // the wheel when the load finishes.
        if (CityDataUtil.getCities().size() > 0) {
            setCities(CityDataUtil.getCities());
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
        // The wheel reuses the typeface of the dialog's title text view so both use the same font.
        pickerView.setTypeface(((TextView) view.findViewById(R.id.city_dialog_tv)).getTypeface());

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnOk = view.findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnOk.setOnClickListener(this::onConfirmClick);

        // Selections during scrolling are ignored; the chosen item is read only when confirm is
        // pressed.
        pickerView.setOnOptionsSelectedListener((opt1Position, opt1Data, opt2Position, opt2Data, opt3Position, opt3Data) -> {
        });

        // Scroll-state changes drive whether confirm can be pressed.
        pickerView.setOnPickerScrollStateChangedListener(state -> updateButtonState(btnOk,state));
    }

    // confirm is only enabled while the picker is idle
    public static void updateButtonState(Button btnOk, int state) {
        btnOk.setEnabled(state == 0);
    }

    private void onConfirmClick(View v) {
        if (optionsListener != null) {
            // Reads position and data for all three option levels at the moment of confirming.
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

    public final void setCities(List<CityTypeViewModel> cityTypeViewModels) {
        // Needs pickerView, so it only works after onViewCreated has run.
        pickerView.setData(cityTypeViewModels);
    }
}
