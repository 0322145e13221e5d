/*
 * Immutable pair of a search category's numeric id and its name.
 */
package com.nortevex.model;

/**
 * 搜索分类：编号与名称
 */
public final class Category {

	private final int id;
	private final String name;

	public Category(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/** The category name. */
	public String getName() {
		return name;
	}

	/** The category id. */
	public int getId() {
		return id;
	}
}
