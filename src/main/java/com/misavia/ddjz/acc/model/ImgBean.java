/*
 * Describes one image by id, local file path and network address. The fields are public and also
 * have accessors, so code can change them directly without going through a setter.
 */
package com.misavia.ddjz.acc.model;

import java.io.Serializable;

public class ImgBean implements Serializable {

	/**
	 * A fixed serialVersionUID of 1L keeps older serialized instances readable after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = 1L;

	public String imgId;
	/**
	 * 图片文件路径
	 */
	public String imgUrlFile;
	/**
	 * 图片网络地址,有可能为空
	 */
	public String imgUrlNet;

	public String getImgId() {
		return imgId;
	}

	public void setImgId(String imgId) {
		this.imgId = imgId;
	}

	public String getImgUrlFile() {
		return imgUrlFile;
	}

	public void setImgUrlFile(String imgUrlFile) {
		this.imgUrlFile = imgUrlFile;
	}

	public String getImgUrlNet() {
		return imgUrlNet;
	}

	public void setImgUrlNet(String imgUrlNet) {
		this.imgUrlNet = imgUrlNet;
	}

}
