/*
 * Declares an empty public class with no fields or methods.
 */
package com.velretor.store;

public class PropertyRequest {
}
