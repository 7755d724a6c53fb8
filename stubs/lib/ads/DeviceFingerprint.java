/*
 * Stand-in for an outside device check, ads.DeviceFingerprint (an outside library no registry here
 * serves). Written from the game's one use (fish/adapter/CoverMenu): this stand-in never flags the
 * device, and nothing sets the field, so the cover menu's check stays in force.
 */
package ads;

public class DeviceFingerprint {

	public static boolean flagged;
}
