package cn.com.elrotor.mobile.speech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.com.elrotor.mobile.speech.R;

/**
 * View binding of audio_float_view (the floating mini player).
 */
public final class AudioFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout audioContent;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final TextView tvTitle;

  private AudioFloatViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.rootFrame = rootView;
    this.audioContent = rootView.findViewById(R.id.audioContent);
    this.ivClose = rootView.findViewById(R.id.ivClose);
    this.ivCover = rootView.findViewById(R.id.ivCover);
    this.ivNext = rootView.findViewById(R.id.ivNext);
    this.ivPlay = rootView.findViewById(R.id.ivPlay);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return new AudioFloatViewBinding((FrameLayout) inflater.inflate(R.layout.audio_float_view, null, false));
  }
}
