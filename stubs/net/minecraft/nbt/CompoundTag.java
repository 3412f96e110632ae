// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();
	public void m_128365_(String key, Tag value) { tags.put(key, value); }
	public Tag m_128423_(String key) { return tags.get(key) instanceof Tag tag ? tag : null; }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public void m_128347_(String key, double value) { tags.put(key, value); }
	public double m_128459_(String key) { return tags.get(key) instanceof Double value ? value : 0; }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * The type is ignored; Minecraft gives an empty list when element types differ.
	 */
	public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag tag ? tag : new ListTag(); }
}
