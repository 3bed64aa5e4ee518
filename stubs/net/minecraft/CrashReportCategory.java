// Stand-in for Minecraft's CrashReportCategory (not the real game): named details.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory {
	public final Map<String, Object> details = new LinkedHashMap<>();

	public CrashReportCategory m_128159_(String name, Object detail) {
		details.put(name, detail);
		return this;
	}
}
