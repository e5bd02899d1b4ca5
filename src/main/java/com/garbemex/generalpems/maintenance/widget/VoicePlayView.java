/*
 * Speech-bubble view that plays an audio URL and shows its length in seconds. setUrl stores the
 * address, starts a MediaPlayer only to read the duration for the label, and makes clicks toggle
 * playback. Playback prepares a player asynchronously, then loops a 1s animation that steps
 * between zero and two wave arcs. Completion, stopPlayback or detaching releases the player and
 * cancels the animation. The duration probe and playback share the mediaPlayer field.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.io.IOException;

/**
 * 声音播放View
 */
public class VoicePlayView extends View {
  private final int tailSize;
  private final Path tailPath;
  private final Paint paint;
  private final float dotRadius;
  private final float textSize;
  private final RectF waveRect;
  private final ValueAnimator waveAnimator = ValueAnimator.ofFloat(-0.5f, 2.5f);
  private String text = "";
  private int waveLevel;
  private MediaPlayer mediaPlayer = null;
  /**
   * True from onPrepared until stopPlayback; togglePlayback flips it first to choose between
   * starting and stopping.
   */
  private boolean playing;
  private String url = "";

  public VoicePlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    tailSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
        context.getResources().getDisplayMetrics());
    tailPath = new Path();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dotRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f,
            getContext().getResources().getDisplayMetrics());
    textSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
            getContext().getResources().getDisplayMetrics());
    waveRect = new RectF();

    waveLevel = 2;
  }

  /**
   * Returns nothing. It discards any current player and prepares a new one only to read the
   * duration, then releases it in onPrepared and clears the field.
   */
  private void getDuration() {
    stopPlayback();
    mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.setDataSource(url);
      mediaPlayer.prepareAsync();
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
          // The label is whole seconds followed by a double-quote mark: 4500 ms shows 4", and a
          // non-positive duration shows 1".
          setText((mediaPlayer.getDuration() <= 0 ? 1 : mediaPlayer.getDuration() / 1000) + "\"");
          mp.release();
          mediaPlayer = null;
        }
      });
    } catch (Exception e) {
      Log.e("VoicePlayView", "prepare() failed");
    }
  }

  public void startPlayback() {
    MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
      private void updateWave(ValueAnimator animation) {
        // Linear values from -0.5 to 2.5, rounded by floor(v+0.5), spend about a third of each
        // second at 0, 1 and 2 arcs. The end value 2.5 rounds to 3 and is clamped to 2.
        waveLevel = (int) Math.floor((Float) animation.getAnimatedValue() + 0.5);
        if (waveLevel < 0) {
          waveLevel = 0;
        }
        if (waveLevel > 2) {
          waveLevel = 2;
        }
        invalidate();
      }

      private void onCompletion(MediaPlayer mp) {
        stopPlayback();
      }

      @Override
      public void onPrepared(MediaPlayer mp) {
        playing = true;
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.removeAllUpdateListeners();
        waveAnimator.addUpdateListener(
            this::updateWave);
        waveAnimator.setDuration(1000);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.start();
        mediaPlayer.start();
        setText((mediaPlayer.getDuration() <= 0 ? 1 : mediaPlayer.getDuration() / 1000) + "\"");
        mediaPlayer.setOnCompletionListener(this::onCompletion);
      }
    };
    // If the duration probe is still preparing, its listener is swapped, so that when preparation
    // finishes it starts playback instead of releasing the player.
    if (mediaPlayer != null){
      mediaPlayer.setOnPreparedListener(preparedListener);
    }
    try {
      if (mediaPlayer == null) {
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setDataSource(url);

        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(preparedListener);

      }
    } catch (IOException e) {
      Log.e("VoicePlayView", "prepare() failed");
    }
  }

  public void stopPlayback() {
    playing = false;
    waveAnimator.cancel();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * The flag is flipped before acting, so a tap while idle starts preparation and a tap while
   * playing releases the player.
   */
  public void togglePlayback() {
    playing = !playing;
    if (playing) {
      startPlayback();
    } else {
      stopPlayback();
    }
  }

  public void setUrl(String url) {
    this.url = url;
    getDuration();
    setOnClickListener(this::onViewClicked);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopPlayback();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#0E94FB"));
    tailPath.reset();
    // Bubble outline: a triangle pointing left from x=0 at mid-height joins a rectangle that spans
    // from tailSize to the full width.
    tailPath.moveTo(0, getMeasuredHeight() / 2f);
    tailPath.lineTo(tailSize, getMeasuredHeight() / 2f - tailSize);
    tailPath.lineTo(tailSize, 0);
    tailPath.lineTo(getMeasuredWidth(), 0);
    tailPath.lineTo(getMeasuredWidth(), getMeasuredHeight());
    tailPath.lineTo(tailSize, getMeasuredHeight());
    tailPath.lineTo(tailSize, getMeasuredHeight() / 2f + tailSize);
    tailPath.close();
    canvas.drawPath(tailPath, paint);
    paint.setColor(Color.WHITE);
    canvas.drawCircle(tailSize + tailSize, getMeasuredHeight() / 2f, dotRadius, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(10);
    for (int level = 1; level <= waveLevel; ++level) {
      // The radius grows by two dot radii per level. With a 3dp dot, level 1 is 9dp and level 2 is
      // 15dp, and each arc spans 80 degrees centered on the right side.
      float radius = dotRadius * 1 + dotRadius * 2 * level;
      waveRect.set(tailSize + tailSize - radius, getMeasuredHeight() / 2f - radius,
          tailSize + tailSize + radius, getMeasuredHeight() / 2f + radius);
      canvas.drawArc(waveRect, -40, 80, false, paint);
    }
    paint.setTextSize(textSize);
    paint.setStyle(Paint.Style.FILL);
    if (!TextUtils.isEmpty(text)) {
      Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
      // Centers the text's top-to-bottom box. Height 100, top -20 and bottom 5 give a baseline of
      // 57.5, which puts the box at 37.5 to 62.5.
      float baseline = (getMeasuredHeight() - fmi.bottom + fmi.top) / 2f - fmi.top;
      canvas.drawText(text, tailSize * 6, baseline, paint);
    }
  }

  private void onViewClicked(View view) {
    togglePlayback();
  }

  public void setText(String text) {
    this.text = text;
    postInvalidate();
  }
}
