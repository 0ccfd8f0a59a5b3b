/*
 * Shows a bottom popup that builds one row per voicer from the list it was given and rebuilds
 * every row each time one is tapped. Tapping a row marks only that voicer selected, writes its
 * position to TtsTools.currentIndex and redraws, so the red name follows the choice. The preview
 * button passes the row's position to the listener, and the confirm button calls onConfirm and
 * then closes the popup. The field holds the caller's list itself, so the selected flags set here
 * remain in it after the popup closes.
 */
package cn.com.elrotor.speech.voicer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.speech.R;
import cn.com.elrotor.speech.TtsTools;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 选择播报员：每行头像、名字、说明和"试听"，点一行选中它，"确定"保存选中的播报员。
 */
public class TtsVoicerSelectPopup extends BottomPopupView {

    /**
     * One row's data; selected decides whether showRows draws the name in red or in the dark
     * color.
     */
    public static class TtsVoicer {
        public int icon;
        public String name;
        public String desc;
        public String code;
        public boolean selected;

        public TtsVoicer(int icon, String name, String desc, String code, boolean selected) {
            this.icon = icon;
            this.name = name;
            this.desc = desc;
            this.code = code;
            this.selected = selected;
        }
    }

    public interface TtsVoicerSelectPopupListener {
        void onConfirm();

        void onPreview(int position);
    }

    private final List<TtsVoicer> voicers;
    private final TtsVoicerSelectPopupListener listener;
    private LinearLayout list;

    public TtsVoicerSelectPopup(@NonNull Context context, List<TtsVoicer> voicers, TtsVoicerSelectPopupListener listener) {
        super(context);
        this.voicers = voicers;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tts_voicer_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        list = findViewById(R.id.voicer_list);
        findViewById(R.id.voicer_confirm).setOnClickListener(v -> {
            listener.onConfirm();
            dismiss();
        });
        showRows();
    }

    private void showRows() {
        // Clears the old rows first, since select calls this again on the same container and the
        // rows would otherwise be added twice.
        list.removeAllViews();
        for (int i = 0; i < voicers.size(); i++) {
            TtsVoicer voicer = voicers.get(i);
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_tts_voicer, list, false);
            ((ImageView) row.findViewById(R.id.voicer_icon)).setImageResource(voicer.icon);
            TextView name = row.findViewById(R.id.voicer_name);
            name.setText(voicer.name);
            name.setTextColor(voicer.selected ? Color.parseColor("#E32416") : Color.parseColor("#191F24"));
            ((TextView) row.findViewById(R.id.voicer_desc)).setText(voicer.desc);
            // A copy of i for the lambdas, so each row's listeners keep their own index.
            int position = i;
            row.findViewById(R.id.voicer_preview).setOnClickListener(v -> listener.onPreview(position));
            row.setOnClickListener(v -> select(position));
            list.addView(row);
        }
    }

    private void select(int position) {
        for (int i = 0; i < voicers.size(); i++) {
            // Sets only the tapped voicer and clears all the rest, so after the redraw exactly one
            // name shows in red.
            voicers.get(i).selected = i == position;
        }
        TtsTools.currentIndex = position;
        showRows();
    }
}
