/*
 * Lets the user pick a global text size step and previews it. onCreate reads the stored step, sets
 * the seek bar to it and sizes the sample; each user move then goes through setFontSize, which
 * stores the step, resizes the sample and posts it on RxBus.
 */
package cn.com.elrotor.loginutil.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.loginutil.databinding.SettingFontSizeActivityBinding;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.rxbusevent.WordSizeEvent;

/**
 * 字体大小：four steps (0 小, 1 标准, 2 大, 3 超大) on a seek bar; the sample text follows, the choice is stored
 * and WordSizeEvent tells the settings screen.
 */
public class SettingFontSizeActivity extends BaseSlideBackActivity {
    /**
     * Indexed by step, so step 2 shows the sample at 18sp; any stored step must lie in 0..3.
     */
    private static final int[] SAMPLE_SP = {14, 16, 18, 20};
    public SettingFontSizeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingFontSizeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Slide-back is off, so horizontal drags on the seek bar are not taken as a back gesture.
        setSwipeBackEnable(false);
        int size = SharedPreferencesTools.getTextSizeGlobal(this);
        // Max is 3, so the seek bar can only give steps 0 to 3.
        binding.indicatorSeekbar.setMax(SAMPLE_SP.length - 1);
        binding.indicatorSeekbar.setProgress(size);
        showSample(size);
        binding.indicatorSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress in onCreate also fires this with fromUser false; the check keeps
                // that from storing and posting again.
                if (fromUser) {
                    setFontSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setFontSize(int size) {
        SharedPreferencesTools.setTextSizeGlobal(this, size);
        showSample(size);
        RxBus.getInstance().post(new WordSizeEvent(size));
    }

    private void showSample(int size) {
        binding.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, SAMPLE_SP[size]);
    }
}
