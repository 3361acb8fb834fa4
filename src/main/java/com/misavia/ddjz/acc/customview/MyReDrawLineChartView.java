/*
 * Draws a line chart of up to three series over a row of X labels, each point at a fixed slot.
 * Each onDraw call reconfigures its paints and takes the larger maximum of the first two series.
 * It rounds that up through getRelativeNum and handleY and writes six tick labels into
 * SPPED_SCALES1. It then draws the axes, legend, dashed gridlines and X labels, and draws each
 * series as connecting segments followed by ringed point markers. The first two series are scaled
 * by dividing by the second tick label, so plotting depends on labels written earlier in the same
 * draw.
 */
package com.misavia.ddjz.acc.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;

@SuppressLint({ "DrawAllocation", "FloatMath" })
public class MyReDrawLineChartView extends View{

	public float s = 500;

	private boolean isTouched = false;

	/** Y坐标轴标尺 */
	private String[] SPPED_SCALES1 = new String[6];

	// X labels. Their count sets the slot spacing and how many entries onDraw reads from every
	// point array.
	private String[] dates1 = { "1", "2", "3", "4", "5", "6", "7", "8", "9",
			"10", "11", "12" };

	/** 线(点)1的值 */
	public float[] firstPoints = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	
	/** 线(点)2的值 */
	public float[] secondPoints = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	
	/** 线(点)3的值 */
	public float[] thirdPoints = null;


	/** 网格线画笔 */
	private Paint linePaint = new Paint();

	/** 文字画笔 */
	private Paint textPaint = new Paint();

	/** Y坐标轴文字画笔 */
	private Paint yChartPaint = new Paint();

	// Stroked ring for the legend markers; its color is switched to each series color just before
	// each ring is drawn.
	private Paint circleRedBlueGreenPaint = new Paint();

	/** 点 外框画笔 */
	private Paint circelPaint = new Paint();

	/** 点 内框画笔 */
	private Paint innerCircelPaint = new Paint();

	/** 线 画笔 */
	private Paint chartLinePaint = new Paint();
	
	/** 线 画笔 */
	private Paint secondChartPaint = new Paint();

	/** 线 画笔 */
	private Paint thirdChartPaint = new Paint();
	
	// Draws the vertical marker at horizontal position s, with short caps at both ends.
	private Paint centerLinePaint = new Paint();
	
	// Larger text paint for the single value label on each of the first two series.
	private Paint numValuePaint = new Paint();

	/** 流量总金额  图表上显示的文字*/
	private String totalChartNum = "1132元";
	private String tongbiRatio = "0.19%";
	private String huanbiRatio = "3.92%";
	
	/** 同 环 比 箭头上下 */
	@SuppressWarnings("unused")
	private int leftDirectionId = 1;
	@SuppressWarnings("unused")
	private int rightDirectionId = 1;
	
	/** 网格线颜色 */
	private int linePaintColor = Color.parseColor("#686868");

	/** 文字颜色 */
	private int textPaintColor = Color.parseColor("#686868");

	/** Y坐标表值颜色 */
	private int yChartPaintColor = Color.parseColor("#686868");
	
	/** 线1的颜色 */
	private int firstLineColor = Color.parseColor("#1374D3");
	
	/** 线2的颜色 */
	private int secondLineColor = Color.parseColor("#39B574");
	
	/** 线3的颜色 */
	private int thirdLineColor = Color.rgb(108, 212, 255);
	
private int centerLineColor = Color.parseColor("#00000000");

	/** 点的外框颜色 */
	private int circelColor = Color.YELLOW;

	/** 点的内框颜色  和 背景相同*/
	private int innerCircelColor = Color.parseColor("#FAFAFA");

	/** Y轴坐标名称 */
	private String yTitle = "金额";

	/** X轴坐标名称 */
	private String xTitle = "月";

	/** 线1的说明 */
	private String firstLineNote = "销售额";

	/** 线2的说明 */
	private String secondLineNote = "净利润";
	
	/** 实时当前的月份 */
	private int mCurrentMonth = 12;
	
	int clickCount = 0;
	long firstClickTime = 0;
	long secondClickTime = 0;

	public MyReDrawLineChartView(Context context) {
		super(context);
	}

