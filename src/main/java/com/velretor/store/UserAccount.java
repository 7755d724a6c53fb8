/*
 * Declares a class with private level and coin fields and no methods.
 */
package com.velretor.store;

public class UserAccount {

	private int _level;
	private int _coins;
}
