// Stand-in.
package net.minecraftforge.common.capabilities;

import java.util.*;

public class CapabilityManager {
	private static final Map<String, Capability<?>> capabilities = new HashMap<>();
	public static <T> Capability<T> get(CapabilityToken<T> type) { return (Capability<T>) capabilities.computeIfAbsent(type.getType(), k -> new Capability<>()); }
}
