/*
 * Single-method contract for being handed a Helper whose tip should be shown.
 */
package com.velretor.fish.help;

public interface IHelpMsgProvider {
	public abstract void showTip(Helper h);
}
