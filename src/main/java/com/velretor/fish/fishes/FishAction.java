/*
 * Plays a fish animation as a list of frames, each with a speed weight, and turns a fractional
 * stride (frame index plus progress into that frame) into distance travelled. The constructors
 * build prefix sums of the speeds, which mapMovement reads. isFinish reports the end once the
 * stride reaches the frame count, and drawFrame draws a single frame.
 */
package com.velretor.fish.fishes;

import android.util.FloatMath;

import com.velretor.game.drawable.frame.Frame;

import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class FishAction {
	
	private int _length;
	protected Frame[] _frame;
	private float _total;
	private float[] _speeds;
	private float[] _addedspeed;
	
	protected FishAction() {}
	
	public FishAction(ArrayList<Frame> flist) {
		Frame[] frame = new Frame[flist.size()];
		flist.toArray(frame);
		float[] speeds = new float[flist.size()];
		Arrays.fill(speeds, 1f);
		init(frame, speeds);
	}
	
	public FishAction(ArrayList<Frame> flist, float[] speeds) {
		Frame[] frame = new Frame[flist.size()];
		flist.toArray(frame);
		init(frame, speeds);
	}
	
	/**
	 * Builds prefix sums: speeds {1, 2, 3} give _addedspeed {0, 1, 3} and _total 6. The speeds
	 * array needs at least as many entries as there are frames.
	 */
	protected void init(Frame[] frame, float[] speeds) {
		_frame = frame;
		_length = frame.length;
		
		_speeds = speeds;
		
		_addedspeed = new float[_length];
		float total = 0;
		for (int i = 0; i < _length; i++) {
			_addedspeed[i] = total;
			total += _speeds[i];
		}
		_total = total;
	}
	
	public FishAction(FishAction base, int colorid, int scale, ArrayList<Frame> listframe, float[] speeds) {
		_frame = new Frame[_length = listframe.size()];
		listframe.toArray(_frame);
		
		_speeds = speeds;
		
		_addedspeed = new float[speeds.length];
		float total = 0;
		int i = 0;
		for (float f : speeds) {
			_addedspeed[i] = total;
			total += _speeds[i++];
		}
		_total = total;
	}
	
	public boolean isFinish(float totalstride) {
		return totalstride >= _length;
	}
	
	public void drawFrame(int frame, GL10 gl) {
		_frame[frame].drawing(gl);
	}
	
	public float mapMovement(float stride) {
		// Stride 1.5 with those speeds gives 1 + 0.5 * 2 = 2, and any stride at or past the frame
		// count returns _total.
		int frame = (int) FloatMath.floor(stride);
		return frame < _length?
				_addedspeed[frame] + (stride - frame) * _speeds[frame]:
				_total;
	}
	
	public int length() {
		return _length;
	}
	
	public float getTotal() {
		return _total;
	}
}
