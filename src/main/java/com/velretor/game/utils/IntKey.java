/*
 * Wraps a mutable int for use as a hash key, hashing and comparing by value; set returns the same
 * instance so it can be reused for lookups.
 */
package com.velretor.game.utils;

public class IntKey {
	public int _value;

	public IntKey(int id) {
		_value = id;
	}

	public IntKey() {
	}

	public IntKey set(int id) {
		_value = id;
		return this;
	}
	@Override
	public int hashCode() {
		return _value;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof  IntKey && _value == ((IntKey)obj)._value;
	}
}
