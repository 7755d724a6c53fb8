/*
 * Archive id constants; archive_main is id zero.
 */
package com.velretor.fish.archive;

public class AchiveIds {

	public static final int archive_main = 0;
}
