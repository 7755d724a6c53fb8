/*
 * Declares an empty class in the geometry package with no members.
 */
package com.velretor.game2d.geometry;

public class TranslateUtils {
}
