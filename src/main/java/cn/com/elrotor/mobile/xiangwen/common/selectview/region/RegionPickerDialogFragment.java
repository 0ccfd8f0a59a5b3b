/*
 * Bottom-anchored dialog with a three-column linked picker for province, city and district. When
 * the activity is created, it observes the shared region live data and fills the picker at once if
 * cities are already cached. Each fill flattens the region tree into the three parallel lists the
 * picker's linkage data expects, with an "all" branch put first in list mode. Confirm passes the
 * three selected positions and entities to the listener and closes the dialog, and the button is
 * disabled while the wheels scroll.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.region;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.mobile.xiangwen.R;

import com.zyyoona7.dialog.impl.EasyDialog;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class RegionPickerDialogFragment extends EasyDialog {
    /**
     * 回调监听
     */
    public OnOptionsSelectedListener<CityEntity> selectedListener;
    /**
     * Set in onViewCreated, which runs before onActivityCreated, so showCities has a view to fill.
     */
    public OptionsPickerView<CityEntity> pickerView;
    // 是否是搜索或者是列表模式
    public boolean isList;

    public RegionPickerDialogFragment() {
        // Layout, bottom gravity and full width are set in the constructor, so every instance gets
        // them, including one the system recreates.
        setLayoutRes(R.layout.dialog_city_picker).setGravity(Gravity.BOTTOM).setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    public static RegionPickerDialogFragment newInstance(boolean isList) {
        Bundle args = new Bundle();
        // The flag travels in the arguments so it survives re-creation; onAttach copies it into
        // isList.
        args.putBoolean("isList", isList);
        RegionPickerDialogFragment fragment = new RegionPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 分布填充省市数据
     *
     * @param cities ArrayList<CityEntity>
     */
    public final void showCities(ArrayList<CityEntity> cities) {
        ArrayList<CityEntity> options1Items = new ArrayList<>(1);
        ArrayList<List<CityEntity>> options2Items = new ArrayList<>(1);
        ArrayList<List<List<CityEntity>>> options3Items = new ArrayList<>(1);

        buildPickerData(cities, options1Items, options2Items, options3Items);

        pickerView.setLinkageData(options1Items, options2Items, options3Items);
    }

    /**
     * 生成列表
     */
    public void buildPickerData(ArrayList<CityEntity> cities, List<CityEntity> options1Items,
                                List<List<CityEntity>> options2Items, List<List<List<CityEntity>>> options3Items) {
        // Example: with isList and cities [P1, P2], the top column becomes [all, P1, P2].
        // options2Items[i] holds the children of top item i, and options3Items[i][j] holds the
        // children of that child j, so indices line up across the three lists.
        ArrayList<CityEntity> options2List = new ArrayList<>();
        // 增加全部
        if (isList) {
            options2List.add(0, createAllOptionTree());
        }
        options2List.addAll(cities);
        options1Items.addAll(options2List);

        for (CityEntity twoEntity : options2List) {
            ArrayList<CityEntity> options2ItemList = new ArrayList<>(1);
            ArrayList<List<CityEntity>> options3ItemList = new ArrayList<>(1);

            // Each top node's list is iterated, and each second-level node's list becomes a
            // third-column entry, so the tree is expected to be three levels deep.
            for (CityEntity threeEntity : twoEntity.getList()) {
                options2ItemList.add(threeEntity);
                options3ItemList.add(threeEntity.getList());
            }

            options2Items.add(options2ItemList);
            options3Items.add(options3ItemList);
        }
    }

    public RegionPickerDialogFragment setSelectedListener(OnOptionsSelectedListener<CityEntity> selectedListener) {
        this.selectedListener = selectedListener;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // With the activity as owner, later posts, such as one from a refresh started below,
            // refill the picker; onDestroy removes these observers.
            RegionDataUtil.cityLiveData.observe(getActivity(), cities -> showCities(cities));
        }

        // A cached non-empty list is shown now; an empty cache makes getCachedCities start a
        // refresh, and the result arrives through the observer.
        if (RegionDataUtil.getCachedCities().size() > 0) {
            showCities(RegionDataUtil.getCachedCities());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Defaults to false when the arguments lack the key.
            isList = getArguments().getBoolean("isList", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            // Removes every observer this live data holds for the activity, not only this
            // dialog's.
            RegionDataUtil.cityLiveData.removeObservers(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化控件
        pickerView = view.findViewById(R.id.opv_city);
        pickerView.setTextSize(15f, true);
        //设置可见条目数量
        pickerView.setVisibleItems(7);
        // 切换后重置位置
        pickerView.setResetSelectedPosition(true);
        //显示分割线
        pickerView.setShowDivider(true);
        //设置分割线颜色
        pickerView.setDividerColor(Color.parseColor("#E8E8E8"));
        //设置选中项矩形背景颜色
        pickerView.setSelectedRectColor(Color.parseColor("#D3D3D3"));
        //设置未选中项文字颜色
        pickerView.setNormalItemTextColor(Color.parseColor("#808080"));
        //改变选中项文字大小
        pickerView.setLineSpacing(18.0f, true);
        //设置滚动音效
        pickerView.setSoundEffect(true);
        //设置字体
        TextView contentText = view.findViewById(R.id.city_dialog_tv);
        pickerView.setTypeface(contentText.getTypeface());
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(RegionPickerDialogFragment.this::onCancelClick);
        btnConfirm.setOnClickListener(RegionPickerDialogFragment.this::onOkClick);

        pickerView.setOnOptionsSelectedListener((opt1Position, opt1Data, opt2Position, opt2Data, opt3Position, opt3Data) -> {
            onPickerSelected(opt1Position, opt1Data, opt2Position, opt2Data, opt3Position, opt3Data);
        });

        pickerView.setOnPickerScrollStateChangedListener(state -> {
            updateButtonState(btnConfirm, state);
        });
    }

    // 只有滚动停止后才允许确认
    public static void updateButtonState(Button btConfirm, int state) {
        // Any non-zero state disables the button.
        if (state == 0) {
            btConfirm.setEnabled(true);
        } else {
            btConfirm.setEnabled(false);
        }
    }


    public static void onPickerSelected(int option1, CityEntity option1Item, int option2, CityEntity option2Item, int option3, CityEntity option3Item) {
    }

    private void onCancelClick(View view) {
        // Dismissing with state loss allowed does not throw after the host has saved its state.
        dismissAllowingStateLoss();
    }



    private void onOkClick(View view) {
        if (selectedListener != null) {
            // Reads the current positions and entities from all three columns at tap time; with no
            // listener, the dialog just closes.
            selectedListener.onOptionsSelected(pickerView.getOpt1SelectedPosition(), pickerView.getOpt1SelectedData(),
                    pickerView.getOpt2SelectedPosition(), pickerView.getOpt2SelectedData(),
                    pickerView.getOpt3SelectedPosition(), pickerView.getOpt3SelectedData());
        }
        dismissAllowingStateLoss();
    }

    /**
     * 列表创建一个全部
     */
    public final CityEntity createAllOption() {
        CityEntity entity = new CityEntity();
        entity.setId("0");
        // Id "0" plus this name mark the synthetic option, identical at every level.
        entity.setName("全部");
        return entity;
    }

    /**
     * 列表创建一个全部tree
     */
    public final CityEntity createAllOptionTree() {
        // Builds a chain of three such nodes, one per level. Picking it in the first column yields
        // the same option in the second and third, and buildPickerData reads its children like
        // real data.
        CityEntity entity1 = createAllOption();
        CityEntity entity2 = createAllOption();
        ArrayList<CityEntity> list1 = new ArrayList<>();
        list1.add(entity1);
        entity2.setList(list1);
        CityEntity entity3 = createAllOption();
        ArrayList<CityEntity> list2 = new ArrayList<>();
        list2.add(entity2);
        entity3.setList(list2);
        return entity3;
    }
}
