/*
 * Shows a date picker in an AlertDialog and reports the chosen date to an OnDateChanged listener,
 * which is the context or fragment passed to the constructor. Constructors turn optional
 * yyyy-MM-dd bounds into epoch milliseconds. A show method then builds a fresh dialog from a
 * hyphenated date string, applies those bounds, tracks each change in mSelectDateStr and hands it
 * to dateChangedLis when OK is pressed. Every dismissal clears mPickDateDia and calls dismissLis;
 * showPickYMDialog does the same with the day column hidden.
 */
package com.misavia.ddjz.acc.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.misavia.ddjz.acc.R;
import com.misavia.ddjz.acc.base.BaseFrag;
import com.misavia.idcsollib.util.StringUtil;
import com.misavia.idcsollib.view.OnMultClickListener;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogPickDate {
    
    /**
     * The dialog currently shown, or null; the button callbacks read it and the dismiss listener
     * resets it.
     */
    private AlertDialog mPickDateDia = null;
    
    /**
     * Date last selected; starts as the converted input string and is replaced by the form the
     * picker callback builds.
     */
    private String mSelectDateStr = null;
    
    private OnDateChanged mDateChanged = null;
    private Context mContext = null;
    
    /**
     * Bounds in epoch milliseconds; -1 means no bound, so the picker keeps its own limits.
     */
    private long mMinDate = -1;
    private long mMaxDate = -1;
    
    /**
     * dateChangedLis receives the selected date after OK; dismissLis is called on every dismissal,
     * whether through OK, cancel or otherwise.
     */
    public interface OnDateChanged{
        public void dateChangedLis(String dateStr);
        public void dismissLis();
    }
    
    /**
     * The context must implement OnDateChanged or the cast throws ClassCastException. An
     * unparsable minDate is printed and leaves minD at the current time, so the lower bound
     * becomes the moment of construction.
     */
    public DialogPickDate(Context context, String minDate){
        mContext = context;
        mDateChanged = (OnDateChanged)context;
        if(!StringUtil.isEmpty(minDate)){
            SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("yyyy-MM-dd");
            Date minD = new Date();
            try {
                minD = format.parse(minDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mMinDate = minD.getTime();
        }
    }
    /**
     * As above, plus an upper bound parsed the same way; either bound may be empty to skip it.
     */
    public DialogPickDate(Context context, String minDate, String maxDate){
        mContext = context;
        mDateChanged = (OnDateChanged)context;
        if(!StringUtil.isEmpty(minDate)){
            SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("yyyy-MM-dd");
            Date minD = new Date();
            try {
                minD = format.parse(minDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mMinDate = minD.getTime();
        }
        if(!StringUtil.isEmpty(maxDate)){
            SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("yyyy-MM-dd");
            Date maxD = new Date();
            try {
                maxD = format.parse(maxDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mMaxDate = maxD.getTime();
        }
    }
    
    /**
     * Fragment variant: the fragment itself must implement OnDateChanged, and it supplies the
     * context used to build the dialog.
     */
    public DialogPickDate(BaseFrag baseFrag, String minDate, String maxDate, boolean isFgmt){
        mContext = baseFrag.getContext();
        mDateChanged = (OnDateChanged)baseFrag;
        if(!StringUtil.isEmpty(minDate)){
            SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("yyyy-MM-dd");
            Date minD = new Date();
            try {
                minD = format.parse(minDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mMinDate = minD.getTime();
        }
        if(!StringUtil.isEmpty(maxDate)){
            SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("yyyy-MM-dd");
            Date maxD = new Date();
            try {
                maxD = format.parse(maxDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mMaxDate = maxD.getTime();
        }
    }
    
    @SuppressLint("NewApi")
    public void showPickDateDialog(String dateStr){
        
        // After conversion the string must split on '-' into at least three integer parts (year,
        // month, day), or parseInt or the array index throws.
        dateStr = ComUtils.turn2DateTimeStr(dateStr);
        mSelectDateStr = dateStr;
        String[] dateParts = dateStr.split("-");
        // Only drops the reference; the builder below creates a new dialog in any case.
        if(mPickDateDia != null){
            mPickDateDia = null;
        }
        AlertDialog.Builder pickDialog = new AlertDialog.Builder(mContext);
        
        final View view = View.inflate(mContext, R.layout.dia_select_ymd, null);
        DatePicker datePicker = (DatePicker)view.findViewById(R.id.dia_datepicker);
        if(-1 != mMinDate){
            datePicker.setMinDate(mMinDate);
        }
        if(-1 != mMaxDate){
            datePicker.setMaxDate(mMaxDate);
        }
        
        Button cancelBtn = (Button)view.findViewById(R.id.dia_cancel);
        Button okBtn = (Button)view.findViewById(R.id.dia_ok);
        // DatePicker months are zero-based, so month part 3 becomes 2 here and the callback adds 1
        // back. Picking day 5 of month 3 stores year + "-3-5", without zero padding.
        datePicker.init(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]), new DatePicker.OnDateChangedListener() {
            
            @Override
            public void onDateChanged(DatePicker picker, int year, int monthOfYear,
                    int dayOfMonth) {
                mSelectDateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        });
        
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Guarded because the dismiss listener may already have cleared the field.
                if(mPickDateDia != null && mPickDateDia.isShowing()){
                    mPickDateDia.dismiss();
                }
            }
        });
        
        okBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(mPickDateDia != null && mPickDateDia.isShowing()){
                    mPickDateDia.dismiss();
                }
                // If the user changed nothing, this is still the converted input string set at the
                // start.
                mDateChanged.dateChangedLis(mSelectDateStr);
            }
        });
        
        pickDialog.setView(view);
        mPickDateDia = pickDialog.show();
        // Attached to the dialog returned by show(); it clears the field so later clicks find no
        // dialog, and notifies the listener on each close.
        mPickDateDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPickDateDia = null;
                mDateChanged.dismissLis();
                
            }
        });
    }
    
    /**
     * Same flow as showPickDateDialog but with the day column hidden. The day part of dateStr is
     * still required and still appears in the reported string. The buttons use OnMultClickListener
     * instead of plain click listeners.
     */
    public void showPickYMDialog(String dateStr){
        
        dateStr = ComUtils.turn2DateTimeStr(dateStr);
        mSelectDateStr = dateStr;

        String[] dateParts = dateStr.split("-");
        if(mPickDateDia != null){
            mPickDateDia = null;
        }
        AlertDialog.Builder pickDialog = new AlertDialog.Builder(mContext);
        
        final View view = View.inflate(mContext, R.layout.dia_select_ymd, null);
        DatePicker datePicker = (DatePicker)view.findViewById(R.id.dia_datepicker);
        if(-1 != mMinDate){
            datePicker.setMinDate(mMinDate);
        }
        if(-1 != mMaxDate){
            datePicker.setMaxDate(mMaxDate);
        }
        // Only changes visibility, so the picker still holds and reports a day value.
        hideDay(datePicker);
        Button cancelBtn = (Button)view.findViewById(R.id.dia_cancel);
        Button okBtn = (Button)view.findViewById(R.id.dia_ok);
        datePicker.init(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]), new DatePicker.OnDateChangedListener() {
            
            @Override
            public void onDateChanged(DatePicker picker, int year, int monthOfYear,
                    int dayOfMonth) {
                mSelectDateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        });
        
        cancelBtn.setOnClickListener(new OnMultClickListener() {
            
            @Override
            public void onMultClick(View v) {
                if(mPickDateDia != null && mPickDateDia.isShowing()){
                    mPickDateDia.dismiss();
                }
                
            }
        });
        
        okBtn.setOnClickListener(new OnMultClickListener() {
            
            @Override
            public void onMultClick(View v) {
                if(mPickDateDia != null && mPickDateDia.isShowing()){
                    mPickDateDia.dismiss();
                }
                mDateChanged.dateChangedLis(mSelectDateStr);
            }
        });
        
        pickDialog.setView(view);
        mPickDateDia = pickDialog.show();
        mPickDateDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPickDateDia = null;
                mDateChanged.dismissLis();
                
            }
        });
    }
    
    /**
     * On API 21 and later, hides the platform view whose id is "day" in the system resources. On
     * older versions, it reflects over the picker's declared fields named mDaySpinner or
     * mDayPicker and hides that object as a View. Any exception is printed and swallowed, leaving
     * the day column visible.
     */
    private void hideDay(DatePicker mDatePicker)
    {
        try {
            /* 处理android5.0以上的特殊情况 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getIdentifier returns 0 when no such id exists, which the next check handles.
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = mDatePicker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                Field[] datePickerFields = mDatePicker.getClass().getDeclaredFields();
                for (Field datePickerField : datePickerFields) {
                    if ("mDaySpinner".equals(datePickerField.getName())
                            || ("mDayPicker".equals(datePickerField.getName()))) {
                        datePickerField.setAccessible(true);
                        Object dayPicker = new Object();
                        try {
                            dayPicker = datePickerField.get(mDatePicker);
                        } catch (IllegalAccessException e) {
                        	e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                        	e.printStackTrace();
                        }
                        ((View) dayPicker).setVisibility(View.GONE);
                    }
                }
            }
        }catch(Exception e)
        {
        	e.printStackTrace();
        }
    }
}
