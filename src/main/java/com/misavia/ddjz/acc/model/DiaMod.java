/*
 * Bundles the settings for one dialog. These are a DialUtil.DIALOGMODEL value, four int fields,
 * five strings and three click listeners, each with a plain getter and setter. Nothing here checks
 * that the filled-in fields suit the chosen mode. The class only stores values and never builds or
 * shows a dialog itself.
 */
package com.misavia.ddjz.acc.model;

import android.view.View.OnClickListener;

import com.misavia.ddjz.acc.util.DialUtil;

public class DiaMod {

	private DialUtil.DIALOGMODEL diaModel;

	/**
	 * These four ints default to 0 when never set, so a reader cannot tell an unset value from an
	 * explicit 0.
	 */
	private int dia_backDraw, dia_leftDraw, dia_rightDraw, dia_btndraw;
	/**
	 * The five strings default to null, so code that shows them must handle a title, content or
	 * button label that was never set.
	 */
	private String dia_title, dia_content, dia_left_str, dia_right_str,
			dia_btn_str;
	/**
	 * The three listeners start as null and stay null unless a setter is called. Any code that
	 * attaches them must allow for a button with no listener.
	 */
	private OnClickListener rightClk = null, leftClk = null, btnClk = null;

	public DialUtil.DIALOGMODEL getDiaModel() {
		return diaModel;
	}

	public void setDiaModel(DialUtil.DIALOGMODEL diaModel) {
		this.diaModel = diaModel;
	}

	public int getDia_backDraw() {
		return dia_backDraw;
	}

	public void setDia_backDraw(int dia_backDraw) {
		this.dia_backDraw = dia_backDraw;
	}

	public int getDia_leftDraw() {
		return dia_leftDraw;
	}

	public void setDia_leftDraw(int dia_leftDraw) {
		this.dia_leftDraw = dia_leftDraw;
	}

	public int getDia_rightDraw() {
		return dia_rightDraw;
	}

	public void setDia_rightDraw(int dia_rightDraw) {
		this.dia_rightDraw = dia_rightDraw;
	}

	public int getDia_btndraw() {
		return dia_btndraw;
	}

	public void setDia_btndraw(int dia_btndraw) {
		this.dia_btndraw = dia_btndraw;
	}

	public String getDia_title() {
		return dia_title;
	}

	public void setDia_title(String dia_title) {
		this.dia_title = dia_title;
	}

	public String getDia_content() {
		return dia_content;
	}

	public void setDia_content(String dia_content) {
		this.dia_content = dia_content;
	}

	public String getDia_left_str() {
		return dia_left_str;
	}

	public void setDia_left_str(String dia_left_str) {
		this.dia_left_str = dia_left_str;
	}

	public String getDia_right_str() {
		return dia_right_str;
	}

	public void setDia_right_str(String dia_right_str) {
		this.dia_right_str = dia_right_str;
	}

	public String getDia_btn_str() {
		return dia_btn_str;
	}

	public void setDia_btn_str(String dia_btn_str) {
		this.dia_btn_str = dia_btn_str;
	}

	public OnClickListener getRightClk() {
		return rightClk;
	}

	public void setRightClk(OnClickListener rightClk) {
		this.rightClk = rightClk;
	}

	public OnClickListener getLeftClk() {
		return leftClk;
	}

	public void setLeftClk(OnClickListener leftClk) {
		this.leftClk = leftClk;
	}

	public OnClickListener getBtnClk() {
		return btnClk;
	}

	public void setBtnClk(OnClickListener btnClk) {
		this.btnClk = btnClk;
	}

}
