// Stand-in for Minecraft's creative tabs.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
	public static class_5321<Object> field_40197 = new class_5321<>(class_2960.method_60655("minecraft", "field_40197"));
	/**
	 * Only listener-added items; vanilla entries are absent.
	 */
	public static List<class_1792> entries(class_5321<?> tab) {
		var entries = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(tab).forEach(l -> l.accept(entries));
		return entries;
	}
}
