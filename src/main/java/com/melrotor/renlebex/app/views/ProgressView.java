/*
 * Draws a circular progress indicator: an outline ring, a coloured arc for progress out of
 * maxProgress, and a centred percentage. When the whole-number percent is zero it shows a bold
 * placeholder label in the ring colour instead. Colours, sizes and the maximum come from XML
 * attributes read once in the constructor. After that, progress is the only state that changes,
 * through setProgress, and each redraw recomputes everything in onDraw from the current fields.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.melrotor.renlebex.app.R;

public class ProgressView extends View {
	
    private int progress = 0;//当前进度
    private Paint arcPaint = new Paint();
    private Paint textPaint = new Paint();

    private int innerColor;//内圆颜色
    private int ringColor;//圆环颜色
	private int maxProgress;//总最大进度
    private int progressColor;//进度颜色
    private float strokeWidth;//圆环宽度

    private int percentColor;//百分比文字颜色
    private float percentTextSize;//百分比文字大小

    private int labelColor;//文字颜色
    private float labelTextSize;//文字大小
    
	public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position: each numeric index is a slot in the
        // R.styleable.ProgressView array, and the second argument is the fallback used when the
        // layout omits that attribute.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        innerColor = array.getColor(2, Color.WHITE);//默认：白色
        
        maxProgress = array.getInt(5, 100);//默认：100
        ringColor = array.getColor(0, Color.GRAY);//默认：灰色
        progressColor = array.getColor(1, Color.GREEN);//默认：绿色
        strokeWidth = array.getDimension(8, 10);//默认：10

        percentColor = array.getColor(6, Color.GREEN);//默认：绿色
        // percentTextSize must be read before labelTextSize, whose default is half of it, so the
        // 50 default gives 25.
        percentTextSize = array.getDimension(7, 50);//默认：50

        labelColor = array.getColor(3, Color.GREEN);//默认：绿色
        //文字大小 默认：百分比文字大小的一半
        labelTextSize = array.getDimension(4, percentTextSize / 2);
        
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The same centre is used for x and y, so the ring is placed as if the view were as tall
        // as it is wide. Subtracting half the stroke keeps the stroke inside the width: width 200
        // and stroke 10 give centre 100 and radius 95.
        int centre = getWidth() / 2; //获取圆心的x坐标
        int radius = (int) (centre - strokeWidth / 2); //圆环的半径

        /* 画圆环轮廓 */
        arcPaint.setColor(ringColor); //设置圆环的颜色
        arcPaint.setAntiAlias(true);//抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE); //设置空心
        // The outline is drawn 3 px thinner than the progress arc, so the arc fully covers it
        // where they overlap.
        arcPaint.setStrokeWidth(strokeWidth - 3); //设置圆环的宽度
        canvas.drawCircle(centre, centre, radius, arcPaint); //画出圆环


        /* 画圆弧 */
        arcPaint.setStrokeWidth(strokeWidth); //设置圆环的宽度
        arcPaint.setColor(progressColor);  //设置进度的颜色
        arcPaint.setStyle(Paint.Style.STROKE);

        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限
        
        // The sweep is progress/max of a full turn, and the start is chosen so the arc always ends
        // at -90 degrees, the top. Progress 25 of 100 starts at 180 degrees and sweeps 90, filling
        // the upper-left quarter.
        canvas.drawArc(oval, 360 * (1-(float)progress / maxProgress) - 90, 360 * ((float)progress / maxProgress), false, arcPaint);  //根据进度画圆弧

        /* 画进度文字 */
        textPaint.setColor(labelColor);
        textPaint.setTextSize(labelTextSize);
        textPaint.measureText("%");  //测量字体宽度
        // The cast truncates, so progress 1 of 200 (0.5%) gives 0 and takes the placeholder
        // branch, even though a thin arc is still drawn.
        int percent = (int) ((float) (progress) / maxProgress * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        
        if (percent != 0) {
	        arcPaint.setStrokeWidth(0); //设置圆环的宽度
	        arcPaint.setColor(percentColor);  //设置百分比文字的颜色
	        arcPaint.setTextSize(percentTextSize);
	        arcPaint.setStyle(Paint.Style.FILL);
	        String percentText=percent + "%";
	        // The text is centred horizontally by half its measured width. The baseline sits 3/8
	        // of the text size below the centre to roughly centre the glyphs vertically, e.g.
	        // 18.75 px for size 50.
	        canvas.drawText(percentText, centre-arcPaint.measureText(percentText)/2,
	        		centre+(float)percentTextSize*3/8, 
	        		arcPaint);  //画出进度百分比
        }else {
        	arcPaint.setStrokeWidth(0); //设置圆环的宽度
	        arcPaint.setColor(ringColor);  //设置圆环的颜色
	        arcPaint.setTextSize(percentTextSize);
	        arcPaint.setStyle(Paint.Style.FILL);
	        arcPaint.setTypeface(Typeface.DEFAULT_BOLD);
	        String percentText="暂无";
	        canvas.drawText(percentText, centre-arcPaint.measureText(percentText)/2,
	        		centre+(float)percentTextSize*3/8, 
	        		arcPaint);  //无进度时画出"暂无"
	        // Bold is cleared after drawing because arcPaint is reused on every frame and the
	        // percent branch never sets a typeface itself.
	        arcPaint.setTypeface(null);
        }
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw on the UI thread, so this may be called from a worker
        // thread; the value is not clamped to 0..maxProgress.
        postInvalidate();//刷新UI（子线程）
    }
    
}
