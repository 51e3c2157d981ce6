package selrolix.utils;

import java.awt.Color;

public class Utils {
	/**
	 * Six hex digits, red then green then blue: "A32929" gives new Color(0xA3, 0x29, 0x29).
	 */
	public static Color Hex2Color(String hex) {
		return new Color(Integer.parseInt(hex, 16));
	}
}
