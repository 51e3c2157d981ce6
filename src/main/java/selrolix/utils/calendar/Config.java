/*
 * setColor(String) converts hex through Utils.Hex2Color and forwards to setColor(Color), printing
 * rather than throwing any exception.
 */
package selrolix.utils.calendar;

import java.awt.Color;

import selrolix.utils.Utils;

public class Config {
	public void setColor(Color c) throws Exception{
		throw new Exception("Not implemented");
	}
	
	public void setColor(String c) {
		try {
			this.setColor(Utils.Hex2Color(c));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
