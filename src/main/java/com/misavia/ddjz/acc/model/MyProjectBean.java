/*
 * Holds one project entry: an int id and eight String fields, each read and written through a
 * plain getter and setter. It is Serializable without a serialVersionUID, so the runtime computes
 * one from the class structure.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class MyProjectBean implements Serializable {
	
	private int id;
	/**
	 * isVerify, startData, endData and price are all Strings, so comparing dates, summing prices
	 * or testing verification means parsing text first.
	 */
	private String comHeadImg, isVerify, comName,comAddres,startData,endData,mainRange,price;
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getComHeadImg() {
		return comHeadImg;
	}
	public void setComHeadImg(String comHeadImg) {
		this.comHeadImg = comHeadImg;
	}
	/**
	 * Because the field is a String, its getter uses the get prefix, so JavaBeans introspection
	 * reports the property as isVerify.
	 */
	public String getIsVerify() {
		return isVerify;
	}
	public void setIsVerify(String isVerify) {
		this.isVerify = isVerify;
	}
	public String getComName() {
		return comName;
	}
	public void setComName(String comName) {
		this.comName = comName;
	}
	public String getComAddres() {
		return comAddres;
	}
	public void setComAddres(String comAddres) {
		this.comAddres = comAddres;
	}
	public String getStartData() {
		return startData;
	}
	public void setStartData(String startData) {
		this.startData = startData;
	}
	public String getEndData() {
		return endData;
	}
	public void setEndData(String endData) {
		this.endData = endData;
	}
	public String getMainRange() {
		return mainRange;
	}
	public void setMainRange(String mainRange) {
		this.mainRange = mainRange;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	
	
	
	
	

}
