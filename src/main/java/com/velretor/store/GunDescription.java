/*
 * Format strings for gun UI text, filled once in Descriptions.
 */
package com.velretor.store;

public class GunDescription {
	public String _shortSpeed;
	public String _shortPower;
	public String _desPower;
	public String _desSpeed;
	public String _desUnlock;
	public String _desHighSpeed;
	public String _desHighPower;
}
