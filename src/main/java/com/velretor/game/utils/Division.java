/*
 * Holds an integer rectangle as its left, top, right and bottom edges, and moves it by shifting
 * opposite edges together so that its size is kept. setBegin sets only the top-left corner, so
 * enlarge, which derives right and bottom from that corner, must follow it to place the other
 * edges.
 */
package com.velretor.game.utils;

public class Division {
	protected int left = 0;
	protected int right = 0;
	protected int top = 0;
	protected int bottom = 0;
	
	public int getLeft() {
		return this.left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getRight() {
		return this.right;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public int getBottom() {
		return this.bottom;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}
	
	public void setBegin(int x, int y) {
		this.left = x;
		this.top = y;
	}
	
	public void enlarge(int width, int height) {
		this.right = this.left + width;
		this.bottom = this.top + height;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}
	
	public void move_H(int x) {
		this.left += x;
		this.right += x;
	}
	
	public void move_V(int y) {
		this.top += y;
		this.bottom += y;
	}
	
	/** 把底部与 bottom齐平
	 * @param bottom
	 */
	public void alineBottom(int bottom) {
		// Moves the whole rectangle rather than changing its height: top 10 and bottom 30 aligned
		// to 50 move by 20, giving top 30 and bottom 50.
		int move = bottom - this.bottom;
		if(move != 0) {
			move_V(move);
		}
	}
	
	/** 把顶部与 top齐平
	 * @param top
	 */
	public void alineTop(int top) {
		int move = top - this.top;
		if(move != 0) {
			move_V(move);
		}
	}
	
	/** 把左侧与 left 齐平
	 * @param left
	 */
	public void alineLeft(int left) {
		int move = left - this.left;
		if(move != 0) {
			move_H(move);
		}
	}
	
	/**
	 * 把右侧与 right 齐平
	 * @param right
	 */
	public void alineRight(int right) {
		int move = right - this.right;
		if(move != 0) {
			move_H(move);
		}
		
	}
}
