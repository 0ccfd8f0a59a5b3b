// Stand-in for WheelPicker (com.zyyoona7.picker.OptionsPickerView): up to three option wheels side by side, here
// platform NumberPickers. With setData there is one wheel; with setLinkageData the second and third wheels list the
// children of the option chosen on the wheel before. Items show IWheelEntity.getWheelText() (else toString()).
package com.zyyoona7.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zyyoona7.picker.listener.OnOptionsSelectedListener;
import com.zyyoona7.picker.listener.OnPickerScrollStateChangedListener;
import com.zyyoona7.wheel.IWheelEntity;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends LinearLayout {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> data1 = Collections.emptyList();
    private List<List<T>> data2;
    private List<List<List<T>>> data3;
    private boolean resetSelectedPosition;
    private int visibleItems = 5;
    private int selectedRectColor;
    private int dividerColor;
    private Typeface typeface;
    private OnOptionsSelectedListener<T> onOptionsSelectedListener;
    private OnPickerScrollStateChangedListener scrollStateListener;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            final int column = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
            wheel.setOnScrollListener((picker, scrollState) -> {
                if (scrollStateListener != null) {
                    scrollStateListener.onScrollStateChanged(scrollState);
                }
            });
            wheel.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
    }

    public void setData(List<T> data) {
        data1 = data;
        data2 = null;
        data3 = null;
        wheels[1].setVisibility(GONE);
        wheels[2].setVisibility(GONE);
        fill(0, data1, 0);
    }

    public void setLinkageData(List<T> data1, List<List<T>> data2, List<List<List<T>>> data3) {
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        wheels[1].setVisibility(data2 == null ? GONE : VISIBLE);
        wheels[2].setVisibility(data3 == null ? GONE : VISIBLE);
        fill(0, data1, 0);
        refreshLinked(1);
    }

    private void fill(int column, List<T> items, int selected) {
        NumberPicker wheel = wheels[column];
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, texts.length - 1));
    }

    private void refreshLinked(int fromColumn) {
        if (fromColumn <= 1 && data2 != null) {
            int keep = resetSelectedPosition ? 0 : wheels[1].getValue();
            fill(1, itemAt(data2, wheels[0].getValue()), keep);
        }
        if (data3 != null) {
            int keep = resetSelectedPosition ? 0 : wheels[2].getValue();
            fill(2, itemAt(itemAt(data3, wheels[0].getValue()), wheels[1].getValue()), keep);
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void onWheelChanged(int column) {
        if (column < 2) {
            refreshLinked(column + 1);
        }
        if (onOptionsSelectedListener != null) {
            onOptionsSelectedListener.onOptionsSelected(getOpt1SelectedPosition(), getOpt1SelectedData(),
                    getOpt2SelectedPosition(), getOpt2SelectedData(), getOpt3SelectedPosition(), getOpt3SelectedData());
        }
    }

    public int getOpt1SelectedPosition() {
        return data1 == null || data1.isEmpty() ? -1 : wheels[0].getValue();
    }

    public T getOpt1SelectedData() {
        return itemAt(data1, getOpt1SelectedPosition());
    }

    public int getOpt2SelectedPosition() {
        List<T> items = data2 == null ? null : itemAt(data2, wheels[0].getValue());
        return items == null || items.isEmpty() ? -1 : wheels[1].getValue();
    }

    public T getOpt2SelectedData() {
        return itemAt(data2 == null ? null : itemAt(data2, wheels[0].getValue()), getOpt2SelectedPosition());
    }

    public int getOpt3SelectedPosition() {
        List<T> items = data3 == null ? null : itemAt(itemAt(data3, wheels[0].getValue()), wheels[1].getValue());
        return items == null || items.isEmpty() ? -1 : wheels[2].getValue();
    }

    public T getOpt3SelectedData() {
        return itemAt(data3 == null ? null : itemAt(itemAt(data3, wheels[0].getValue()), wheels[1].getValue()),
                getOpt3SelectedPosition());
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        onOptionsSelectedListener = listener;
    }

    public void setOnPickerScrollStateChangedListener(OnPickerScrollStateChangedListener listener) {
        scrollStateListener = listener;
    }

    /** Text size of the items, in sp when isSp (else px). */
    public void setTextSize(float textSize, boolean isSp) {
        float px = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) : textSize;
        for (NumberPicker wheel : wheels) {
            wheel.setTextSize(px);
        }
    }

    /** Space between items, in dp when isDp (else px). */
    public void setLineSpacing(float lineSpacing, boolean isDp) {
        // The spacing becomes padding on each whole wheel, half above and half below, so 10dp at
        // density 1 gives 5px on each side; the library puts the space between rows instead.
        float px = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, getResources().getDisplayMetrics()) : lineSpacing;
        for (NumberPicker wheel : wheels) {
            wheel.setPadding(0, (int) (px / 2), 0, (int) (px / 2));
        }
    }

    /**
     * Only stored: the NumberPickers keep their own count of visible rows, unlike the library's
     * wheel, which shows this many items.
     */
    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
    }

    public void setResetSelectedPosition(boolean reset) {
        resetSelectedPosition = reset;
    }

    public void setShowDivider(boolean showDivider) {
        for (NumberPicker wheel : wheels) {
            wheel.setSelectionDividerHeight(showDivider ? Math.max(1, (int) getResources().getDisplayMetrics().density) : 0);
        }
    }

    /** Kept only: the platform NumberPicker's divider colour comes from its theme. */
    public void setDividerColor(int color) {
        dividerColor = color;
    }

    /**
     * Only stored, nothing draws it, unlike the library's wheel, which paints the selected row's
     * background in this colour.
     */
    public void setSelectedRectColor(int color) {
        selectedRectColor = color;
    }

    public void setNormalItemTextColor(int color) {
        for (NumberPicker wheel : wheels) {
            wheel.setTextColor(color);
        }
    }

    public void setSoundEffect(boolean soundEffect) {
        for (NumberPicker wheel : wheels) {
            wheel.setSoundEffectsEnabled(soundEffect);
        }
    }

    /**
     * Only stored: the wheels keep their own font, unlike the library, which draws the items in
     * this typeface.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
