/*
 * Holds one tool's owned count, unit price and description, and caps the count at TOOLS_MAX_COUNT.
 * Only the count is written and read, as a single int; price and description come from the
 * constructor.
 */
package com.velretor.store;

import com.velretor.fish.archive.ISerializable;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ToolConfig implements ISerializable {
	public int _cost;
	public int _count;
	public String _des;

	private static final int MAX = LocalStore.TOOLS_MAX_COUNT;

	public ToolConfig(int count, int cost, String des) {
		this._count = count;
		this._cost = cost;
		this._des = des;
	}

	public String getDescription(int index) {
		return this._des;
	}

	/**
	 * With 995 owned, adding 4 is allowed and adding 5 is not.
	 */
	public boolean canIncrease(int count) {
		if (_count + count <= MAX) {
			return true;
		} else {
			return false;
		}
	}

	protected void increase(int count) {
		_count += count;
	}

	/**
	 * 包括0，表示已经是最大值了
	 * 
	 * @return int
	 */
	protected int getMaxBuying() {
		return MAX - this._count;
	}

	public int getCost(int count) {
		return _cost * count;
	}

	protected int getCost() {
		return this._cost;
	}

	public int getCount() {
		return this._count;
	}

	public void load(int count) {
		_count = count;
	}

	/**
	 * Does not check for zero; costTool checks the count before calling this.
	 */
	public void cost() {
		_count--;
	}

	@Override
	public void load(InputStream stream) throws IOException {
		this._count = ByteUtil.readInt(stream);
	}

	@Override
	public void save(OutputStream stream) throws IOException {
		ByteUtil.writeInt(this._count, stream);
	}

	/**
	 * Only negative counts are clamped, so a loaded count above the cap is kept.
	 */
	public void checkBound() {
		if (this._count < 0){
			this._count = 0;
		}
	}
}
