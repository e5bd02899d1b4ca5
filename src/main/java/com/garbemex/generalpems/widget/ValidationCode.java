/*
 * Draws a random verification code of letters and digits, with each character rotated and colored
 * at random over random dots and lines. Attributes set the code length, the number of dots and
 * lines, the text size and the background; initPaints generates the code once and measures it, and
 * onMeasure sizes the view from that width when it is not given an exact size. The first onDraw
 * records the view size in static fields and renders everything into a bitmap that later draws
 * reuse.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garbemex.generalpems.publiclib.R;

import java.util.Random;

public class ValidationCode extends View {

    //默认是4位验证码
    private int codeCount;
    //干扰点默认是100个
    private int pointNumber;
    //干扰线默认是2个
    private int lineNumber;
    //背景色
    private int backgroundColor;
    //验证码文本的大小默认为20
    private float textSize;

    private Bitmap codeBitmap = null;
    /**
     * Static, so all instances share them; the static draw helpers read them for random
     * coordinates, and onDraw sets them before the bitmap is built.
     */
    private static int canvasWidth, canvasHeight;

    //字符宽度
    private float charWidth;

    private static Random random = new Random();
    private Paint textPaint, pointPaint, linePaint, bitmapPaint;
    /**
     * code is the generated string used for measuring; codeText is the copy that gets drawn.
     */
    private String code, codeText;

    public ValidationCode(Context context) {
        this(context, null);
    }

    public ValidationCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.ValidationCode);

        // When an attribute is absent the defaults are 4 characters, 100 dots, 2 lines, size 20
        // and a white background.
        codeCount = array.getInteger(R.styleable.ValidationCode_CodeCount, 4);

        pointNumber = array.getInteger(R.styleable.ValidationCode_PointNumber, 100);

        lineNumber = array.getInteger(R.styleable.ValidationCode_LineNumber, 2);

        textSize = array.getDimension(R.styleable.ValidationCode_CodeTextSize,
                20F);

        backgroundColor = array.getColor(
                R.styleable.ValidationCode_BackGround,
                Color.WHITE);

        array.recycle();
    }

    /**
     * Each of the count characters is a letter or a digit with equal chance, and a letter is upper
     * or lower case with equal chance. 65 and 97 are ASCII 'A' and 'a', so adding nextInt(26)
     * yields A–Z or a–z, and digits are 0–9. A count of zero or less returns an empty string.
     */
    public static String generateRandomCode(int count) {
        Random random = new Random();
        String randomCode = "";
        String strRand;
        for (int i = 0; i < count; i++) {
            strRand = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(strRand)) {
                randomCode += (char) ((random.nextInt(2) % 2 == 0 ? 65 : 97) + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(strRand)) {
                randomCode += String.valueOf(random.nextInt(10));
            }
        }
        return randomCode;
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(textSize);

        pointPaint = new Paint();
        pointPaint.setStrokeWidth(4);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint = new Paint();
        linePaint.setStrokeWidth(5);
        linePaint.setColor(Color.GRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.RED);

        code = generateRandomCode(codeCount);
        codeText = code;
        // Measures the full code, for example 60 px for four characters; this is later divided
        // into spacing per character.
        charWidth = textPaint.measureText(code);
    }

    private int measureWidth(int measureSpec) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        float codeWidth = textPaint.measureText(code);

        // Without an exact width the view is twice the code's text width, so 60 px of text gives
        // 120; AT_MOST caps it at the given size.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = (int) (codeWidth * 2.0F);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }

        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        float codeWidth = textPaint.measureText(code);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Without an exact height the view is the text width divided by 1.5, so 60 px of text
            // gives 40; AT_MOST caps it at the given size.
            result = (int) (codeWidth / 1.5F);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasHeight = getHeight();
        canvasWidth = getWidth();

        // The bitmap is built only once and keeps the size and random layout of the first draw;
        // the code does not change on later draws.
        if (codeBitmap == null) {
            codeBitmap = createCaptchaBitmap();
        }
        canvas.drawBitmap(codeBitmap, 0, 0, bitmapPaint);
    }

    /**
     * 创建位图
     */
    private Bitmap createCaptchaBitmap() {

        if (codeBitmap != null && !codeBitmap.isRecycled()) {
            codeBitmap.recycle();
            codeBitmap = null;
        }
        Bitmap bitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        if (!TextUtils.isEmpty(codeText)) {
            int length = codeText.length();
            // Spacing is the average character width, and character i is drawn at x =
            // (i−1)·spacing·1.6 + 30; with 60 px of text and 4 characters, x is 30, 54, 78 and
            // 102, and the baseline sits at two thirds of the height.
            float charSpacing = charWidth / length;
            for (int i = 1; i <= length; i++) {
                //随机旋转角度
                int degress = random.nextInt(15);

                if (random.nextInt(2) != 1) {
                    degress = -degress;//左偏移或者右偏移
                }
                canvas.save();
                //旋转画布
                canvas.rotate(degress, (canvasWidth / 2), (canvasHeight / 2));

                // Each color channel is 20–219 with full opacity.
                textPaint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
                canvas.drawText(String.valueOf(codeText.charAt(i - 1)), (i - 1) * charSpacing * 1.6f + 30, canvasHeight * 2 / 3.0f, textPaint);
                canvas.restore();
            }
        }

        //画点
        for (int i = 0; i < pointNumber; i++) {
            pointPaint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
            drawRandomPoint(canvas, pointPaint);
        }

        //画线
        for (int i = 0; i < lineNumber; i++) {
            linePaint.setARGB(255, random.nextInt(200) + 20, random.nextInt(200) + 20, random.nextInt(200) + 20);
            drawRandomLine(canvas, linePaint);
        }

        //保存画布上下文
        canvas.save();
        return bitmap;
    }

    private static void drawRandomPoint(Canvas canvas, Paint pointPaint) {
        PointF pointF = new PointF(random.nextInt(canvasWidth) + 10, random.nextInt(canvasHeight) + 10);
        canvas.drawPoint(pointF.x, pointF.y, pointPaint);
    }

    /**
     * Both ends of the line fall anywhere inside the canvas bounds.
     */
    private static void drawRandomLine(Canvas canvas, Paint linePaint) {
        int startX = random.nextInt(canvasWidth);
        int startY = random.nextInt(canvasHeight);

        int stopX = random.nextInt(canvasWidth);
        int stopY = random.nextInt(canvasHeight);

        canvas.drawLine(startX, startY, stopX, stopY, linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, and its result is then replaced by the sizes computed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
