/*
 * Groups five single String paths and one list of paths in path_const. Each has a getter and
 * setter that store the value unchanged, and nothing checks that a path exists.
 */
package com.misavia.ddjz.acc.model;

import java.util.List;

public class ComPaperInfo {
	
	private String path_ida;
	
	private String path_idb;
	
	private String path_trade_a;
	
	private String path_trade_b;
	
	private String path_open;
	
	private List<String> path_const;

	public String getPath_trade_a() {
		return path_trade_a;
	}

	public void setPath_trade_a(String path_trade_a) {
		this.path_trade_a = path_trade_a;
	}

	public String getPath_trade_b() {
		return path_trade_b;
	}

	public void setPath_trade_b(String path_trade_b) {
		this.path_trade_b = path_trade_b;
	}

	public String getPath_ida() {
		return path_ida;
	}

	public void setPath_ida(String path_ida) {
		this.path_ida = path_ida;
	}

	public String getPath_idb() {
		return path_idb;
	}

	public void setPath_idb(String path_idb) {
		this.path_idb = path_idb;
	}

	public String getPath_open() {
		return path_open;
	}

	public void setPath_open(String path_open) {
		this.path_open = path_open;
	}

	/**
	 * The stored List itself is returned, so a caller that adds or removes entries changes this
	 * object's list. It is null until set.
	 */
	public List<String> getPath_const() {
		return path_const;
	}

	public void setPath_const(List<String> path_const) {
		this.path_const = path_const;
	}
	
	

}
