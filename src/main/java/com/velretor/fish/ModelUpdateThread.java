/*
 * Runnable whose run() returns immediately without doing any work.
 */
package com.velretor.fish;

public class ModelUpdateThread implements Runnable {

	@Override
	public void run() {
	}
}
