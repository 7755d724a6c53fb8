/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.velretor.fish.adapter;

public class PropertiesConf {
}
