// Stand-in.
package net.minecraft.client;

public class KeyMapping {
	public final String name;
	public final int keyCode;
	private int clickCount;
	public KeyMapping(String name, int keyCode, String category) { this.name = name; this.keyCode = keyCode; }
	/**
	 * Unlike Minecraft, pressing counts a click.
	 */
	public void m_7249_(boolean down) { clickCount += down ? 1 : 0; }
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