	public MyReDrawLineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyReDrawLineChartView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

	}
	
	public void setTotalChartNum(String totalChartNum){
		this.totalChartNum = totalChartNum;
	}
	
	public void setTongbiRatio(String tongbiRatio){
		this.tongbiRatio = tongbiRatio;
	}
	public void setHuanbiRatio(String huanbiRatio){
		this.huanbiRatio = huanbiRatio;
	}
	
	public void setLeftArrowDirection(int upDirectionId){
		this.leftDirectionId = upDirectionId;
	}
	public void setRightArrowDirection(int downDirectionId){
		this.rightDirectionId = downDirectionId;
	}

	// Keeps the caller's arrays by reference and requests no redraw. onDraw takes the maxima of
	// firstPoints and secondPoints before any null check, so those two must be non-null and
	// non-empty. thirdPoints may be null to omit the third series. Every non-null array needs at
	// least dates1.length entries.
	public void setData(float[] firstPoints,float[] secondPoints,float[] thirdPoints) {
		this.firstPoints = firstPoints;
		this.secondPoints = secondPoints;
		this.thirdPoints = thirdPoints;
	}
	
	// Replaces the X labels. A null first label skips the tick loop, but the series loops still
	// run over this array's length.
	public void setXData(String[] xData) {
		dates1 = xData;
	}
	
	/** 获得当前月份 */
	public int getCurrentMonth() {
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so this yields 1 for January through 12 for December.
		int month = c.get(Calendar.MONTH) + 1;
		return month;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 虚线模式
		PathEffect effects = new DashPathEffect(new float[] { 6, 6, 6, 6, 6 }, 2);
		// 路径
		Path path = new Path();
		
		// 网格线画笔
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(0.7f);
		linePaint.setColor(linePaintColor);
		// 抗锯齿
		linePaint.setAntiAlias(true);
		
		// 文字画笔
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setStrokeWidth(1);
		textPaint.setColor(textPaintColor);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(15);

		// numValuePaint画笔
		numValuePaint.setStyle(Paint.Style.FILL);
		numValuePaint.setStrokeWidth(1);
		numValuePaint.setColor(textPaintColor);
		numValuePaint.setAntiAlias(true);
		numValuePaint.setTextAlign(Paint.Align.CENTER);
		numValuePaint.setTextSize(30);
		
		// Y坐标轴文字画笔
		yChartPaint.setStyle(Paint.Style.FILL);
		yChartPaint.setStrokeWidth(1);
		yChartPaint.setColor(yChartPaintColor);
		yChartPaint.setAntiAlias(true);
		yChartPaint.setTextAlign(Paint.Align.CENTER);
		yChartPaint.setTextSize(18);
		
		// 点 外框画笔
		circelPaint.setStyle(Paint.Style.FILL);
		circelPaint.setStrokeWidth(1);
		circelPaint.setColor(circelColor);
		circelPaint.setAntiAlias(true);
		
		// 点 内框画笔
		innerCircelPaint.setStyle(Paint.Style.FILL);
		innerCircelPaint.setStrokeWidth(1);
		innerCircelPaint.setColor(innerCircelColor);
		// 抗锯齿
		innerCircelPaint.setAntiAlias(true);
		
		// 第一条线的画笔
		chartLinePaint.setStyle(Paint.Style.FILL);
		chartLinePaint.setStrokeWidth(3);
		chartLinePaint.setColor(firstLineColor);
		chartLinePaint.setAntiAlias(true);
		
		// 第二条线的画笔
		secondChartPaint.setStyle(Paint.Style.FILL);
		secondChartPaint.setStrokeWidth(3);
		secondChartPaint.setColor(secondLineColor);
		secondChartPaint.setAntiAlias(true);

		// 第三条线的画笔
		thirdChartPaint.setColor(thirdLineColor);
		thirdChartPaint.setStrokeWidth(3);
		thirdChartPaint.setStyle(Paint.Style.FILL);
		thirdChartPaint.setAntiAlias(true);
		
		centerLinePaint.setColor(centerLineColor);
		centerLinePaint.setStrokeWidth(3);
		
		circleRedBlueGreenPaint.setStrokeWidth(6);
		circleRedBlueGreenPaint.setAntiAlias(true);
		circleRedBlueGreenPaint.setStyle(Paint.Style.STROKE);
		circleRedBlueGreenPaint.setColor(Color.parseColor("#4692B1"));
		
		//左上角Y坐标 与 X坐标刻度
		float tempLine1Max = getMaxNumFromArr(firstPoints);
		float tempLine2Max = getMaxNumFromArr(secondPoints);
		float maxNum = getMaxNumOfTwo(tempLine1Max, tempLine2Max);
		// Rounds the maximum up to a tidy axis top; for example, a maximum of 730 becomes 1000.
		float finalMaxNum = getRelativeNum(maxNum);
		// Six labels split the top into five equal steps, truncated to int: a top of 1000 gives 0,
		// 200, ..., 1000. A maximum below 1 is treated as a fraction: getRelativeNum returns 100
		// and the labels become 0%, 20%, ..., 100%.
		for (int i = 0; i <= 5; i++) {
			if(maxNum>=0f && maxNum<1f){
				SPPED_SCALES1[i] = String.valueOf((int)(finalMaxNum / 5f * i)) + "%";
			}else {
				SPPED_SCALES1[i] = String.valueOf((int)((finalMaxNum / 5f * i) + 0));
			}
		}
		
		float gridX = 40;
		float gridY = getHeight() - 30;
		
		// x,y轴坐标
        float xSpace = (getWidth() - 60) / dates1.length - 5;
        // Both spacings use integer division before the float adjustment. With a width of 800 and
        // 12 labels, xSpace above is 740 / 12 = 61, minus 5 = 56 px per slot. With a height of
        // 400, ySpace is 240 / 5 = 48, plus 3 = 51 px per row.
        float ySpace = (getHeight() - 40 * 4)/(SPPED_SCALES1.length -1) + 3;
        // The X axis sits 20 px above gridY, and tick rows and series baselines use the same gridY
        // - 20.
        int translateDown = 20;
        float x = gridX;
        float y = gridY;
        // Y axis runs from the X axis up to y = 50; the next two lines form its arrowhead.
        canvas.drawLine(x, y - translateDown, x - 1, 50, linePaint);
        canvas.drawLine(x, 50, x - 6, 50 + 14, linePaint);
        canvas.drawLine(x, 50, x + 6, 50 + 14 , linePaint);
        // Y标题
        canvas.drawText(yTitle, x, 45, yChartPaint);
        
        // 画图例
        circleRedBlueGreenPaint.setColor(firstLineColor);
        // Legend rings and captions sit at fixed offsets from the left edge, not from the view
        // width.
        canvas.drawCircle(x + 180 + 300, 40, 8, circleRedBlueGreenPaint);
        // yChartPaint's color is changed for each caption and set back to textPaintColor before
        // the X title is drawn.
        yChartPaint.setColor(firstLineColor);
        canvas.drawText(firstLineNote, x + 180 + 300 + 40, 45, yChartPaint);
        
        circleRedBlueGreenPaint.setColor(secondLineColor);
        canvas.drawCircle(x + 180 + 300 + 40 + 50, 40, 8, circleRedBlueGreenPaint);
        yChartPaint.setColor(secondLineColor);
        canvas.drawText(secondLineNote, x + 180 + 300 + 40 + 50 + 40, 45, yChartPaint);
        
		// 画X轴线和X箭头线
        x = gridX;
        y = gridY - translateDown;
        canvas.drawLine(x, y, getWidth() - 55 - 14 + 10 + 10, y - 1, linePaint);
        // Arrowhead tip at width - 45, the same right edge the dashed gridlines reach.
        canvas.drawLine(getWidth() - 55 + 10, y,
                getWidth() - 55 - 14 + 10,       y - 6, linePaint);
        canvas.drawLine(getWidth() - 55 + 10, y,  
                getWidth() - 55 - 14 + 10,        y + 6, linePaint);
        // X标题
        yChartPaint.setColor(textPaintColor);
        canvas.drawText(xTitle, getWidth() - 55 - 14 + 10 + 10 + 12,
                y + 6, yChartPaint);
        
        
		// 画刻度
		for (int n = 0; n < SPPED_SCALES1.length; n++) {
			x = gridX;
			// Row n sits n * ySpace above the X axis, matching the baseline the series are plotted
			// from.
			y = gridY- 20 - n * ySpace;
			linePaint.setPathEffect(effects);
			// Row 0 coincides with the X axis, so no dashed line is added for it.
			if (n > 0) {
				path.moveTo(gridX, y);
				path.lineTo(getWidth() - 55 + 10, y);
				canvas.drawPath(path, linePaint);
			}
			
			// 左上角刻度距离左边
			if(SPPED_SCALES1[n].contains("%")){
				// The default-locale percent formatter parses "20%" as 0.2, so percent rows are
				// shown as 0, 0.2, 0.4, ..., 1 rather than with the sign.
				NumberFormat nf = java.text.NumberFormat.getPercentInstance();
				try {
					canvas.drawText(nf.parse(SPPED_SCALES1[n]).toString(),x - 6 - 7, y + 4,
							textPaint);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}else {
			canvas.drawText(String.valueOf(SPPED_SCALES1[n]), x - 6 - 7,
					y + 4, textPaint);
			}
			
		}
		
		// 坐标和刻度
		if (dates1[0] != null) {
			for (int n = 0; n < dates1.length; n++) {
				// Ticks sit at gridX + (n+1)*xSpace, as do the points drawn below.
				x = (gridX) + (n + 1) * xSpace;
				y = gridY - 20;
				// A null label leaves its slot without a tick, but later slots keep their
				// positions because x depends only on n.
				if (dates1[n] != null) {
					canvas.drawLine(x, y, x + 1, 
							y + 12, linePaint);
					canvas.drawText(dates1[n], x, y + 25, textPaint);
				}

			}
		}

        float firstX = 0, firstY = 0;
        float otherX = 0;
        float otherY = 0;
		
		// Refreshed on every draw, so the value label follows the real month rather than the
		// initial 12.
		mCurrentMonth = getCurrentMonth();
		// 画线
		if (firstPoints != null) {
			// First pass draws only connecting segments. firstX and firstY trail one point behind
			// otherX and otherY, so a segment starts only once i > 0.
			for (int i = 0; i < dates1.length; i++) {
				otherX = gridX + (i + 1) * xSpace;
				// Each tick step spans ySpace pixels. In the percent case the step parses to 0.2,
				// so a value of 0.5 rises 0.5 / 0.2 = 2.5 rows and lands halfway up the 0%-100%
				// span.
				if(SPPED_SCALES1[1].contains("%")){
					NumberFormat nf = java.text.NumberFormat.getPercentInstance();
					try {
						Number m = nf.parse(SPPED_SCALES1[1]);
						otherY = (gridY - 20) - firstPoints[i] * (ySpace / m.floatValue());
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else {
				// Same baseline as gridY - 20. With a top of 1000 the step label is 200, so a
				// value of 730 rises 730 / 200 = 3.65 rows.
				otherY = getHeight() - 30 - 20 - firstPoints[i]
						* (ySpace / Float.parseFloat(SPPED_SCALES1[1]));
				}
				
				if (i > 0) {
					canvas.drawLine(firstX, firstY, otherX, otherY, chartLinePaint);
				}
				firstX = otherX;
				firstY = otherY;
				
			}

			// Second pass draws markers over the lines and relies on the first pass leaving firstX
			// and firstY at the last point. Iteration 0 marks the last point, and iteration i
			// marks point i - 1, so every point gets exactly one marker.
			for (int i = 0; i < dates1.length; i++) {
				otherX = gridX + (i + 1) * xSpace;
				if(SPPED_SCALES1[1].contains("%")){
					NumberFormat nf = java.text.NumberFormat.getPercentInstance();
					try {
						Number m = nf.parse(SPPED_SCALES1[1]);
						otherY = (gridY - 20) - firstPoints[i] * (ySpace / m.floatValue());
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else {
				otherY = getHeight() - 30 - 20 - firstPoints[i]
						* (ySpace / Float.parseFloat(SPPED_SCALES1[1]));
				}
				circelPaint.setColor(firstLineColor);
				canvas.drawCircle(firstX, firstY, 8, circelPaint);
				canvas.drawCircle(firstX, firstY, 5, innerCircelPaint);
				
				// 只在上个月的点上显示数值
				if(mCurrentMonth > 1 && i == mCurrentMonth - 2){
					canvas.drawText(bigNumber(firstPoints[i]), otherX, otherY - 4, numValuePaint);
				}
				firstX = otherX;
				firstY = otherY;
			}
		}
		
		firstX = 0;
		firstY = 0;
		otherX = 0;
		otherY = 0;
		// 画线
		if (secondPoints != null) {
			// Same two-pass scheme as the first series: segments first, then trailing markers in
			// the second series color.
			for (int i = 0; i < dates1.length; i++) {
				otherX = gridX + (i + 1) * xSpace;
				if(SPPED_SCALES1[1].contains("%")){
					NumberFormat nf = java.text.NumberFormat.getPercentInstance();
					try {
						Number m = nf.parse(SPPED_SCALES1[1]);
						otherY = (gridY - 20) - secondPoints[i] * (ySpace / m.floatValue());
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else {
					otherY = getHeight() - 30 - 20 - secondPoints[i]
							* (ySpace / Float.parseFloat(SPPED_SCALES1[1]));
				}
				if (i > 0) {
					canvas.drawLine(firstX, firstY, otherX, otherY,
							secondChartPaint);
				}
				firstX = otherX;
				firstY = otherY;
				
			}

			for (int i = 0; i < dates1.length; i++) {
				otherX = gridX + (i + 1) * xSpace;
				if(SPPED_SCALES1[1].contains("%")){
					NumberFormat nf = java.text.NumberFormat.getPercentInstance();
					try {
						Number m = nf.parse(SPPED_SCALES1[1]);
						otherY = (gridY - 20) - secondPoints[i] * (ySpace / m.floatValue());
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else {
					otherY = getHeight() - 30 - 20 - secondPoints[i]
							* (ySpace / Float.parseFloat(SPPED_SCALES1[1]));
				}
				circelPaint.setColor(secondLineColor);
				canvas.drawCircle(firstX, firstY, 8, circelPaint);
				canvas.drawCircle(firstX, firstY, 5, innerCircelPaint);
				// 只在上个月的点上显示数值
				if(mCurrentMonth > 1 && i == mCurrentMonth - 2){
					canvas.drawText(bigNumber(secondPoints[i]), otherX, otherY - 4, numValuePaint);
				}
				firstX = otherX;
				firstY = otherY;
			}

		}
		

		// Third element
		firstX = 0;
		firstY = 0;
		otherX = 0;
		otherY = 0;
		if (thirdPoints != null) {
			for (int i = 0; i < dates1.length; i++) {
				// The third series is shifted 10 px right and scaled apart from the tick labels.
				// It rises value / (maxNum * 1.6) of height - 40 above height - 60, using the
				// unrounded maximum of the first two series.
				otherX = gridX + (i + 1) * xSpace + 10;
				otherY = (getHeight() - 40 - 15 - 5)
						- (thirdPoints[i] / (maxNum * 1.6f) * (getHeight() - 40));
				if (i > 0) {
					// This pass also leaves a small dot at each point it moves away from; the next
					// loop adds ringed markers in the same trailing order as above.
					canvas.drawCircle(firstX, firstY, 5, thirdChartPaint);
					canvas.drawLine(firstX, firstY, otherX, otherY,
							thirdChartPaint);
				}
				firstX = otherX;
				firstY = otherY;
			}

			for (int i = 0; i < dates1.length; i++) {
				otherX = gridX + (i + 1) * xSpace + 10;
				otherY = (getHeight() - 40 - 15 - 5)
						- (thirdPoints[i] / (maxNum * 1.6f) * (getHeight() - 40));
				circelPaint.setColor(Color.rgb(108, 212, 255));
				canvas.drawCircle(firstX, firstY, 8, circelPaint);
				canvas.drawCircle(firstX, firstY, 5, innerCircelPaint);
				firstX = otherX;
				firstY = otherY;
			}
		}
		
		// Marker at x = s spans five rows, starting 20 px above the X axis, with 20 px wide caps
		// at its bottom and top.
		canvas.drawLine(s, gridY-40, s, gridY-40-5*ySpace, centerLinePaint);
		canvas.drawLine(s-10, gridY-40, s+10, gridY-40, centerLinePaint);
		canvas.drawLine(s-10, gridY-40-5*ySpace, s+10, gridY-40-5*ySpace, centerLinePaint);
		
	}
	
	/** 从一个数组中获取最大值 */
	private float getMaxNumFromArr(float[] numArr){
		// Seeds with the first element, so all-negative arrays work. An empty array throws
		// ArrayIndexOutOfBoundsException, and null throws NullPointerException.
		float maxNum = numArr[0];
		for (int i = 0; i < numArr.length; i++) {
			if(numArr[i] > maxNum){
				maxNum = numArr[i];
			}
		}
		return maxNum;
	}
	
	/** 获取最大值 */
	private float getMaxNumOfTwo(float firstNum, float secondNum) {
		float maxNum = 0;
		// Equal inputs pass both tests and yield that value. If either is NaN, both tests fail and
		// 0 is returned.
		maxNum = firstNum>=secondNum ? firstNum : maxNum;
		maxNum = secondNum>=firstNum ? secondNum : maxNum;
		return maxNum;
	}

	/** 获取最大值 */
	@SuppressWarnings("unused")
	private float getMaxNumOfThree(float firstNum, float secondNum, float thirdNum) {
		float maxNum = 0;
		// Each line keeps its candidate only if it is not less than the other two. With any NaN
		// input no test passes and 0 is returned.
		maxNum = (firstNum>=secondNum && firstNum>=thirdNum) ? firstNum : maxNum;
		maxNum = (secondNum>=firstNum && secondNum>=thirdNum) ? secondNum : maxNum;
		maxNum = (thirdNum>=firstNum && thirdNum>=secondNum) ? thirdNum : maxNum;
		return maxNum;
	}

	/** 获取相对最大值 */
	private float getRelativeNum(float num) {
		float desNum = 0f;
		// Picks a bucket by magnitude and finishes with handleY. From 0 to below 1 the result is
		// 100. From 1 to 100 it is 50 or 100 (37 → 50, 80 → 100). Above 100 to below 1000 it is
		// 500 or 1000 (320 → 500, 730 → 1000). From 1000 to below 5000 it is the bucket's upper
		// bound (1200 → 1500). From 5000 to below 10000 it is 5000 for an integer part of exactly
		// 5000, else 10000. At 10000 and above it is num itself, since (int)num % (int)num is 0.
		if(num>=0f && num<1f){
			desNum = 100f;
			desNum = handleY(num, desNum, 100);
		}else if(num>=1f && num<=100f){
			desNum = 100f;
			desNum = handleY(num, desNum, 100);
		}else if(num>100f && num<1000f){
			int num1 = (int)num%100;
			int num2 = (int)num/100;
			if(num1>0 && num1<=50){
				desNum = num2*100+50;
			}else if(num1>50 && num1<100){
				desNum = (num2*100)+100;
			}
			desNum = handleY(num, desNum, 1000);
		}else if(num>=1000f && num<1500f){
			desNum = 1500f;
			desNum = handleY(num, desNum, 1500);
		}else if(num>=1500f && num<2000f){
			desNum = 2000f;
			desNum = handleY(num, desNum, 2000);
		}else if(num>=2000f && num<3000f){
			desNum = 3000f;
			desNum = handleY(num, desNum, 3000);
		}else if(num>=3000f && num<4000f){
			desNum = 4000f;
			desNum = handleY(num, desNum, 4000);
		}else if(num>=4000f && num<5000f){
			desNum = 5000f;
			desNum = handleY(num, desNum, 5000);
		}else if(num>=5000f && num<10000f){
			desNum = 1000f;
			desNum = handleY(num, desNum, 10000);
		}else{
			desNum = num;
			desNum = handleY(num, desNum, (int)num);
		}
		return desNum;
		
	}
	
	// Rounds sourceNum's integer part up to the next half or whole multiple of highPostionNum:
	// with 100, 37 → 50 and 137 → 150. A remainder of 0 (an exact multiple, or sourceNum below 1)
	// returns desNum unchanged, so the caller's preset decides that case. A highPostionNum of 0
	// throws ArithmeticException.
	private float handleY(float sourceNum, float desNum, int highPostionNum) {
		int num1 = (int)sourceNum % highPostionNum;
		int num2 = (int)sourceNum / highPostionNum;
		if(num1>0 && num1<=highPostionNum/2){
			desNum = num2*highPostionNum+highPostionNum/2;
		}else if(num1>highPostionNum/2 && num1<highPostionNum){
			desNum = (num2*highPostionNum)+highPostionNum;
		}
		return desNum;
		
	}
	
	private static String bigNumber(double d) {
        // Double.toString gives BigDecimal the shortest decimal form. Dividing by 1 at scale 2
        // then rounds half up: 2.345 → 2.35.
        BigDecimal d1 = new BigDecimal(Double.toString(d));
        BigDecimal d2 = new BigDecimal(Integer.toString(1));
        // 四舍五入,保留2位小数
        return d1.divide(d2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }
	// Float.toString(1234.56f) is "1234.56", which rounds half up at scale 1 to "1234.6". Going
	// through the string keeps the float's binary expansion out of the rounding.
	private static String bigNumber(float d) {
        BigDecimal d1 = new BigDecimal(Float.toString(d));
        BigDecimal d2 = new BigDecimal(Integer.toString(1));
        // 四舍五入,保留1位小数
        return d1.divide(d2, 1, BigDecimal.ROUND_HALF_UP).toString();
    }

}
