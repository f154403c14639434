/*
 * Shows a countdown as a ring: a background circle, an arc sized by the fraction of time
 * remaining, and the remaining time as mm:ss in the centre. If showDot is set, it also draws a dot
 * at the arc's free end. Each message with what == 1 runs tick, which decrements the time, redraws
 * and reschedules itself a second later until time runs out, then calls the finish listener.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.melrotor.renlebex.app.R;
import util.screen.ScreenUtils;

public class RoundProgressBar extends View {

	private float radius; // 圆的半径
	private int bgColor; // 圆的背景色
	private int unusedColor; // 没有进度的画笔颜色
	private int progressColor; // 有进度的画笔颜色
	private int textColor; // 写字部分的画笔颜色

	private float textSize; // 文字大小
	private float ringStrokeWidth; // 画笔的整体宽度

	private float unusedWidth; // 没有进度的画笔宽度
	private float progressStrokeWidth; // 有进度的画笔宽度

	private float progressFraction; // 圆的进度(百分比)
	private float dotRadius;//小圆点半径
	private double unusedValue;
	private Paint paint = new Paint();

	OnProgressFinishListener finishListener;
	

	private boolean showDot = false;
	
	private long remainingSeconds = 0;

	private long totalSeconds = 0;
	private long elapsedSeconds = 0;

	public interface OnProgressFinishListener {
		void onFinish();
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the view, normally
	 * the UI thread, so tick can call invalidate directly.
	 */
	private Handler tickHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				tick();
			}
			super.handleMessage(msg);
		}
	};

	private void tick() {
		remainingSeconds--;

		// The fraction is remaining over total and is computed before the clamp: with 60 total,
		// going from 45 to 44 gives 44/60, about 0.733.
		progressFraction = (float) remainingSeconds / (float) totalSeconds;
		if (remainingSeconds < 0)
			remainingSeconds = 0;
		invalidate();


		// No further tick is queued once time reaches zero; that tick notifies the listener
		// instead.
		if (remainingSeconds > 0) {
			tickHandler.sendEmptyMessageDelayed(1,1000);
		} else {
			if (finishListener != null) {
				finishListener.onFinish();
			}
		}
	}

	public String formatTime(long seconds) {
		// Hours are dropped by the modulo: 3725 seconds gives 62 minutes, 62 % 60 = 2, and 5
		// seconds, so the result is 02:05.
		long minute = seconds / 60 % 60;
		long second = seconds % 60;

		StringBuffer buffer = new StringBuffer();

		buffer
				.append(minute < 10 ? "0" + minute : minute).append(":")
				.append(second < 10 ? "0" + second : second);

		return buffer.toString();
	}

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.RoundProgressBar);

		radius = ta.getDimension(5, 10);
		bgColor = ta.getColor(6, 0xFFFFFF);
		unusedColor = ta.getColor(7,
				0xFFFFFF);
		progressColor = ta.getColor(9,
				0x000000);
		textColor = ta.getColor(16, 0xFFFFFF);

		textSize = ta.getDimension(17, 15);
		ringStrokeWidth = ta.getDimension(13,
				100);

		unusedWidth = ta.getDimension(8,
				5);
		progressStrokeWidth = ta.getDimension(
				10, 5);
		dotRadius= ta.getDimension(14, 6);

		unusedValue= ta.getInteger(4, 0);

		ta.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// margin
		canvas.save();
		// Shifting by the padding plus half the wider stroke lets the circle be drawn around
		// (radius, radius) with its stroke fully inside the measured area.
		canvas.translate(getPaddingLeft() + Math.max(ringStrokeWidth, progressStrokeWidth) / 2,
				getPaddingTop() + Math.max(ringStrokeWidth, progressStrokeWidth) / 2);
		// 画内圆
		paint.setColor(bgColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ringStrokeWidth);
		paint.setAntiAlias(true);
		canvas.drawCircle(radius, radius, radius, paint);

		// 画进度圆弧
		paint.setStrokeWidth(progressStrokeWidth);
		paint.setColor(progressColor);
		
		
		RectF oval = new RectF(0, 0, radius * 2, radius * 2);
		// Starting at the top with a negative sweep draws counterclockwise, so 0.733 remaining
		// spans about 264 degrees.
		canvas.drawArc(oval,
				-90 , progressFraction * -360,
				false, paint); // 最后一个参数是否显示半径
		
		
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		String text = formatTime(remainingSeconds);
		float textWidth = paint.measureText(text);
		canvas.drawText(text, radius - textWidth / 2, radius + textSize
				/ 2-ScreenUtils.dpToPx(2), paint);

		// 画小圆点
		if (showDot) {
			paint.setAntiAlias(true); // 设置画笔为抗锯齿
	        paint.setDither(true); // 设置画笔为抖动
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(progressColor);
			// The dot sits at (1 - fraction) of a turn measured clockwise from the top, which is
			// where the counterclockwise arc ends. At 0.75 remaining the angle is 90 degrees,
			// giving (2r, r), the right-hand point.
			canvas.drawCircle(Math.abs((float) (radius + radius
							* Math.sin((float) Math.abs((1-progressFraction)*360 * Math.PI / 180)))), Math.abs((float) (radius - radius
							* Math.cos((float) Math.abs((1-progressFraction)*360 * Math.PI / 180)))), dotRadius, paint);
		}
		
		canvas.restore();

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int mRingStrokeWidth = (int) Math.max(ringStrokeWidth, progressStrokeWidth);

        // Any non-EXACTLY spec is replaced by an exact size of padding plus diameter plus the
        // wider stroke; radius 40, strokes 8 and 5 and no padding give 88 px.
        widthMeasureSpec = widthMode == MeasureSpec.EXACTLY ? widthMeasureSpec :
                MeasureSpec.makeMeasureSpec(getPaddingLeft() + ((int) radius) * 2 + mRingStrokeWidth + getPaddingRight(),
                        MeasureSpec.EXACTLY);

        heightMeasureSpec = heightMode == MeasureSpec.EXACTLY ? heightMeasureSpec :
                MeasureSpec.makeMeasureSpec(getPaddingTop() + ((int) radius) * 2 + mRingStrokeWidth + getPaddingBottom(),
                        MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOnProgressFinishListener(
			OnProgressFinishListener finishListener) {
		this.finishListener = finishListener;
	}

	
	/**
	 * This only stores the value; nothing is requested here, so the new radius applies on the next
	 * measure and draw passes.
	 */
	public void setmRadius(int r){
		radius=r;
	}
}
