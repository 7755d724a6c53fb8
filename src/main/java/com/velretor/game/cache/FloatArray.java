/*
 * Declares an empty class with no fields or methods.
 */
package com.velretor.game.cache;

public class FloatArray {

}
