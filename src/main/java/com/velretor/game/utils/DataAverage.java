/*
 * Keeps a ring of the last maxAverage records, each fieldCount floats wide, and averages each
 * field over the records stored. putData writes a record at the current slot and then calls
 * nextIndex, which advances the slot and wraps to 0. putIndexData fills single fields of the
 * current record and leaves the call to nextIndex to the caller.
 */
package com.velretor.game.utils;

public class DataAverage {
	private int index = 0;
	private int fieldCount = 0;
	private int length = 0;
	private int count = 0;
	private int maxAverage = 0;
	private float[] fieldData = null;
	private float[] result = null;
	
	public DataAverage(int fieldCount, int maxAverage) {
		this.maxAverage = maxAverage;
		this.fieldCount = fieldCount;
		
		this.index = 0;
		this.count = 0;
		
		this.result = new float[fieldCount];
		
		this.length = fieldCount * maxAverage;
		
		fieldData = new float[length];
	}
	
	public void putIndexData(int index,float data) {

		fieldData[this.index + index] = data;
	}
	
	public void putData(float data) {
		fieldData[index] = data;
		
		nextIndex();
	}
	
	public void putData(float data,float data2) {
		fieldData[index] = data;
		fieldData[index + 1] = data2;
		
		nextIndex();
	}

	
	public void nextIndex() {
		index += fieldCount;
		if(index >= length) {
			index %= length;
		}
		count++;
	}
	
	public void clear() {
		for(int i = 0;i< length;i++)
			fieldData[i] = 0;
		count = 0;
		index = 0;
	}
	
	public void clear(int field) {
		for(int i = field; i < length;i += fieldCount)
			fieldData[i] = 0;
	}
	
	public float[] getAverage() {
		// Averages over min(count, maxAverage) records, which before the first wrap are the slots
		// written from 0 onward. With fieldCount 2 and maxAverage 3, four putData calls average
		// all three records. The returned array is reused and overwritten by each call.
		int count_ = maxAverage;
		if(count < maxAverage) {
			count_ = this.count;
		}
		
		for(int i = 0;i < fieldCount;i++)
			result[i] = 0;
		

		if(count_ == 0) {
			return result;
		}
		
		int end = count_ * fieldCount;
		
		for (int i = 0; i < end; i+= fieldCount) {
			
			for (int j = 0; j < fieldCount; j++) {
				result[j] += fieldData[i + j];
			}

		}
		
		for (int j = 0; j < fieldCount; j++) {
			result[j] /= count_; 
		}
		
		return result;
	}
}
