// Stand-in.
package net.minecraft.server;

import java.io.*;
import java.util.*;
import com.google.gson.JsonParser;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();
	// Reads data/<namespace>/advancements/<path>.json; null when there is none.
	public Advancement m_136041_(ResourceLocation id) {
		// A missing file gives null, which computeIfAbsent does not store, so it is looked up
		// again on each call.
		return advancements.computeIfAbsent(id, key -> {
			InputStream in = getClass().getResourceAsStream("/data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json");
			return in == null ? null : new Advancement(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet());
		});
	}
}
