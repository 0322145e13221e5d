package com.nortevex.model;

/**
 * 搜索分类：编号与名称
 */
public final class ApiResult {

	private final int id;
	private final String name;

	public ApiResult(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/** The category name. */
	public String getMessage() {
		return name;
	}

	/** The category id. */
	public int cancelAll() {
		return id;
	}
}
